/*
 * Holds final references to the seven views of the activity_overlay_permission_tutorial layout and
 * offers static ways to create the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap a view that is
 * already inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 * A subclass fills the view fields once, through the protected constructor.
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

public abstract class ActivityOverlayPermissionTutorialBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnGotIt;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView57;

  protected ActivityOverlayPermissionTutorialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, TextView btnGotIt,
      ConstraintLayout constraintLayout7, ImageView imageView18, ImageView imageView19,
      TextView textView56, TextView textView57) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnGotIt = btnGotIt;
    this.constraintLayout7 = constraintLayout7;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.textView56 = textView56;
    this.textView57 = textView57;
  }

  @NonNull
  public static ActivityOverlayPermissionTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOverlayPermissionTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityOverlayPermissionTutorialBinding>inflateInternal(inflater, R.layout.activity_overlay_permission_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOverlayPermissionTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOverlayPermissionTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the inflated root's layout parameters are not resolved against any parent.
    return ViewDataBinding.<ActivityOverlayPermissionTutorialBinding>inflateInternal(inflater, R.layout.activity_overlay_permission_tutorial, null, false, component);
  }

  public static ActivityOverlayPermissionTutorialBinding bind(@NonNull View view) {
    // Uses the default component so callers need only the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOverlayPermissionTutorialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is built for the view, and the result is cast to this
    // type.
    return (ActivityOverlayPermissionTutorialBinding)bind(component, view, R.layout.activity_overlay_permission_tutorial);
  }
}
