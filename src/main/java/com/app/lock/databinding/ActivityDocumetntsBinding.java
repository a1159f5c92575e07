/*
 * Declares the typed view holder for the activity_documetnts layout, whose resource name is
 * spelled that way and must match R.layout.activity_documetnts. It keeps seven final references,
 * among them a RecyclerView, a FloatingActionButton and an unlock AppCompatButton. The constructor
 * assigns them once. The inflate overloads pass the layout to ViewDataBinding.inflateInternal, the
 * bind overloads wrap an existing view, and the component-less forms forward DataBindingUtil's
 * default component.
 */
package com.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityDocumetntsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final AppCompatButton btnUnLock;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView textView;

  /**
   * Assigns the seven views in field-name order. The local field count passes straight through to
   * ViewDataBinding.
   */
  protected ActivityDocumetntsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnEdit, AppCompatButton btnUnLock,
      ConstraintLayout constraintLayout2, FloatingActionButton floatingActionButton,
      RecyclerView rcv, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnEdit = btnEdit;
    this.btnUnLock = btnUnLock;
    this.constraintLayout2 = constraintLayout2;
    this.floatingActionButton = floatingActionButton;
    this.rcv = rcv;
    this.textView = textView;
  }

  @NonNull
  public static ActivityDocumetntsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers only choose the parent and whether to
    // attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumetntsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_documetnts; the type argument fixes the result
    // type.
    return ViewDataBinding.<ActivityDocumetntsBinding>inflateInternal(inflater, R.layout.activity_documetnts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocumetntsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumetntsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, giving a detached root without container layout
    // parameters.
    return ViewDataBinding.<ActivityDocumetntsBinding>inflateInternal(inflater, R.layout.activity_documetnts, null, false, component);
  }

  public static ActivityDocumetntsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout rather than building a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocumetntsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base ViewDataBinding to this type.
    return (ActivityDocumetntsBinding)bind(component, view, R.layout.activity_documetnts);
  }
}
