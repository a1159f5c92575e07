/*
 * Binds the item_notification_app layout to an ImageView imgApp, a TextView tvName and a nested
 * RecyclerView rcv. The nested list needs its own adapter and layout manager from the caller
 * before it shows items. Every factory hands R.layout.item_notification_app to the ViewDataBinding
 * inflate or bind helpers. DataBindingUtil.getDefaultComponent() is used when no component is
 * passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.app.lock.R;

public abstract class ItemNotificationAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgApp;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the three views once; the fields cannot be reassigned afterwards.
   */
  protected ItemNotificationAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgApp, RecyclerView rcv, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgApp = imgApp;
    this.rcv = rcv;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemNotificationAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the parent list with false, so the row gets the parent's layout parameters but is added
    // by the adapter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationAppBinding>inflateInternal(inflater, R.layout.item_notification_app, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationAppBinding>inflateInternal(inflater, R.layout.item_notification_app, null, false, component);
  }

  public static ItemNotificationAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ItemNotificationAppBinding)bind(component, view, R.layout.item_notification_app);
  }
}
