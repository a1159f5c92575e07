/*
 * Declares the typed view holder for the activity_change_pin layout. It has seven final view
 * references, including the app's IndicatorView and PinView, a Guideline and a submit
 * AppCompatButton, all set once in the constructor. The inflate overloads hand
 * R.layout.activity_change_pin to ViewDataBinding.inflateInternal, and the bind overloads wrap an
 * existing view. Each overload lacking a component argument forwards DataBindingUtil's default
 * component.
 */
package com.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lock.R;
import com.app.lock.fingerprint.privacy.guard.view.IndicatorView;
import com.app.lock.fingerprint.privacy.guard.view.lock.pin.PinView;

public abstract class ActivityChangePinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final IndicatorView indicatorDots;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  /**
   * Takes the seven views in field-name order and assigns each to its final field. The local field
   * count is forwarded unchanged to ViewDataBinding.
   */
  protected ActivityChangePinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, AppCompatButton btnSubmit, Guideline guideline5,
      IndicatorView indicatorDots, PinView pinView, TextView textView22, TextView textView23) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.guideline5 = guideline5;
    this.indicatorDots = indicatorDots;
    this.pinView = pinView;
    this.textView22 = textView22;
    this.textView23 = textView23;
  }

  @NonNull
  public static ActivityChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id chooses which XML is inflated, and the type argument fixes the result
    // type.
    return ViewDataBinding.<ActivityChangePinBinding>inflateInternal(inflater, R.layout.activity_change_pin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is left for the caller to attach.
    return ViewDataBinding.<ActivityChangePinBinding>inflateInternal(inflater, R.layout.activity_change_pin, null, false, component);
  }

  public static ActivityChangePinBinding bind(@NonNull View view) {
    // For a view already inflated from activity_change_pin; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePinBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding returned for this layout to ActivityChangePinBinding.
    return (ActivityChangePinBinding)bind(component, view, R.layout.activity_change_pin);
  }
}
