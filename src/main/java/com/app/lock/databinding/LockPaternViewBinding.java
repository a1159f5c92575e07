/*
 * Declares the typed view references of the lock_patern_view layout, which mixes framework widgets
 * with the app's PatternLockView, BackgroundPattern, BackgroundAnimationView and
 * IconAnimationView. Inflation funnels into ViewDataBinding.inflateInternal with
 * R.layout.lock_patern_view, and bind wraps a view that already exists. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). LockPaternViewBindingImpl finds the eight
 * views and passes them to the protected constructor, which stores them in final fields.
 */
package com.app.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class LockPaternViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnForgotPattern;

  /**
   * Typed as PatternLockView, so callers can use that class's own methods, not only those of View.
   */
  @NonNull
  public final PatternLockView button2;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Held as a ConstraintLayout Guideline, an invisible view whose position other views in the
   * layout can be constrained to.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final BackgroundAnimationView imageview;

  @NonNull
  public final IconAnimationView imageview1;

  /**
   * Typed as BackgroundPattern, one of the app's own view classes, not a framework ImageView.
   */
  @NonNull
  public final BackgroundPattern imgBg;

  @NonNull
  public final TextView tvAlert;

  /**
   * LockPaternViewBindingImpl passes its bindings array by position, so the order of these eight
   * parameters must match the order of the casts there; reordering them would hand views to the
   * wrong fields.
   */
  protected LockPaternViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnForgotPattern, PatternLockView button2, FrameLayout frameLayout,
      Guideline guideline3, BackgroundAnimationView imageview, IconAnimationView imageview1,
      BackgroundPattern imgBg, TextView tvAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgotPattern = btnForgotPattern;
    this.button2 = button2;
    this.frameLayout = frameLayout;
    this.guideline3 = guideline3;
    this.imageview = imageview;
    this.imageview1 = imageview1;
    this.imgBg = imgBg;
    this.tvAlert = tvAlert;
  }

  /**
   * Delegates with the default component; attachToRoot true adds the inflated lock screen to root,
   * while false only uses root for layout parameters.
   */
  @NonNull
  public static LockPaternViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LockPaternViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LockPaternViewBinding>inflateInternal(inflater, R.layout.lock_patern_view, root, attachToRoot, component);
  }

  @NonNull
  public static LockPaternViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the returned view has no parent and no parent layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static LockPaternViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LockPaternViewBinding>inflateInternal(inflater, R.layout.lock_patern_view, null, false, component);
  }

  /**
   * The view must be the root of a lock_patern_view layout, because the lookup is keyed by
   * R.layout.lock_patern_view.
   */
  @NonNull
  public static LockPaternViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LockPaternViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LockPaternViewBinding)bind(component, view, R.layout.lock_patern_view);
  }
}
