/*
 * Gives typed access to the plain ImageView img and the TextView tvName of the item_fake_icon
 * layout. Creation mirrors the other bindings in this package. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal and the bind overloads into ViewDataBinding.bind, each with
 * R.layout.item_fake_icon. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lock.R;

public abstract class ItemFakeIconBinding extends ViewDataBinding {
  /**
   * This is a plain ImageView, unlike the RoundedImageView used in the audio and document rows.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvName;

  protected ItemFakeIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemFakeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFakeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, while the layout id decides which tree is inflated.
    return ViewDataBinding.<ItemFakeIconBinding>inflateInternal(inflater, R.layout.item_fake_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFakeIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFakeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout_ attributes on the layout's root view are not resolved during
    // inflation.
    return ViewDataBinding.<ItemFakeIconBinding>inflateInternal(inflater, R.layout.item_fake_icon, null, false, component);
  }

  public static ItemFakeIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFakeIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFakeIconBinding)bind(component, view, R.layout.item_fake_icon);
  }
}
