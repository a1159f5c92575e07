/*
 * Gives typed access to four views of the item_video_add layout: a RoundedImageView, a plain
 * ImageView and two text labels. Inflation ends in ViewDataBinding.inflateInternal with
 * R.layout.item_video_add. bind wraps an already inflated view. Every overload without a component
 * argument delegates with DataBindingUtil.getDefaultComponent().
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

public abstract class ItemVideoAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView3;

  /**
   * A RoundedImageView, unlike imageView3, which is a plain ImageView.
   */
  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  /**
   * The four views are assigned in parameter order, so a subclass must pass them as imageView3,
   * img, tvDate and then tvName.
   */
  protected ItemVideoAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView3, RoundedImageView img, TextView tvDate, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.img = img;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  /**
   * With a non-null root and attachToRoot false, root only lends layout parameters; with true the
   * item is also added to it.
   */
  @NonNull
  public static ItemVideoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoAddBinding>inflateInternal(inflater, R.layout.item_video_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoAddBinding>inflateInternal(inflater, R.layout.item_video_add, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_video_add layout, since the lookup uses
   * R.layout.item_video_add.
   */
  @NonNull
  public static ItemVideoAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoAddBinding)bind(component, view, R.layout.item_video_add);
  }
}
