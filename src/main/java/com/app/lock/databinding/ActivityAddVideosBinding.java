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

/**
 * Typed handle to the views of R.layout.activity_add_videos. Every field is set once in the
 * constructor and never reassigned.
 */
public abstract class ActivityAddVideosBinding extends ViewDataBinding {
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
   * Argument order must match the subclass call. The two ConstraintLayouts share a type, so
   * swapping them compiles but binds the wrong view.
   */
  protected ActivityAddVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ActivityAddVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, layout_ attributes on the root are not applied.
    return ViewDataBinding.<ActivityAddVideosBinding>inflateInternal(inflater, R.layout.activity_add_videos, null, false, component);
  }

  @NonNull
  public static ActivityAddVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddVideosBinding>inflateInternal(inflater, R.layout.activity_add_videos, root, attachToRoot, component);
  }

  public static ActivityAddVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_add_videos layout for the cast to hold.
    return (ActivityAddVideosBinding)bind(component, view, R.layout.activity_add_videos);
  }
}
