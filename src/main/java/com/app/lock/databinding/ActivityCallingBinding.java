/*
 * Declares the typed view holder for the activity_calling layout, exposing each id'd view as a
 * final field that is set once in the constructor. The static inflate and bind overloads all end
 * in ViewDataBinding's inflateInternal or bind with R.layout.activity_calling. The shorter forms
 * fill in DataBindingUtil's default component. Each returns this abstract type, while the concrete
 * object is built by the data binding framework from the inflated views.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lock.R;

public abstract class ActivityCallingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imgAccept;

  @NonNull
  public final ImageView imgHand;

  @NonNull
  public final ImageView imgMess;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView tvTutorial;

  /**
   * Receives the nineteen views in field-name order and stores each as given. _localFieldCount
   * goes to ViewDataBinding to size its observer slots; ActivityCallingBindingImpl passes zero.
   */
  protected ActivityCallingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, Button btnCancel, ConstraintLayout container, Guideline guideline7,
      Guideline guideline8, ImageView imageView5, ImageView imageView7, ImageView imgAccept,
      ImageView imgHand, ImageView imgMess, TextView textView31, TextView textView32,
      TextView textView33, TextView textView34, TextView textView35, TextView textView36,
      TextView textView39, TextView textView40, TextView tvTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.container = container;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.imageView5 = imageView5;
    this.imageView7 = imageView7;
    this.imgAccept = imgAccept;
    this.imgHand = imgHand;
    this.imgMess = imgMess;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.tvTutorial = tvTutorial;
  }

  /**
   * When attachToRoot is true the new tree is added to root; otherwise root only supplies layout
   * parameters, and a null root leaves the view without them.
   */
  @NonNull
  public static ActivityCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the result type of inflateInternal for this layout
    // resource.
    return ViewDataBinding.<ActivityCallingBinding>inflateInternal(inflater, R.layout.activity_calling, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallingBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form, for when no container is known yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and carries
    // no container layout parameters until the caller adds it.
    return ViewDataBinding.<ActivityCallingBinding>inflateInternal(inflater, R.layout.activity_calling, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityCallingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallingBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind of ViewDataBinding returns the base type for R.layout.activity_calling,
    // which this cast narrows.
    return (ActivityCallingBinding)bind(component, view, R.layout.activity_calling);
  }
}
