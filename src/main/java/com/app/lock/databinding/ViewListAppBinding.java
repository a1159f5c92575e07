/*
 * Holds the four ImageViews of view_list_app and offers factories that inflate or bind that
 * layout. The inflate overloads without a component fetch DataBindingUtil's default and forward to
 * the deprecated overloads, which call inflateInternal with R.layout.view_list_app.
 * inflateInternal builds the concrete subclass, which fills the fields through the protected
 * constructor. bind works the same way on an existing view.
 */
package com.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lock.R;

/**
 * Binding for R.layout.view_list_app. Each field holds one view of that layout and is set once, in
 * the constructor.
 */
public abstract class ViewListAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  /**
   * The views arrive already looked up by the subclass; each field is set once here.
   */
  protected ViewListAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, ImageView img1, ImageView img2, ImageView img3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
  }

  @NonNull
  public static ViewListAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewListAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and, when attachToRoot is true, also receives the inflated view
    // as a child.
    return ViewDataBinding.<ViewListAppBinding>inflateInternal(inflater, R.layout.view_list_app, root, attachToRoot, component);
  }

  @NonNull
  public static ViewListAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewListAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the returned root must be added by the caller.
    return ViewDataBinding.<ViewListAppBinding>inflateInternal(inflater, R.layout.view_list_app, null, false, component);
  }

  public static ViewListAppBinding bind(@NonNull View view) {
    // Forwards with the default component; view must come from view_list_app.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewListAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to ViewListAppBinding.
    return (ViewListAppBinding)bind(component, view, R.layout.view_list_app);
  }
}
