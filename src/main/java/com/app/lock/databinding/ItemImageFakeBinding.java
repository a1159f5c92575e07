/*
 * Binds the item_image_fake layout to a rounded image, a separate ImageView imgCheck and a
 * TextView textView7. The constructor stores the views once. Every factory passes
 * R.layout.item_image_fake to the ViewDataBinding inflate or bind helpers, so the returned object
 * is tied to that layout's tree.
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
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemImageFakeBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView textView7;

  protected ItemImageFakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView img, ImageView imgCheck, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.imgCheck = imgCheck;
    this.textView7 = textView7;
  }

  @NonNull
  public static ItemImageFakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When inflating a list row, pass the parent and false so the
    // parent's layout parameters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageFakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageFakeBinding>inflateInternal(inflater, R.layout.item_image_fake, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageFakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageFakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This deprecated overload takes an explicit component; with no root, the returned tree has no
    // parent until the caller adds it.
    return ViewDataBinding.<ItemImageFakeBinding>inflateInternal(inflater, R.layout.item_image_fake, null, false, component);
  }

  public static ItemImageFakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageFakeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only narrows the static type; the data binding library picks the concrete object
    // from the layout id.
    return (ItemImageFakeBinding)bind(component, view, R.layout.item_image_fake);
  }
}
