/*
 * Declares the binding type for the view_calling layout and the static ways to get one. Each
 * overload without a component forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), and the twins call into ViewDataBinding with
 * R.layout.view_calling. There are no view fields, so a subclass passes only the component, root
 * and field count.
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

/**
 * Binding for R.layout.view_calling. The layout has no view with an id, so the binding holds only
 * its root.
 */
public abstract class ViewCallingBinding extends ViewDataBinding {
  /**
   * The arguments go straight to ViewDataBinding; no views are stored here.
   */
  protected ViewCallingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root can still supply
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the result as ViewCallingBinding, so no cast is needed.
    return ViewDataBinding.<ViewCallingBinding>inflateInternal(inflater, R.layout.view_calling, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCallingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the returned view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCallingBinding>inflateInternal(inflater, R.layout.view_calling, null, false, component);
  }

  public static ViewCallingBinding bind(@NonNull View view) {
    // view should be the root of a view inflated from view_calling, because the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCallingBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing R.layout.view_calling lets the lookup match the view against that layout before the
    // cast.
    return (ViewCallingBinding)bind(component, view, R.layout.view_calling);
  }
}
