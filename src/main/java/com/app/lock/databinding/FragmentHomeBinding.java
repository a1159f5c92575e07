package com.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lock.R;
import com.app.lock.fingerprint.privacy.guard.view.ListAppView;

/**
 * Typed view holder for R.layout.fragment_home. Each final field is a view from that layout,
 * assigned once in the constructor.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnFakeLock;

  @NonNull
  public final LinearLayout btnIntruder;

  @NonNull
  public final LinearLayout btnMedia;

  @NonNull
  public final LinearLayout btnMessage;

  @NonNull
  public final ConstraintLayout btnPermission;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgAni;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ListAppView recyclerView;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvNumberApp;

  /**
   * Bound variable that picks the status images and hides the permission button. Write it only
   * through setGrandPermission, since a direct field write schedules no rebind.
   */
  @Bindable
  protected Boolean mGrandPermission;

  /**
   * The view arguments must arrive in this order; the implementation passes them from its bindings
   * array by position.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnFakeLock, LinearLayout btnIntruder, LinearLayout btnMedia,
      LinearLayout btnMessage, ConstraintLayout btnPermission, ConstraintLayout constraintLayout,
      FrameLayout frameLayout, Guideline guideline2, ImageView imgAni, ImageView imgIcon,
      ListAppView recyclerView, TextView textView58, TextView textView8, TextView tvNumberApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFakeLock = btnFakeLock;
    this.btnIntruder = btnIntruder;
    this.btnMedia = btnMedia;
    this.btnMessage = btnMessage;
    this.btnPermission = btnPermission;
    this.constraintLayout = constraintLayout;
    this.frameLayout = frameLayout;
    this.guideline2 = guideline2;
    this.imgAni = imgAni;
    this.imgIcon = imgIcon;
    this.recyclerView = recyclerView;
    this.textView58 = textView58;
    this.textView8 = textView8;
    this.tvNumberApp = tvNumberApp;
  }

  /**
   * Null is accepted and shows the same state as false.
   */
  public abstract void setGrandPermission(@Nullable Boolean grandPermission);

  @Nullable
  public Boolean getGrandPermission() {
    return mGrandPermission;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_home layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
