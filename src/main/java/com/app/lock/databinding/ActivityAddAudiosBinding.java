/*
 * Binds the activity_add_audios layout to typed, final references for its add, back and cancel
 * controls, two constraint containers, a RecyclerView and a title text. Each factory funnels into
 * one of two ViewDataBinding calls. inflateInternal builds a new view tree from the layout id,
 * while bind wraps a tree that already exists. Overloads without a component argument fill it from
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityAddAudiosBinding extends ViewDataBinding {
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
   * Subclasses pass each view already resolved from the layout. The fields are final, so they are
   * set only here and stay fixed for the binding's life.
   */
  protected ActivityAddAudiosBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ActivityAddAudiosBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree: the delegate passes a null parent and attachToRoot false, so the
    // caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAudiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id fixes which view tree is built. With root null, the root view's layout params
    // are not resolved against any parent.
    return ViewDataBinding.<ActivityAddAudiosBinding>inflateInternal(inflater, R.layout.activity_add_audios, null, false, component);
  }

  @NonNull
  public static ActivityAddAudiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null for the inflated tree to be added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAudiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAudiosBinding>inflateInternal(inflater, R.layout.activity_add_audios, root, attachToRoot, component);
  }

  public static ActivityAddAudiosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAudiosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was built from activity_add_audios, the layout id passed
    // here.
    return (ActivityAddAudiosBinding)bind(component, view, R.layout.activity_add_audios);
  }
}
