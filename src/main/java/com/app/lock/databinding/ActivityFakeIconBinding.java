/*
 * Declares the typed view holder for the activity_fake_icon layout. It keeps five final references
 * to a back ImageView, a ConstraintLayout, a FrameLayout, a RecyclerView and a TextView, set once
 * in the constructor. The inflate overloads hand R.layout.activity_fake_icon to
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. Overloads lacking
 * a component argument use DataBindingUtil's default component.
 */
package com.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lock.R;

public abstract class ActivityFakeIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView textView;

  /**
   * Assigns the five views exactly as received; the local field count goes unchanged to
   * ViewDataBinding.
   */
  protected ActivityFakeIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ConstraintLayout constraintLayout2, FrameLayout frameLayout,
      RecyclerView rcv, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.constraintLayout2 = constraintLayout2;
    this.frameLayout = frameLayout;
    this.rcv = rcv;
    this.textView = textView;
  }

  @NonNull
  public static ActivityFakeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. root only contributes layout parameters unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFakeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the binding type for this layout resource.
    return ViewDataBinding.<ActivityFakeIconBinding>inflateInternal(inflater, R.layout.activity_fake_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFakeIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFakeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false leave the root detached for the caller.
    return ViewDataBinding.<ActivityFakeIconBinding>inflateInternal(inflater, R.layout.activity_fake_icon, null, false, component);
  }

  public static ActivityFakeIconBinding bind(@NonNull View view) {
    // Wraps an already inflated view of activity_fake_icon without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFakeIconBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding returned by ViewDataBinding to this type.
    return (ActivityFakeIconBinding)bind(component, view, R.layout.activity_fake_icon);
  }
}
