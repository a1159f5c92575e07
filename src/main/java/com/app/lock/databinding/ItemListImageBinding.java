/*
 * Provides the RoundedImageView img and the ImageView imgSelected of the item_list_image layout.
 * As in the other bindings here, the four-argument inflate and two-argument bind hold the logic,
 * calling the ViewDataBinding helpers with R.layout.item_list_image. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemListImageBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final ImageView imgSelected;

  /**
   * A subclass calls this after finding the views; it keeps them in final fields and passes the
   * rest to ViewDataBinding.
   */
  protected ItemListImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView img, ImageView imgSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.imgSelected = imgSelected;
  }

  @NonNull
  public static ItemListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root immediately; inside a RecyclerView adapter it must
    // stay false.
    return ViewDataBinding.<ItemListImageBinding>inflateInternal(inflater, R.layout.item_list_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the root view's layout attributes that need a parent are not applied during
    // inflation.
    return ViewDataBinding.<ItemListImageBinding>inflateInternal(inflater, R.layout.item_list_image, null, false, component);
  }

  public static ItemListImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListImageBinding)bind(component, view, R.layout.item_list_image);
  }
}
