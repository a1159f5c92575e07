/*
 * Holds final references to the nine views of the activity_stopped layout, which the subclass maps
 * from the inflated tree; there is no bindable variable. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads cast
 * ViewDataBinding.bind's result.
 */
package com.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lock.R;

public abstract class ActivityStoppedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnCancel;

  /**
   * Declared as a TextView, unlike the two Button fields, so Button-only code cannot use it
   * without a cast.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgHand;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView tvTutorial;

  /**
   * Views arrive in field order. The two Buttons are adjacent and of the same type, so swapping
   * them still compiles.
   */
  protected ActivityStoppedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, Button btnCancel, TextView btnOk, ConstraintLayout container,
      ImageView imgHand, TextView textView37, TextView textView39, TextView textView40,
      TextView tvTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.container = container;
    this.imgHand = imgHand;
    this.textView37 = textView37;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.tvTutorial = tvTutorial;
  }

  @NonNull
  public static ActivityStoppedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoppedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters even when attachToRoot is false.
    return ViewDataBinding.<ActivityStoppedBinding>inflateInternal(inflater, R.layout.activity_stopped, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoppedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoppedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root itself.
    return ViewDataBinding.<ActivityStoppedBinding>inflateInternal(inflater, R.layout.activity_stopped, null, false, component);
  }

  public static ActivityStoppedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoppedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_stopped.
    return (ActivityStoppedBinding)bind(component, view, R.layout.activity_stopped);
  }
}
