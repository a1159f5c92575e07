/*
 * Exposes the lock view of activity_lock_un_install_app and the static factories that create or
 * attach its binding. The inflate and bind overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which pass the fixed
 * layout id to ViewDataBinding. ActivityLockUnInstallAppBindingImpl maps the inflated tree and
 * passes the lock view into the constructor.
 */
package com.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lock.R;
import com.app.lock.fingerprint.privacy.guard.view.lock.LockView;

/**
 * Holder for the single lock view of activity_lock_un_install_app. The LockView builds its own
 * pattern, PIN and fake-cover panels when it is inflated.
 */
public abstract class ActivityLockUnInstallAppBinding extends ViewDataBinding {
  @NonNull
  public final LockView lockView;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
   */
  protected ActivityLockUnInstallAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LockView lockView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lockView = lockView;
  }

  @NonNull
  public static ActivityLockUnInstallAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, the inflated tree takes layout params from
    // root without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockUnInstallAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLockUnInstallAppBinding>inflateInternal(inflater, R.layout.activity_lock_un_install_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockUnInstallAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockUnInstallAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree that the caller must attach
    // itself.
    return ViewDataBinding.<ActivityLockUnInstallAppBinding>inflateInternal(inflater, R.layout.activity_lock_un_install_app, null, false, component);
  }

  public static ActivityLockUnInstallAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockUnInstallAppBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a view inflated from activity_lock_un_install_app fits this cast.
    return (ActivityLockUnInstallAppBinding)bind(component, view, R.layout.activity_lock_un_install_app);
  }
}
