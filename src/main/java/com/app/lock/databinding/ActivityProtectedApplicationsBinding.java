/*
 * Holds the seven views of activity_protected_applications: a search EditText with a clear image,
 * a list, a title, a back image and two containers. It also provides the static helpers that
 * inflate or bind that layout. Every helper ends in inflateInternal or bind with this layout id.
 * The helpers without a component use DataBindingUtil's default. The subclass assigns the final
 * fields once, through the protected constructor.
 */
package com.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lock.R;

public abstract class ActivityProtectedApplicationsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView textView;

  protected ActivityProtectedApplicationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ImageView btnClear,
      ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout6, EditText edtSearch,
      RecyclerView rcv, TextView textView) {
    // The observed-field count goes to the base class first, and then the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout6 = constraintLayout6;
    this.edtSearch = edtSearch;
    this.rcv = rcv;
    this.textView = textView;
  }

  @NonNull
  public static ActivityProtectedApplicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProtectedApplicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only shapes the layout parameters and the view stays
    // detached.
    return ViewDataBinding.<ActivityProtectedApplicationsBinding>inflateInternal(inflater, R.layout.activity_protected_applications, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProtectedApplicationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProtectedApplicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach produce a standalone view tree.
    return ViewDataBinding.<ActivityProtectedApplicationsBinding>inflateInternal(inflater, R.layout.activity_protected_applications, null, false, component);
  }

  public static ActivityProtectedApplicationsBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProtectedApplicationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding built for the view, and the result is cast to this type.
    return (ActivityProtectedApplicationsBinding)bind(component, view, R.layout.activity_protected_applications);
  }
}
