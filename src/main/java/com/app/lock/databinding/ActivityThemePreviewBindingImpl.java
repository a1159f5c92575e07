/*
 * Locates the views of activity_theme_preview and hands them to ActivityThemePreviewBinding; no
 * values are ever bound. The public constructor has mapBindings walk the root once, filling a
 * nine-slot array by the id table built in the static block. The private constructor then casts
 * each slot to its view type, clears the root's tag and marks the binding dirty. Later passes only
 * reset mDirtyFlags, since setVariable accepts any id and onFieldChange ignores every change.
 */
package com.app.lock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.lock.R;
import com.app.lock.fingerprint.privacy.guard.view.BackgroundAnimationView;
import com.app.lock.fingerprint.privacy.guard.view.IconAnimationView;
import com.app.lock.fingerprint.privacy.guard.view.lock.pattern.BackgroundPattern;
import com.app.lock.fingerprint.privacy.guard.view.lock.pattern.PatternLockView;

/**
 * Binding for activity_theme_preview. Slot 0 is the root; slots 1 to 8 are the themed background,
 * the two animated images, the guideline, the pattern view and the bar's back, title and save views.
 */
public class ActivityThemePreviewBindingImpl extends ActivityThemePreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a layout id to its slot index; every index must stay below the slot count
        // that the constructor passes to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.imgBGAnim, 2);
        sViewsWithIds.put(R.id.imgIconAnim, 3);
        sViewsWithIds.put(R.id.guideline6, 4);
        sViewsWithIds.put(R.id.viewLock, 5);
        sViewsWithIds.put(R.id.btnBack, 6);
        sViewsWithIds.put(R.id.textView38, 7);
        sViewsWithIds.put(R.id.btnSave, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityThemePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root slot plus eight id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityThemePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: btnBack is slot 6.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (Guideline) bindings[4]
            , (BackgroundPattern) bindings[1]
            , (BackgroundAnimationView) bindings[2]
            , (IconAnimationView) bindings[3]
            , (TextView) bindings[7]
            , (PatternLockView) bindings[5]
            );
        // The root has no entry in the id table, so mapBindings places it in slot 0 by position.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the layout marker. setRootTag then records this binding on
        // root, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets the flag and schedules a pass, so a new binding reports pending work
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit used; any nonzero value makes hasPendingBindings return
                // true.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id even though nothing is stored, so callers see each
            // variable as accepted.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // 0x1L: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
