/*
 * Holds typed references to the back and settings buttons, the lock switch and the list of
 * activity_lock_notification, and offers static ways to build that binding. Each overload without
 * a component argument fills in DataBindingUtil.getDefaultComponent() and forwards to the
 * deprecated overload that takes one, which passes the fixed layout id to ViewDataBinding.
 * ActivityLockNotificationBindingImpl maps the inflated tree and hands the four views to the
 * constructor.
 */
package com.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lock.R;

/**
 * View handles for activity_lock_notification: back and settings buttons, the switch that turns
 * notification locking on and off, and the list of held notifications.
 */
public abstract class ActivityLockNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final Switch switchLock;

  /**
   * _localFieldCount sizes the observable-field tracking in ViewDataBinding; the subclass passes 0
   * because the layout has no expressions.
   */
  protected ActivityLockNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnSetting, RecyclerView rcv, Switch switchLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSetting = btnSetting;
    this.rcv = rcv;
    this.switchLock = switchLock;
  }

  @NonNull
  public static ActivityLockNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil, so the object returned is the
    // binding class registered for activity_lock_notification.
    return ViewDataBinding.<ActivityLockNotificationBinding>inflateInternal(inflater, R.layout.activity_lock_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the new root keeps no container layout params.
    return ViewDataBinding.<ActivityLockNotificationBinding>inflateInternal(inflater, R.layout.activity_lock_notification, null, false, component);
  }

  public static ActivityLockNotificationBinding bind(@NonNull View view) {
    // The default component is null unless the app has set one with
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id makes the lookup match the binding class generated for this layout,
    // and the cast narrows the general ViewDataBinding result.
    return (ActivityLockNotificationBinding)bind(component, view, R.layout.activity_lock_notification);
  }
}
