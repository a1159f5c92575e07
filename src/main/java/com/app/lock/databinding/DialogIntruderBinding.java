/*
 * Holds the views of the dialog_intruder layout as final fields: four choice text views, a submit
 * button and a title text view. The inflate overloads build the tree from
 * R.layout.dialog_intruder, and the bind overloads wrap an existing one. Each short overload
 * passes DataBindingUtil.getDefaultComponent() to its long form, which delegates to
 * ViewDataBinding.
 */
package com.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lock.R;

public abstract class DialogIntruderBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final TextView btn4;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final TextView textView44;

  /**
   * btn1 to btn4 are all TextViews, so the argument order alone fixes which view lands in which
   * field. Swapping two of them would silently swap their roles.
   */
  protected DialogIntruderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn1, TextView btn2, TextView btn3, TextView btn4, AppCompatButton btnSubmit,
      TextView textView44) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btnSubmit = btnSubmit;
    this.textView44 = textView44;
  }

  /**
   * attachToRoot true adds the new root to root. With false, root only lends layout parameters.
   */
  @NonNull
  public static DialogIntruderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIntruderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogIntruderBinding>inflateInternal(inflater, R.layout.dialog_intruder, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIntruderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a detached root, since the parent is null and attachToRoot is false.
   */
  @Deprecated
  @NonNull
  public static DialogIntruderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogIntruderBinding>inflateInternal(inflater, R.layout.dialog_intruder, null, false, component);
  }

  public static DialogIntruderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Assumes the view was inflated from R.layout.dialog_intruder. The annotation allows a null
   * result.
   */
  @Deprecated
  @Nullable
  public static DialogIntruderBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogIntruderBinding)bind(component, view, R.layout.dialog_intruder);
  }
}
