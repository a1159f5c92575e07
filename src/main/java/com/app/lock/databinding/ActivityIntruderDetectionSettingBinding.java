/*
 * Declares the typed fields for activity_intruder_detection_setting and the static factories that
 * create them. The four inflate overloads all reach ViewDataBinding.inflateInternal with that
 * layout id, and the two bind overloads wrap a view already inflated from it. In both paths
 * ActivityIntruderDetectionSettingBindingImpl maps the tagged views and passes them to the
 * protected constructor. The non-deprecated overloads only add
 * DataBindingUtil.getDefaultComponent() as the component.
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

/**
 * View handles for activity_intruder_detection_setting: the back button, the row that opens the
 * attempt-count dialog with the count it shows, and the activate button whose label the screen
 * switches while detection is on.
 */
public abstract class ActivityIntruderDetectionSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnActivate;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout btnSettingNumber;

  @NonNull
  public final TextView tvNumber;

  /**
   * ActivityIntruderDetectionSettingBindingImpl passes slots 4, 1, 2 and 3 here in parameter
   * order, with _localFieldCount 0.
   */
  protected ActivityIntruderDetectionSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnActivate, ImageView btnBack, ConstraintLayout btnSettingNumber, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and is assigned once, after the superclass constructor has run.
    this.btnActivate = btnActivate;
    this.btnBack = btnBack;
    this.btnSettingNumber = btnSettingNumber;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static ActivityIntruderDetectionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntruderDetectionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout params.
    return ViewDataBinding.<ActivityIntruderDetectionSettingBinding>inflateInternal(inflater, R.layout.activity_intruder_detection_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntruderDetectionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) with the default component: the view is returned
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntruderDetectionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout_ attributes are not turned into layout params.
    return ViewDataBinding.<ActivityIntruderDetectionSettingBinding>inflateInternal(inflater, R.layout.activity_intruder_detection_setting, null, false, component);
  }

  public static ActivityIntruderDetectionSettingBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntruderDetectionSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_intruder_detection_setting.
    return (ActivityIntruderDetectionSettingBinding)bind(component, view, R.layout.activity_intruder_detection_setting);
  }
}
