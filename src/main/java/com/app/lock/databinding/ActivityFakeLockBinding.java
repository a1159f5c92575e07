/*
 * Declares the typed view holder for the activity_fake_lock layout. Its six final references are
 * set once in the constructor and include a Switch alongside the RecyclerView and FrameLayout. The
 * inflate overloads pass R.layout.activity_fake_lock to ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a view already inflated. Every overload without a component argument
 * forwards DataBindingUtil's default component.
 */
package com.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lock.R;

public abstract class ActivityFakeLockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final Switch switchFakeLock;

  @NonNull
  public final TextView textView;

  /**
   * Receives the six views in field-name order and stores each; the local field count is forwarded
   * to ViewDataBinding.
   */
  protected ActivityFakeLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ConstraintLayout constraintLayout2, FrameLayout frameLayout,
      RecyclerView rcv, Switch switchFakeLock, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.constraintLayout2 = constraintLayout2;
    this.frameLayout = frameLayout;
    this.rcv = rcv;
    this.switchFakeLock = switchFakeLock;
    this.textView = textView;
  }

  @NonNull
  public static ActivityFakeLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFakeLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id selects the XML and the type argument fixes the returned type.
    return ViewDataBinding.<ActivityFakeLockBinding>inflateInternal(inflater, R.layout.activity_fake_lock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFakeLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFakeLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root with no container layout
    // parameters.
    return ViewDataBinding.<ActivityFakeLockBinding>inflateInternal(inflater, R.layout.activity_fake_lock, null, false, component);
  }

  public static ActivityFakeLockBinding bind(@NonNull View view) {
    // Binds an existing view of this layout instead of inflating a fresh one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFakeLockBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base ViewDataBinding result for activity_fake_lock to ActivityFakeLockBinding.
    return (ActivityFakeLockBinding)bind(component, view, R.layout.activity_fake_lock);
  }
}
