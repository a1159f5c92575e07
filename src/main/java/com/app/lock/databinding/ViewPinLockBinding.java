/*
 * Gives typed access to the views of the view_pin_lock layout. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.view_pin_lock. The
 * resulting binding exposes the views through final fields that the constructor sets once.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so callers
 * only choose between inflating fresh views and binding an existing root.
 */
package com.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lock.R;
import com.app.lock.fingerprint.privacy.guard.view.IndicatorView;
import com.app.lock.fingerprint.privacy.guard.view.lock.pin.PinView;

/**
 * Abstract, so callers get instances through the static inflate and bind methods rather than a
 * constructor.
 */
public abstract class ViewPinLockBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imgAni2;

  @NonNull
  public final ImageView imgIcon2;

  @NonNull
  public final IndicatorView indicatorDots;

  @NonNull
  public final PinView pinLock;

  @NonNull
  public final TextView tvAlert;

  protected ViewPinLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline4, ImageView imgAni2, ImageView imgIcon2, IndicatorView indicatorDots,
      PinView pinLock, TextView tvAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline4 = guideline4;
    this.imgAni2 = imgAni2;
    this.imgIcon2 = imgIcon2;
    this.indicatorDots = indicatorDots;
    this.pinLock = pinLock;
    this.tvAlert = tvAlert;
  }

  @NonNull
  public static ViewPinLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both overloads share
    // one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_pin_lock, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ViewPinLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPinLockBinding>inflateInternal(inflater, R.layout.view_pin_lock, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPinLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_pin_lock, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ViewPinLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ViewPinLockBinding>inflateInternal(inflater, R.layout.view_pin_lock, null, false, component);
  }

  @NonNull
  public static ViewPinLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static ViewPinLockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (ViewPinLockBinding)bind(component, view, R.layout.view_pin_lock);
  }
}
