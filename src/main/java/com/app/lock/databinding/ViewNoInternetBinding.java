/*
 * Offers the static inflate and bind factories for view_no_internet, whose binding carries no view
 * fields of its own. The overloads without a component use DataBindingUtil's default and forward
 * to the deprecated overloads, which call inflateInternal or ViewDataBinding.bind with
 * R.layout.view_no_internet. The concrete subclass created there calls the protected constructor.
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
 * Binding for R.layout.view_no_internet. The layout has no view with an id, so the binding holds
 * only its root.
 */
public abstract class ViewNoInternetBinding extends ViewDataBinding {
  /**
   * Takes only the root; _localFieldCount is the number of observed fields, which the subclass
   * passes as 0.
   */
  protected ViewNoInternetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view becomes a child of root.
    return ViewDataBinding.<ViewNoInternetBinding>inflateInternal(inflater, R.layout.view_no_internet, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach the returned root.
    return ViewDataBinding.<ViewNoInternetBinding>inflateInternal(inflater, R.layout.view_no_internet, null, false, component);
  }

  public static ViewNoInternetBinding bind(@NonNull View view) {
    // Uses the default component for a view inflated from view_no_internet.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNoInternetBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic bind result to this type.
    return (ViewNoInternetBinding)bind(component, view, R.layout.view_no_internet);
  }
}
