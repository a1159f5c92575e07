/*
 * Exposes the six views of the activity_password_safe layout as final fields: a list, a floating
 * add button, a back image, a title and two containers. It also provides the static entry points
 * that create the binding. Inflation goes through ViewDataBinding.inflateInternal with
 * activity_password_safe, and bind attaches to a view tree that already exists. A concrete
 * subclass sets every field once, in the protected constructor.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityPasswordSafeBinding extends ViewDataBinding {

  @NonNull
  public final FloatingActionButton btnAdd;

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

  protected ActivityPasswordSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnAdd, ImageView btnBack, ConstraintLayout constraintLayout2,
      FrameLayout frameLayout, RecyclerView rcv, TextView textView) {
    // Passes the observed-field count up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.constraintLayout2 = constraintLayout2;
    this.frameLayout = frameLayout;
    this.rcv = rcv;
    this.textView = textView;
  }

  @NonNull
  public static ActivityPasswordSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths with a parent end here. Whether the view joins root is decided by
    // attachToRoot.
    return ViewDataBinding.<ActivityPasswordSafeBinding>inflateInternal(inflater, R.layout.activity_password_safe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent and the view is not attached.
    return ViewDataBinding.<ActivityPasswordSafeBinding>inflateInternal(inflater, R.layout.activity_password_safe, null, false, component);
  }

  public static ActivityPasswordSafeBinding bind(@NonNull View view) {
    // Looks up the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordSafeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view by naming activity_password_safe as its layout, then casts the
    // result.
    return (ActivityPasswordSafeBinding)bind(component, view, R.layout.activity_password_safe);
  }
}
