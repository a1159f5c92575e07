/*
 * Finds the views of the protected-applications layout and keeps the clear button's visibility in
 * step with the search box. Typing in edtSearch fires the inverse listener, which sets dirty bit
 * 0x1 and requests a rebind. executeBindings then reads the text and shows btnClear only when the
 * text is non-empty. The first full pass, flagged by bit 0x2 from invalidateAll, also installs
 * that listener as a text watcher. The listener, invalidateAll and executeBindings share
 * mDirtyFlags and touch it only while holding the instance lock.
 */
package com.app.lock.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.app.lock.R;

public class ActivityFirtsProtectedApplicationsBindingImpl extends ActivityFirtsProtectedApplicationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array filled by mapBindings. Slot 0 is the
        // root and slot 1 is btnClear; neither is listed here, and the constructor clears both
        // views' tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 2);
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.constraintLayout6, 4);
        sViewsWithIds.put(R.id.edtSearch, 5);
        sViewsWithIds.put(R.id.rcv, 6);
        sViewsWithIds.put(R.id.btnSave, 7);
        sViewsWithIds.put(R.id.btnProtectAll, 8);
        sViewsWithIds.put(R.id.ckbLockAll, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized(ActivityFirtsProtectedApplicationsBindingImpl.this) {
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
        }
    };
    // State fields.
    private long mDirtyFlags = 0xffffffffffffffffL;


    public ActivityFirtsProtectedApplicationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering slots 0 through 9 (the root, btnClear and
        // the eight ids listed in sViewsWithIds).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFirtsProtectedApplicationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot given to that view in sViewsWithIds. For example,
        // slot 8 is btnProtectAll and slot 7 is btnSave, which is why they appear in that order
        // for the two AppCompatButton parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.CheckBox) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.btnClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that the first executeBindings both installs the text watcher and sets
        // btnClear's initial visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any pending bits with 0x2 alone. That
                // value still falls inside the 0x3 mask, so the visibility is recomputed along
                // with the watcher setup.
                mDirtyFlags = 0x2L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A text change that arrives
        // during this pass then sets a fresh bit and triggers another rebind instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Editable edtSearchgetTextJavaLangObjectNull = null;
        boolean edtSearchgetTextBooleanIs0 = false;
        int edtSearchgetTextBooleanIs0ViewVISIBLEViewINVISIBLE = 0;

        // Runs when either the text bit or the full-pass bit is set. A null Editable counts as
        // length 0, so empty or null text gives View.INVISIBLE and "ab" gives View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read edtSearch.getText()
                edtSearchgetTextJavaLangObjectNull = edtSearch.getText();

                // read edtSearch.getText().length() == 0
                edtSearchgetTextBooleanIs0 = ((edtSearchgetTextJavaLangObjectNull != null) ? edtSearchgetTextJavaLangObjectNull.length() : 0) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(edtSearchgetTextBooleanIs0) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read edtSearch.getText().length() == 0 ? View.INVISIBLE : View.VISIBLE
            edtSearchgetTextBooleanIs0ViewVISIBLEViewINVISIBLE = ((edtSearchgetTextBooleanIs0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Only the full pass installs the watcher. Keystrokes set just 0x1, so the listener is not
        // re-registered on every change.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(edtSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // INVISIBLE rather than GONE keeps btnClear's space in the layout, so the search row
            // does not shift as text appears or disappears.
            this.btnClear.setVisibility(edtSearchgetTextBooleanIs0ViewVISIBLEViewINVISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): edtSearch.getText()
        flag 1 (0x2L): null
        flag 2 (0x4L): edtSearch.getText().length() == 0 ? View.INVISIBLE : View.VISIBLE
        flag 3 (0x8L): edtSearch.getText().length() == 0 ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
