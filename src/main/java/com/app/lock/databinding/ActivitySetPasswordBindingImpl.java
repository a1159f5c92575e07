/*
 * Fills the set-password binding from an inflated view tree and turns a PasswordSetting into the
 * screen's titles, PIN button text and pattern/PIN visibility. The constructor maps the tree into
 * a 14-slot array, hands the views to the base class and calls invalidateAll. setSetting sets bit
 * 0x1 and invalidateAll sets 0x2, and each requests a rebind. executeBindings takes and clears
 * those flags under the object lock. When either bit is set, it reads pattern, patternCF and pin
 * once and pushes every derived value to its view.
 */
package com.app.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lock.BR;
import com.app.lock.R;

public class ActivitySetPasswordBindingImpl extends ActivitySetPasswordBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 13 are views looked up by id. Slot 0 (the root) and slots 1 to 6, which the
     * constructor reads, complete the 14 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView24, 7);
        sViewsWithIds.put(R.id.stepView, 8);
        sViewsWithIds.put(R.id.lockView, 9);
        sViewsWithIds.put(R.id.containerPin, 10);
        sViewsWithIds.put(R.id.indicator, 11);
        sViewsWithIds.put(R.id.view16, 12);
        sViewsWithIds.put(R.id.pinLock, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 14 is the array length, one more than the highest slot index, 13.
     */
    public ActivitySetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the base constructor's parameter at that position; a wrong index fails
     * with ClassCastException when the binding is built. The local field count is 0 because no
     * observable fields are tracked, which matches onFieldChange always returning false.
     */
    private ActivitySetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (com.app.lock.fingerprint.privacy.guard.view.IndicatorView) bindings[11]
            , (com.app.lock.fingerprint.privacy.guard.view.lock.pattern.PatternLockView) bindings[9]
            , (com.app.lock.fingerprint.privacy.guard.view.lock.pin.PinView) bindings[13]
            , (com.shuhart.stepview.StepView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[12]
            );
        // The views in slots 1 to 6 and the root have their tags reset to null after mapping,
        // leaving each tag free for other use.
        this.btnResetPattern.setTag(null);
        this.btnSubmitPin.setTag(null);
        this.containerPattern.setTag(null);
        this.groupPinView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitlePattern.setTag(null);
        this.tvTitlePin.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Runs a first pass even with no setting. A null setting gives the draw_an_unlock_pattern
        // and set_up_pin_code titles, a submit button, a visible pattern container and an
        // invisible PIN group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them. This also overwrites the
                // all-bits starting value before any pass runs, and any value inside mask 0x3
                // makes executeBindings recompute everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a flag set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.setting is the id setSetting reports to notifyPropertyChanged. Any other id is ignored
        // and returns false. A value of the wrong type throws ClassCastException at the cast.
        if (BR.setting == variableId) {
            setSetting((com.app.lock.fingerprint.privacy.guard.activity.login.SetPasswordActivity.PasswordSetting) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSetting(@Nullable com.app.lock.fingerprint.privacy.guard.activity.login.SetPasswordActivity.PasswordSetting Setting) {
        this.mSetting = Setting;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the setting property are told first. requestRebind then schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(BR.setting);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setSetting arriving during this
        // pass sets a new bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvTitlePatternJavaLangObjectNullClsR0xidTvTitlePatternAndroidGetStringTvTitlePatternAndroidResourcesGetStringRidDrawAnUnlockPatternTvTitlePatternAndroidResourcesGetStringRidRedrawPattern = null;
        java.lang.String tvTitlePinJavaLangObjectNullClsR0xidTvTitlePinAndroidGetStringTvTitlePinAndroidResourcesGetStringRidSetUpPinCodeTvTitlePinAndroidResourcesGetStringRidRedrawPin = null;
        java.lang.String settingPattern = null;
        int containerPatternVisibility = 0;
        java.lang.String btnSubmitPinJavaLangObjectNullClsR0xidBtnSubmitPinAndroidGetStringBtnSubmitPinAndroidResourcesGetStringRidSubmitBtnSubmitPinAndroidResourcesGetStringRidResetPin = null;
        boolean settingPatternNull = false;
        boolean settingPatternCFNotNull = false;
        boolean settingPatternCFNull = false;
        boolean settingPatternNullOrPatternCFNull = false;
        // One local reference, so all three getters read the same object even if setSetting
        // replaces mSetting mid-pass.
        com.app.lock.fingerprint.privacy.guard.activity.login.SetPasswordActivity.PasswordSetting setting = mSetting;
        boolean settingPinNull = false;
        java.lang.String settingPin = null;
        java.lang.String settingPatternCF = null;
        int groupPinViewVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null setting the three strings stay null, which every check below treats
                // as not yet set.
                if (setting != null) {
                    // read setting.pattern
                    settingPattern = setting.getPattern();
                    // read setting.patternCF
                    settingPatternCF = setting.getPatternCF();
                    // read setting.pin
                    settingPin = setting.getPin();
                }


                // read setting.pattern == null
                settingPatternNull = (settingPattern) == (null);
                // read setting.patternCF != null
                settingPatternCFNotNull = (settingPatternCF) != (null);
                // read setting.pin == null
                settingPinNull = (settingPin) == (null);
            // These bits go only into the local copy and record which branch each test took. Of
            // them, only 0x100 (pattern present) is read again, below.
            if((dirtyFlags & 0x3L) != 0) {
                if(settingPatternNull) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(settingPatternCFNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(settingPinNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
                // read setting.pattern == null ? draw_an_unlock_pattern : redraw_pattern
                tvTitlePatternJavaLangObjectNullClsR0xidTvTitlePatternAndroidGetStringTvTitlePatternAndroidResourcesGetStringRidDrawAnUnlockPatternTvTitlePatternAndroidResourcesGetStringRidRedrawPattern = tvTitlePattern.getResources().getString(settingPatternNull ? R.string.draw_an_unlock_pattern : R.string.redraw_pattern);
                // read setting.patternCF != null ? View.VISIBLE : View.INVISIBLE
                groupPinViewVisibility = (settingPatternCFNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                // read setting.pin == null ? set_up_pin_code : redraw_pin
                tvTitlePinJavaLangObjectNullClsR0xidTvTitlePinAndroidGetStringTvTitlePinAndroidResourcesGetStringRidSetUpPinCodeTvTitlePinAndroidResourcesGetStringRidRedrawPin = (settingPinNull) ? (tvTitlePin.getResources().getString(R.string.set_up_pin_code)) : (tvTitlePin.getResources().getString(R.string.redraw_pin));
                // read setting.pin == null ? submit : reset_pin
                btnSubmitPinJavaLangObjectNullClsR0xidBtnSubmitPinAndroidGetStringBtnSubmitPinAndroidResourcesGetStringRidSubmitBtnSubmitPinAndroidResourcesGetStringRidResetPin = btnSubmitPin.getResources().getString(settingPinNull ? R.string.submit : R.string.reset_pin);
        }

        // read setting.pattern != null && setting.patternCF == null
        settingPatternCFNull = ((dirtyFlags & 0x100L) != 0) && ((settingPatternCF) == (null));
        // settingPatternCFNull can be true only when 0x100 is set, so the OR here means pattern ==
        // null or patternCF == null. For example, with pattern set and patternCF null it is true:
        // the container stays VISIBLE with the redraw_pattern title, while the PIN group, which
        // needs patternCF, stays INVISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                // read setting.pattern == null || setting.patternCF == null
                settingPatternNullOrPatternCFNull = (settingPatternNull) ? (true) : (settingPatternCFNull);
            if((dirtyFlags & 0x3L) != 0) {
                if(settingPatternNullOrPatternCFNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // When both pattern and patternCF are present, this becomes INVISIBLE while
                // groupPinView becomes VISIBLE.
                containerPatternVisibility = (settingPatternNullOrPatternCFNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
        }

        // Views are written only on a pass that recomputed the values; otherwise they keep what
        // the last such pass gave them.
        if ((dirtyFlags & 0x3L) != 0) {
            // The reset-pattern button is handled by this static method on SetPasswordActivity,
            // which receives the setting as it is, including null.
            com.app.lock.fingerprint.privacy.guard.activity.login.SetPasswordActivity.setVisibilityButtonResetPattern(this.btnResetPattern, setting);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmitPin, btnSubmitPinJavaLangObjectNullClsR0xidBtnSubmitPinAndroidGetStringBtnSubmitPinAndroidResourcesGetStringRidSubmitBtnSubmitPinAndroidResourcesGetStringRidResetPin);
            this.containerPattern.setVisibility(containerPatternVisibility);
            this.groupPinView.setVisibility(groupPinViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitlePattern, tvTitlePatternJavaLangObjectNullClsR0xidTvTitlePatternAndroidGetStringTvTitlePatternAndroidResourcesGetStringRidDrawAnUnlockPatternTvTitlePatternAndroidResourcesGetStringRidRedrawPattern);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitlePin, tvTitlePinJavaLangObjectNullClsR0xidTvTitlePinAndroidGetStringTvTitlePinAndroidResourcesGetStringRidSetUpPinCodeTvTitlePinAndroidResourcesGetStringRidRedrawPin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
