/*
 * Exposes the five views of the adapter_app_list row layout, from its ConstraintLayout root down
 * to a name label and two toggle controls, as final fields. AdapterAppListBindingImpl is a
 * subclass whose constructor maps those views and passes them up here. inflate creates a new row,
 * while bind wraps a row view that already exists. The short overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the long ones.
 */
package com.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lock.R;

public abstract class AdapterAppListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constrain;

  @NonNull
  public final ImageView img;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final ToggleButton toggleButton;

  @NonNull
  public final TextView tvName;

  /**
   * constrain is the root view of the row. The other four fields are its children, which the
   * subclass finds by view id.
   */
  protected AdapterAppListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constrain, ImageView img, Switch switch1, ToggleButton toggleButton,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constrain = constrain;
    this.img = img;
    this.switch1 = switch1;
    this.toggleButton = toggleButton;
    this.tvName = tvName;
  }

  /**
   * For list rows, pass the parent RecyclerView as root with attachToRoot false. The row then gets
   * correct layout parameters, while the adapter still controls when it is added.
   */
  @NonNull
  public static AdapterAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterAppListBinding>inflateInternal(inflater, R.layout.adapter_app_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterAppListBinding>inflateInternal(inflater, R.layout.adapter_app_list, null, false, component);
  }

  /**
   * Useful when a row view already exists and only its typed fields are needed. The cast assumes
   * the view came from R.layout.adapter_app_list.
   */
  public static AdapterAppListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static AdapterAppListBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterAppListBinding)bind(component, view, R.layout.adapter_app_list);
  }
}
