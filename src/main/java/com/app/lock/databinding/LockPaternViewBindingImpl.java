/*
 * Builds the concrete binding for lock_patern_view by collecting the root and its eight id-bearing
 * views in one pass and passing them to LockPaternViewBinding. The layout declares no variables
 * and no observed fields, so the dirty flags only record whether a rebind is pending.
 */
package com.app.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lock.R;

public class LockPaternViewBindingImpl extends LockPaternViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills; slot 0 is reserved for the
        // root, so R.id.imgBg ends up in bindings[1] and R.id.frameLayout in bindings[8].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBg, 1);
        sViewsWithIds.put(R.id.imageview, 2);
        sViewsWithIds.put(R.id.imageview1, 3);
        sViewsWithIds.put(R.id.tvAlert, 4);
        sViewsWithIds.put(R.id.guideline3, 5);
        sViewsWithIds.put(R.id.btnForgotPattern, 6);
        sViewsWithIds.put(R.id.button2, 7);
        sViewsWithIds.put(R.id.frameLayout, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The 9 is the array length: eight ids from sViewsWithIds plus the root at index 0.
     */
    public LockPaternViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its field type in the superclass's parameter order; for example,
     * bindings[6] becomes btnForgotPattern because sViewsWithIds placed that id at 6. Zero
     * observed local fields are declared.
     */
    private LockPaternViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.app.lock.fingerprint.privacy.guard.view.lock.pattern.PatternLockView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.app.lock.fingerprint.privacy.guard.view.BackgroundAnimationView) bindings[2]
            , (com.app.lock.fingerprint.privacy.guard.view.IconAnimationView) bindings[3]
            , (com.app.lock.fingerprint.privacy.guard.view.lock.pattern.BackgroundPattern) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The root sits in slot 0; its tag is cleared before setRootTag records this binding on
        // the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * mDirtyFlags starts with every bit set; this sets it to 1 and asks for a rebind, so
     * hasPendingBindings reports true until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is stored: the value is ignored and true is returned for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No field is observed, so no change ever marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a pass only resets mDirtyFlags to 0 under the instance
     * lock.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
