/*
 * Gives typed access to the views of the activity_firts_protected_applications layout, either by
 * inflating that layout or by attaching to a view tree already inflated from it. Each inflate and
 * bind overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart, which hands the layout id to ViewDataBinding. The concrete subclass
 * finds the views and passes them to the protected constructor. After that, the public final
 * fields stay fixed for the binding's lifetime.
 */
package com.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lock.R;

/**
 * Abstract so that callers depend only on these view fields, while
 * ActivityFirtsProtectedApplicationsBindingImpl supplies the views and the rebinding logic.
 */
public abstract class ActivityFirtsProtectedApplicationsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final AppCompatButton btnProtectAll;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final CheckBox ckbLockAll;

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

  /**
   * Stores each view exactly as passed. Two arguments share the AppCompatButton type and two share
   * the ConstraintLayout type, so swapping them in a subclass call would still compile but bind
   * the wrong views.
   */
  protected ActivityFirtsProtectedApplicationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClear, AppCompatButton btnProtectAll,
      AppCompatButton btnSave, CheckBox ckbLockAll, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout6, EditText edtSearch, RecyclerView rcv, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnProtectAll = btnProtectAll;
    this.btnSave = btnSave;
    this.ckbLockAll = ckbLockAll;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout6 = constraintLayout6;
    this.edtSearch = edtSearch;
    this.rcv = rcv;
    this.textView = textView;
  }

  @NonNull
  public static ActivityFirtsProtectedApplicationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirtsProtectedApplicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is attached nowhere and gets no
    // layout params from a parent, so the caller must add it itself, for example through
    // setContentView.
    return ViewDataBinding.<ActivityFirtsProtectedApplicationsBinding>inflateInternal(inflater, R.layout.activity_firts_protected_applications, null, false, component);
  }

  @NonNull
  public static ActivityFirtsProtectedApplicationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirtsProtectedApplicationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root, when given, supplies layout params for the inflated tree, and attachToRoot decides
    // whether the tree is also added to root.
    return ViewDataBinding.<ActivityFirtsProtectedApplicationsBinding>inflateInternal(inflater, R.layout.activity_firts_protected_applications, root, attachToRoot, component);
  }

  public static ActivityFirtsProtectedApplicationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFirtsProtectedApplicationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of a tree inflated from this layout, because the result is
    // resolved by this layout id and then cast to this type.
    return (ActivityFirtsProtectedApplicationsBinding)bind(component, view, R.layout.activity_firts_protected_applications);
  }
}
