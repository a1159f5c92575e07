/*
 * Binds the single TextView of the item_spinner_drop layout, a separate layout from item_spinner
 * with the same field name. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.item_spinner_drop. The bind overloads wrap an existing view. Where no component is
 * given, DataBindingUtil.getDefaultComponent() fills it in, so each path reaches the same
 * two-argument-per-layout calls.
 */
package com.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lock.R;

public abstract class ItemSpinnerDropBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItem;

  /**
   * Keeps tvItem in a final field; _bindingComponent and _localFieldCount go to ViewDataBinding
   * unchanged.
   */
  protected ItemSpinnerDropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
  }

  @NonNull
  public static ItemSpinnerDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpinnerDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpinnerDropBinding>inflateInternal(inflater, R.layout.item_spinner_drop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpinnerDropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null root and attachToRoot false, leaving the returned view detached and
   * without parent layout parameters.
   */
  @Deprecated
  @NonNull
  public static ItemSpinnerDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSpinnerDropBinding>inflateInternal(inflater, R.layout.item_spinner_drop, null, false, component);
  }

  /**
   * Only works for a view inflated from item_spinner_drop; a view from item_spinner belongs to the
   * other binding class.
   */
  @NonNull
  public static ItemSpinnerDropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpinnerDropBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSpinnerDropBinding)bind(component, view, R.layout.item_spinner_drop);
  }
}
