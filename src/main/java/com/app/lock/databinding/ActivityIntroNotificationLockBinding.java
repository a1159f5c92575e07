/*
 * Gives typed access to the views of the activity_intro_notification_lock layout: an app bar, back
 * and lock buttons, an image, two text views and a RecyclerView. The inflate overloads build the
 * tree from the layout, and the bind overloads attach to an existing tree. The variants without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated ones, which
 * call ViewDataBinding with the layout id. The subclass fills the fields through the protected
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.app.lock.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract so that callers see only these view fields, while
 * ActivityIntroNotificationLockBindingImpl supplies the views.
 */
public abstract class ActivityIntroNotificationLockBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnLock;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView46;

  /**
   * Stores the eight views as passed. btnBack, btnLock and imageView15 are all ImageViews, so a
   * misordered subclass call would compile and bind the wrong one.
   */
  protected ActivityIntroNotificationLockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ImageView btnBack, ImageView btnLock,
      ConstraintLayout constraintLayout2, ImageView imageView15, RecyclerView rcv,
      TextView textView, TextView textView46) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnBack = btnBack;
    this.btnLock = btnLock;
    this.constraintLayout2 = constraintLayout2;
    this.imageView15 = imageView15;
    this.rcv = rcv;
    this.textView = textView;
    this.textView46 = textView46;
  }

  @NonNull
  public static ActivityIntroNotificationLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroNotificationLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller has to place the returned root
    // itself.
    return ViewDataBinding.<ActivityIntroNotificationLockBinding>inflateInternal(inflater, R.layout.activity_intro_notification_lock, null, false, component);
  }

  @NonNull
  public static ActivityIntroNotificationLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroNotificationLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params for the inflated tree, and attachToRoot decides
    // whether the tree is also added to root.
    return ViewDataBinding.<ActivityIntroNotificationLockBinding>inflateInternal(inflater, R.layout.activity_intro_notification_lock, root, attachToRoot, component);
  }

  public static ActivityIntroNotificationLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroNotificationLockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_intro_notification_lock for the cast to this type to hold.
    return (ActivityIntroNotificationLockBinding)bind(component, view, R.layout.activity_intro_notification_lock);
  }
}
