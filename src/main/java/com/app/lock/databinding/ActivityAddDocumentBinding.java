/*
 * Binds the activity_add_document layout to typed, final references for its add, back and cancel
 * controls, two constraint containers, a RecyclerView and a title text. Factories either build a
 * fresh tree through ViewDataBinding.inflateInternal or wrap an existing tree through bind.
 * Overloads that take no component substitute DataBindingUtil.getDefaultComponent() and forward to
 * the overload that does.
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

public abstract class ActivityAddDocumentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView textView;

  /**
   * Each view reaches this constructor already found in the layout. Because the fields are final,
   * they are assigned only here and never change afterwards.
   */
  protected ActivityAddDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAdd, ImageView btnBack, TextView btnCancel,
      ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout4, RecyclerView rcv,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout4 = constraintLayout4;
    this.rcv = rcv;
    this.textView = textView;
  }

  @NonNull
  public static ActivityAddDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting tree is detached: the delegate passes no parent and attachToRoot false, so the
    // caller has to attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id decides which tree is inflated. With a null root, the root view keeps no
    // layout params from any parent.
    return ViewDataBinding.<ActivityAddDocumentBinding>inflateInternal(inflater, R.layout.activity_add_document, null, false, component);
  }

  @NonNull
  public static ActivityAddDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true only attaches the tree when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDocumentBinding>inflateInternal(inflater, R.layout.activity_add_document, root, attachToRoot, component);
  }

  public static ActivityAddDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view whose tree came from activity_add_document, the layout id
    // given here.
    return (ActivityAddDocumentBinding)bind(component, view, R.layout.activity_add_document);
  }
}
