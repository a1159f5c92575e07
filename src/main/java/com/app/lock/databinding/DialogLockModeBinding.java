/*
 * Gives typed, final references to the views of the dialog_lock_mode layout, including a
 * RadioGroup and two RadioButtonView options, so dialog code avoids findViewById lookups. Every
 * factory funnels into one of two library calls: inflate builds a fresh tree through
 * ViewDataBinding.inflateInternal, and bind wraps a tree that is already inflated. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). In each case the object returned
 * is a subclass instance whose constructor fills these fields.
 */
package com.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lock.R;
import com.app.lock.fingerprint.privacy.guard.view.RadioButtonView;

/**
 * Abstract with a protected constructor, so callers obtain instances through inflate or bind.
 */
public abstract class DialogLockModeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButtonView radioPattern;

  @NonNull
  public final RadioButtonView radioPin;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView18;

  protected DialogLockModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, AppCompatButton btnSubmit, RadioGroup radioGroup,
      RadioButtonView radioPattern, RadioButtonView radioPin, TextView textView15,
      TextView textView18) {
    // The base class gets only the component, root and local field count; the views are stored
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.radioGroup = radioGroup;
    this.radioPattern = radioPattern;
    this.radioPin = radioPin;
    this.textView15 = textView15;
    this.textView18 = textView18;
  }

  @NonNull
  public static DialogLockModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app has set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLockModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; root may be null, and then no parent's
    // layout params are applied.
    return ViewDataBinding.<DialogLockModeBinding>inflateInternal(inflater, R.layout.dialog_lock_mode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLockModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLockModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<DialogLockModeBinding>inflateInternal(inflater, R.layout.dialog_lock_mode, null, false, component);
  }

  @NonNull
  public static DialogLockModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLockModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from dialog_lock_mode, whose layout id is passed
    // to the lookup.
    return (DialogLockModeBinding)bind(component, view, R.layout.dialog_lock_mode);
  }
}
