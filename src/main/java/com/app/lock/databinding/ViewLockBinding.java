/*
 * Exposes the three lock views of view_lock and the static factories for that layout. The inflate
 * overloads fall back to DataBindingUtil's default component and end in inflateInternal with
 * R.layout.view_lock. That call creates the concrete subclass, which supplies the found
 * FakeLockView, GroupPatternLockView and GroupPinLockView to the protected constructor. The bind
 * overloads turn an existing view from this layout into a binding.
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
import com.app.lock.fingerprint.privacy.guard.view.lock.FakeLockView;
import com.app.lock.fingerprint.privacy.guard.view.lock.GroupPatternLockView;
import com.app.lock.fingerprint.privacy.guard.view.lock.GroupPinLockView;

/**
 * Binding for R.layout.view_lock. Each field holds one view of that layout and is set once, in the
 * constructor.
 */
public abstract class ViewLockBinding extends ViewDataBinding {
  @NonNull
  public final FakeLockView fakeLockView;

  @NonNull
  public final GroupPatternLockView patternView;

  @NonNull
  public final GroupPinLockView pinView;

  /**
   * Each view is passed in already cast by the subclass, and the fields are fixed after this.
   */
  protected ViewLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FakeLockView fakeLockView, GroupPatternLockView patternView, GroupPinLockView pinView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeLockView = fakeLockView;
    this.patternView = patternView;
    this.pinView = pinView;
  }

  @NonNull
  public static ViewLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the fuller overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<ViewLockBinding>inflateInternal(inflater, R.layout.view_lock, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and no attaching.
    return ViewDataBinding.<ViewLockBinding>inflateInternal(inflater, R.layout.view_lock, null, false, component);
  }

  public static ViewLockBinding bind(@NonNull View view) {
    // Uses the default component; view is expected to be a view_lock root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLockBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding returned for view to this type.
    return (ViewLockBinding)bind(component, view, R.layout.view_lock);
  }
}
