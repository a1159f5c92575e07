/*
 * Binds the search field to the clear button's visibility. The button is visible only while the
 * EditText holds text. When invalidateAll sets bit 0x2, requestRebind leads to executeBindings,
 * which attaches a text watcher to edtSearch and computes the visibility. After that, each text
 * change runs the listener, which ORs in bit 0x1 and requests another rebind. That rebind updates
 * only the visibility. All access to mDirtyFlags is synchronized on this instance, and
 * executeBindings reads and clears the flags in one step.
 */
package com.app.lock.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lock.R;

public class ActivityProtectedApplicationsBindingImpl extends ActivityProtectedApplicationsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The table starts at slot 2 because btnClear, which carries a binding, is found by its
        // layout tag instead of its id and takes slot 1.
        sViewsWithIds.put(R.id.constraintLayout2, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.constraintLayout6, 5);
        sViewsWithIds.put(R.id.edtSearch, 6);
        sViewsWithIds.put(R.id.rcv, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    // Marks the search text as changed so the clear button visibility is rebound
    private InverseBindingListener edtSearchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Locks the outer binding, the same monitor that executeBindings uses, so this OR
            // cannot be lost between its read and its clear. Using OR also keeps a pending 0x2.
            synchronized(ActivityProtectedApplicationsBindingImpl.this) {
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
        }
    };

    public ActivityProtectedApplicationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, btnClear and the six id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityProtectedApplicationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is btnClear, the view that was located by its tag.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[5]
            , (EditText) bindings[6]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[4]
            );
        // Clears btnClear's tag once mapping is done, as is done for the root.
        this.btnClear.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first executeBindings both attaches the watcher and sets the initial
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, replacing any pending 0x1, because a full rebind also
                // recomputes the visibility.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value from either the text bit or the full bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id, and the value is not kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change that arrives during the rest of
        // this pass sets a new bit and triggers another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean edtSearchHasText = false;
        int edtSearchTextLength = 0;
        int btnClearVisibility = 0;
        Editable edtSearchGetText = null;

            // Mask 0x3 is true for a text change (0x1) or a full rebind (0x2). Either one needs
            // the visibility recomputed.
            if ((dirtyFlags & 0x3L) != 0) {

                    edtSearchGetText = edtSearch.getText();

                // A null Editable leaves the length at 0, which is treated the same as empty text.
                if (edtSearchGetText != null) {
                    edtSearchTextLength = edtSearchGetText.length();
                }

                // For example, the text "ab" has length 2, so this is true and the button is
                // VISIBLE. Empty text gives 0, false and INVISIBLE, which still reserves the
                // button's space.
                edtSearchHasText = edtSearchTextLength > 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(edtSearchHasText) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // the clear button is only shown while there is search text
                btnClearVisibility = edtSearchHasText ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnClear.setVisibility(btnClearVisibility);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The watcher is attached only on a full rebind (0x2), so typing, which sets only 0x1,
            // does not attach it again.
            TextViewBindingAdapter.setTextWatcher(this.edtSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSearchTextListener);
        }
    }
    // 0x1L: search text changed, 0x2L: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
