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

/**
 * Binding for the view_stopped layout. Both TextView fields are set once, in the constructor, from
 * that layout.
 */
public abstract class ViewStoppedBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView textView37;

  protected ViewStoppedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, TextView textView37) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.textView37 = textView37;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static ViewStoppedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_stopped, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ViewStoppedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStoppedBinding>inflateInternal(inflater, R.layout.view_stopped, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view to
   * a container.
   */
  @NonNull
  public static ViewStoppedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_stopped, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ViewStoppedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewStoppedBinding>inflateInternal(inflater, R.layout.view_stopped, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_stopped layout, because binding is looked up by
   * that layout id.
   */
  @NonNull
  public static ViewStoppedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static ViewStoppedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewStoppedBinding)bind(component, view, R.layout.view_stopped);
  }
}
