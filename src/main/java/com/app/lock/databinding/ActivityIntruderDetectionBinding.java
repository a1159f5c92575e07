/*
 * Gives typed access to the views of the activity_intruder_detection layout: back, setting, delete
 * and close-delete buttons, a Spinner, a FrameLayout, a RecyclerView and three text views. The
 * inflate overloads create the tree from the layout, and the bind overloads attach to a tree that
 * already exists. The variants without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, which call ViewDataBinding
 * with the layout id. A subclass provides the views through the protected constructor.
 */
package com.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lock.R;

/**
 * Abstract so that callers use only these final view fields; the subclass constructor supplies the
 * actual views.
 */
public abstract class ActivityIntruderDetectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCloseDelete;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView rcv;

  /**
   * Exposed as a plain Spinner, so its adapter and selection handling are left to the caller.
   */
  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView tvDelete;

  /**
   * Stores eleven views in the order received. Four ImageView and three TextView parameters share
   * types, so the order of arguments from the subclass decides which view each field holds.
   */
  protected ActivityIntruderDetectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ImageView btnCloseDelete, ImageView btnDelete,
      ImageView btnSetting, ConstraintLayout constraintLayout2, FrameLayout frameLayout,
      RecyclerView rcv, Spinner spinner, TextView textView, TextView textView45,
      TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCloseDelete = btnCloseDelete;
    this.btnDelete = btnDelete;
    this.btnSetting = btnSetting;
    this.constraintLayout2 = constraintLayout2;
    this.frameLayout = frameLayout;
    this.rcv = rcv;
    this.spinner = spinner;
    this.textView = textView;
    this.textView45 = textView45;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static ActivityIntruderDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntruderDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root must be placed by the
    // caller.
    return ViewDataBinding.<ActivityIntruderDetectionBinding>inflateInternal(inflater, R.layout.activity_intruder_detection, null, false, component);
  }

  @NonNull
  public static ActivityIntruderDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntruderDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params for the inflated tree, and attachToRoot decides
    // whether the tree is also added to root.
    return ViewDataBinding.<ActivityIntruderDetectionBinding>inflateInternal(inflater, R.layout.activity_intruder_detection, root, attachToRoot, component);
  }

  public static ActivityIntruderDetectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntruderDetectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a tree inflated from activity_intruder_detection, since the binding
    // is resolved by that layout id and cast to this type.
    return (ActivityIntruderDetectionBinding)bind(component, view, R.layout.activity_intruder_detection);
  }
}
