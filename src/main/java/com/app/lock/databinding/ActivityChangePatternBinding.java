/*
 * Declares the typed view holder for the activity_change_pattern layout. It keeps four final
 * references, among them the app's PatternLockView, which the constructor fills once. The static
 * inflate overloads pass the layout resource to ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an already inflated view. The overloads without a component argument forward
 * DataBindingUtil's default component.
 */
package com.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lock.R;
import com.app.lock.fingerprint.privacy.guard.view.lock.pattern.PatternLockView;

public abstract class ActivityChangePatternBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final PatternLockView patternLockView;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the four views exactly as passed; the local field count is forwarded unchanged to
   * ViewDataBinding.
   */
  protected ActivityChangePatternBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, PatternLockView patternLockView,
      TextView textView21, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.patternLockView = patternLockView;
    this.textView21 = textView21;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityChangePatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot keep their usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes what inflateInternal returns for R.layout.activity_change_pattern.
    return ViewDataBinding.<ActivityChangePatternBinding>inflateInternal(inflater, R.layout.activity_change_pattern, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root with no container layout
    // parameters.
    return ViewDataBinding.<ActivityChangePatternBinding>inflateInternal(inflater, R.layout.activity_change_pattern, null, false, component);
  }

  public static ActivityChangePatternBinding bind(@NonNull View view) {
    // Binds an existing view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePatternBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base ViewDataBinding result to this type.
    return (ActivityChangePatternBinding)bind(component, view, R.layout.activity_change_pattern);
  }
}
