/*
 * Declares typed fields for the views of view_fake_lock and the static factories that produce its
 * binding. Each inflate overload either adds the default DataBindingComponent or passes the given
 * one on to inflateInternal with R.layout.view_fake_lock. That call inflates the layout and builds
 * the concrete binding, which fills these fields through the protected constructor. The bind
 * overloads do the same for a view that was already inflated from this layout.
 */
package com.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lock.R;

/**
 * Binding for R.layout.view_fake_lock. Each field holds one view of that layout and is set once, in
 * the constructor.
 */
public abstract class ViewFakeLockBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnOkInternet;

  @NonNull
  public final ConstraintLayout containerCall;

  @NonNull
  public final ConstraintLayout containerFacebookStop;

  @NonNull
  public final ConstraintLayout containerNoInternet;

  @NonNull
  public final ImageView imgAccept;

  @NonNull
  public final ImageView imgMess;

  /**
   * Called by the concrete subclass with views it has already found; _localFieldCount is the
   * number of observable fields that subclass watches, handed on to ViewDataBinding.
   */
  protected ViewFakeLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, TextView btnOkInternet, ConstraintLayout containerCall,
      ConstraintLayout containerFacebookStop, ConstraintLayout containerNoInternet,
      ImageView imgAccept, ImageView imgMess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.btnOkInternet = btnOkInternet;
    this.containerCall = containerCall;
    this.containerFacebookStop = containerFacebookStop;
    this.containerNoInternet = containerNoInternet;
    this.imgAccept = imgAccept;
    this.imgMess = imgMess;
  }

  @NonNull
  public static ViewFakeLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the global default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFakeLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters and, when attachToRoot is true, becomes the parent of
    // the inflated view.
    return ViewDataBinding.<ViewFakeLockBinding>inflateInternal(inflater, R.layout.view_fake_lock, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFakeLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFakeLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ViewFakeLockBinding>inflateInternal(inflater, R.layout.view_fake_lock, null, false, component);
  }

  public static ViewFakeLockBinding bind(@NonNull View view) {
    // Uses the default component; view must be the root of a view_fake_lock layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFakeLockBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind is cast, so it holds only when the binding created for view
    // belongs to this layout.
    return (ViewFakeLockBinding)bind(component, view, R.layout.view_fake_lock);
  }
}
