/*
 * Exposes the four id-bearing views of view_install as final fields and provides the static ways
 * to obtain a binding for that layout. The inflate overloads resolve a component, using the
 * default one when none is given, and call inflateInternal with R.layout.view_install. The
 * concrete subclass created there passes the looked-up views into the protected constructor. The
 * bind overloads wrap a view that was inflated earlier.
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

/**
 * Binding for R.layout.view_install. Each field holds one view of that layout and is set once, in
 * the constructor.
 */
public abstract class ViewInstallBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLater;

  @NonNull
  public final TextView btnProtect;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvNameApp;

  /**
   * The subclass supplies each view already cast; the fields are assigned once here and never
   * change.
   */
  protected ViewInstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLater, TextView btnProtect, ImageView imgIcon, TextView tvNameApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLater = btnLater;
    this.btnProtect = btnProtect;
    this.imgIcon = imgIcon;
    this.tvNameApp = tvNameApp;
  }

  @NonNull
  public static ViewInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewInstallBinding>inflateInternal(inflater, R.layout.view_install, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the returned root.
    return ViewDataBinding.<ViewInstallBinding>inflateInternal(inflater, R.layout.view_install, null, false, component);
  }

  public static ViewInstallBinding bind(@NonNull View view) {
    // view must be a view_install root for the binding that is found or created to be of this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInstallBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result of ViewDataBinding.bind to this binding type.
    return (ViewInstallBinding)bind(component, view, R.layout.view_install);
  }
}
