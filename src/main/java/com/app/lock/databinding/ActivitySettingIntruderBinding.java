/*
 * Holds final references to the views of the activity_setting_intruder layout, which the subclass
 * maps and passes in through the constructor. It declares no bindable variable, so it serves only
 * as a typed view holder. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * that layout id. The bind overloads cast what ViewDataBinding.bind returns for an existing view.
 */
package com.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lock.R;

/**
 * Abstract, so only a subclass that knows the view slots can construct it.
 */
public abstract class ActivitySettingIntruderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout btnSettingNumber;

  @NonNull
  public final ConstraintLayout btnSwitch;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imageView91;

  @NonNull
  public final Switch switchIntruder;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView421;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final View view12;

  /**
   * Parameter order matches the field order. A positional caller that swaps two views of the same
   * type, such as two ImageViews or two ConstraintLayouts, still compiles but wires the wrong
   * view.
   */
  protected ActivitySettingIntruderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ConstraintLayout btnSettingNumber,
      ConstraintLayout btnSwitch, ConstraintLayout constraintLayout2, ImageView imageView10,
      ImageView imageView9, ImageView imageView91, Switch switchIntruder, TextView textView,
      TextView textView42, TextView textView421, TextView textView43, TextView tvNumber,
      View view12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSettingNumber = btnSettingNumber;
    this.btnSwitch = btnSwitch;
    this.constraintLayout2 = constraintLayout2;
    this.imageView10 = imageView10;
    this.imageView9 = imageView9;
    this.imageView91 = imageView91;
    this.switchIntruder = switchIntruder;
    this.textView = textView;
    this.textView42 = textView42;
    this.textView421 = textView421;
    this.textView43 = textView43;
    this.tvNumber = tvNumber;
    this.view12 = view12;
  }

  @NonNull
  public static ActivitySettingIntruderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingIntruderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters even when attachToRoot is false.
    return ViewDataBinding.<ActivitySettingIntruderBinding>inflateInternal(inflater, R.layout.activity_setting_intruder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingIntruderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingIntruderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ActivitySettingIntruderBinding>inflateInternal(inflater, R.layout.activity_setting_intruder, null, false, component);
  }

  public static ActivitySettingIntruderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingIntruderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_setting_intruder.
    return (ActivitySettingIntruderBinding)bind(component, view, R.layout.activity_setting_intruder);
  }
}
