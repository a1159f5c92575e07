/*
 * Exposes the two image views of the item_photo layout, one of them a RoundedImageView from the
 * makeramen library. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.item_photo. The bind overloads wrap an existing view, and the variants without a
 * component use DataBindingUtil.getDefaultComponent(). References are fixed at construction and
 * never reassigned.
 */
package com.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lock.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemPhotoBinding extends ViewDataBinding {
  /**
   * Typed as RoundedImageView so callers can use that class's own methods, not only those of
   * ImageView.
   */
  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final ImageView imgEdit;

  protected ItemPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView img, ImageView imgEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.imgEdit = imgEdit;
  }

  /**
   * Delegates with the default component; when attachToRoot is true and root is non-null, the item
   * is added to root as it is inflated.
   */
  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoBinding>inflateInternal(inflater, R.layout.item_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoBinding>inflateInternal(inflater, R.layout.item_photo, null, false, component);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from item_photo; the generic bind result is cast to ItemPhotoBinding.
   */
  @Deprecated
  @NonNull
  public static ItemPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPhotoBinding)bind(component, view, R.layout.item_photo);
  }
}
