/*
 * Gives typed, final access to the views of the activity_set_password layout, plus one bindable
 * PasswordSetting value. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and both bind overloads cast what ViewDataBinding.bind returns, so callers always
 * receive this abstract type. The subclass that builds it passes the view references in through
 * the constructor. The setting is written to mSetting by the abstract setSetting and read back by
 * getSetting.
 */
package com.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lock.R;
import com.app.lock.fingerprint.privacy.guard.activity.login.SetPasswordActivity;
import com.app.lock.fingerprint.privacy.guard.view.IndicatorView;
import com.app.lock.fingerprint.privacy.guard.view.lock.pattern.PatternLockView;
import com.app.lock.fingerprint.privacy.guard.view.lock.pin.PinView;
import com.shuhart.stepview.StepView;

/**
 * The views are fixed once the constructor has run; only mSetting changes over the binding's
 * lifetime.
 */
public abstract class ActivitySetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnResetPattern;

  @NonNull
  public final AppCompatButton btnSubmitPin;

  @NonNull
  public final ConstraintLayout containerPattern;

  @NonNull
  public final ConstraintLayout containerPin;

  @NonNull
  public final Group groupPinView;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final PatternLockView lockView;

  @NonNull
  public final PinView pinLock;

  @NonNull
  public final StepView stepView;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView tvTitlePattern;

  @NonNull
  public final TextView tvTitlePin;

  @NonNull
  public final View view16;

  /**
   * Protected so the subclass's setSetting can write it. Null is a valid value, and it is what
   * getSetting returns before any setting is given.
   */
  @Bindable
  protected SetPasswordActivity.PasswordSetting mSetting;

  /**
   * The view arguments come in the same order as the fields, so a caller passing them by position
   * must keep that order. The first three arguments go straight to ViewDataBinding.
   */
  protected ActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnResetPattern, AppCompatButton btnSubmitPin,
      ConstraintLayout containerPattern, ConstraintLayout containerPin, Group groupPinView,
      IndicatorView indicator, PatternLockView lockView, PinView pinLock, StepView stepView,
      TextView textView24, TextView tvTitlePattern, TextView tvTitlePin, View view16) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResetPattern = btnResetPattern;
    this.btnSubmitPin = btnSubmitPin;
    this.containerPattern = containerPattern;
    this.containerPin = containerPin;
    this.groupPinView = groupPinView;
    this.indicator = indicator;
    this.lockView = lockView;
    this.pinLock = pinLock;
    this.stepView = stepView;
    this.textView24 = textView24;
    this.tvTitlePattern = tvTitlePattern;
    this.tvTitlePin = tvTitlePin;
    this.view16 = view16;
  }

  /**
   * The shown implementation stores the value, marks it dirty and schedules a rebind, so the
   * titles and visibility follow it.
   */
  public abstract void setSetting(@Nullable SetPasswordActivity.PasswordSetting setting);

  @Nullable
  public SetPasswordActivity.PasswordSetting getSetting() {
    return mSetting;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which stays null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the tree is returned unattached, but root still supplies layout
    // parameters, as it does with LayoutInflater.
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view's layout_ attributes get no parent layout parameters
    // until the view is added somewhere.
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, null, false, component);
  }

  public static ActivitySetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_set_password.
    return (ActivitySetPasswordBinding)bind(component, view, R.layout.activity_set_password);
  }
}
