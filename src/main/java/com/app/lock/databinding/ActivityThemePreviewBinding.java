/*
 * Declares the typed view holder for the activity_theme_preview layout. Each public final field
 * holds one view of that layout and is set once by the protected constructor from views that a
 * subclass looks up. The static inflate overloads build a new view tree from
 * R.layout.activity_theme_preview, while the bind overloads wrap a view tree that already came
 * from that layout. The short overloads forward to the long ones with
 * DataBindingUtil.getDefaultComponent(), so callers need only an inflater or a view.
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
import com.app.lock.fingerprint.privacy.guard.view.BackgroundAnimationView;
import com.app.lock.fingerprint.privacy.guard.view.IconAnimationView;
import com.app.lock.fingerprint.privacy.guard.view.lock.pattern.BackgroundPattern;
import com.app.lock.fingerprint.privacy.guard.view.lock.pattern.PatternLockView;

public abstract class ActivityThemePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final BackgroundPattern img;

  @NonNull
  public final BackgroundAnimationView imgBGAnim;

  @NonNull
  public final IconAnimationView imgIconAnim;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final PatternLockView viewLock;

  /**
   * _localFieldCount goes to ViewDataBinding and tells it how many observable fields the subclass
   * tracks. The view arguments arrive already cast to their field types, and because the fields
   * are final they cannot be replaced after construction.
   */
  protected ActivityThemePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnSave, Guideline guideline6, BackgroundPattern img,
      BackgroundAnimationView imgBGAnim, IconAnimationView imgIconAnim, TextView textView38,
      PatternLockView viewLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.guideline6 = guideline6;
    this.img = img;
    this.imgBGAnim = imgBGAnim;
    this.imgIconAnim = imgIconAnim;
    this.textView38 = textView38;
    this.viewLock = viewLock;
  }

  /**
   * With attachToRoot true, the new root view is added to root. With false, root only supplies
   * layout parameters for it.
   */
  @NonNull
  public static ActivityThemePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityThemePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityThemePreviewBinding>inflateInternal(inflater, R.layout.activity_theme_preview, root, attachToRoot, component);
  }

  /**
   * Passes no parent and attachToRoot false, so the root has no parent to resolve its XML layout
   * parameters against until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityThemePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityThemePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityThemePreviewBinding>inflateInternal(inflater, R.layout.activity_theme_preview, null, false, component);
  }

  public static ActivityThemePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view inflated from R.layout.activity_theme_preview, and the cast
   * assumes the view came from that layout.
   */
  @Deprecated
  @Nullable
  public static ActivityThemePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityThemePreviewBinding)bind(component, view, R.layout.activity_theme_preview);
  }
}
