/*
 * Holds typed references to the five views of the item_notification_detail layout and gives static
 * ways to get them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_notification_detail. The bind overloads instead wrap a view that already exists.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() through to the
 * variant that takes one. A concrete subclass finds the views and passes them to the protected
 * constructor, which stores each in a final field for callers to read directly.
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

public abstract class ItemNotificationDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view15;

  /**
   * Called once by a subclass with views already found in the inflated tree; _bindingComponent and
   * _localFieldCount go unchanged to ViewDataBinding.
   */
  protected ItemNotificationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, TextView tvContent, TextView tvTime, TextView tvTitle, View view15) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.view15 = view15;
  }

  /**
   * Standard LayoutInflater rules apply: with a non-null root and attachToRoot false, root only
   * supplies layout parameters for the item; with attachToRoot true the item is also added to
   * root.
   */
  @NonNull
  public static ItemNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationDetailBinding>inflateInternal(inflater, R.layout.item_notification_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationDetailBinding>inflateInternal(inflater, R.layout.item_notification_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_notification_detail layout, because the lookup
   * is keyed by that layout id before the result is cast to this type.
   */
  @NonNull
  public static ItemNotificationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNotificationDetailBinding)bind(component, view, R.layout.item_notification_detail);
  }
}
