/*
 * Holds the views of the activity_videos layout, among them a RecyclerView, several buttons and a
 * wrapping ConstraintLayout, as public final fields fixed by the constructor. A binding comes
 * either from inflate, which builds the tree from R.layout.activity_videos, or from bind, which
 * wraps an existing tree from that layout. Both paths go through ViewDataBinding and use the
 * default binding component unless one is passed.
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

public abstract class ActivityVideosBinding extends ViewDataBinding {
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
   * Each view is stored once, so a layout that is inflated again needs a new binding object rather
   * than a reassignment.
   */
  protected ActivityVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * attachToRoot decides whether the inflated root is added to root or only given layout
   * parameters from it.
   */
  @NonNull
  public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideosBinding>inflateInternal(inflater, R.layout.activity_videos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false to inflateInternal, so the returned root is detached. It must be added
   * to a parent, for example through setContentView with getRoot(), before it shows.
   */
  @Deprecated
  @NonNull
  public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideosBinding>inflateInternal(inflater, R.layout.activity_videos, null, false, component);
  }

  /**
   * Expects a view already inflated from R.layout.activity_videos. The cast in the two-argument
   * form relies on that.
   */
  public static ActivityVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static ActivityVideosBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideosBinding)bind(component, view, R.layout.activity_videos);
  }
}
