/*
 * Binds the activity_audios layout to typed, final references for its back, close, edit and unlock
 * controls, two constraint containers, an ExoPlayer PlayerControlView, a title text, a
 * FloatingActionButton, a RecyclerView and a plain View. Creation goes either through
 * ViewDataBinding.inflateInternal, which builds the tree from the layout id, or through bind,
 * which wraps a tree that already exists. Overloads without a component fill it from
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
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityAudiosBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final AppCompatButton btnUnLock;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout containerPlay;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final PlayerControlView playerView;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view9;

  /**
   * Views arrive in the same order as the fields. The last parameter is a bare View, so a view of
   * any type can land in view9 without a cast failing.
   */
  protected ActivityAudiosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnClose, ImageView btnEdit, AppCompatButton btnUnLock,
      ConstraintLayout constraintLayout2, ConstraintLayout containerPlay,
      FloatingActionButton floatingActionButton, PlayerControlView playerView, RecyclerView rcv,
      TextView textView, TextView tvTitle, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnEdit = btnEdit;
    this.btnUnLock = btnUnLock;
    this.constraintLayout2 = constraintLayout2;
    this.containerPlay = containerPlay;
    this.floatingActionButton = floatingActionButton;
    this.playerView = playerView;
    this.rcv = rcv;
    this.textView = textView;
    this.tvTitle = tvTitle;
    this.view9 = view9;
  }

  @NonNull
  public static ActivityAudiosBinding inflate(@NonNull LayoutInflater inflater) {
    // The delegate passes a null parent and attachToRoot false, so the returned root is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id selects the tree. A null root leaves the root view without layout params from
    // any parent.
    return ViewDataBinding.<ActivityAudiosBinding>inflateInternal(inflater, R.layout.activity_audios, null, false, component);
  }

  @NonNull
  public static ActivityAudiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Setting attachToRoot to true only attaches the tree when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAudiosBinding>inflateInternal(inflater, R.layout.activity_audios, root, attachToRoot, component);
  }

  public static ActivityAudiosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudiosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose tree was built from activity_audios, the layout id
    // passed here.
    return (ActivityAudiosBinding)bind(component, view, R.layout.activity_audios);
  }
}
