/*
 * Drives the fragment_home view tree from one nullable Boolean variable, grandPermission.
 * setGrandPermission stores the value, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2 instead. Later, executeBindings takes and clears the flags under the
 * instance lock. If either bit is set, it picks visibility for btnPermission and textView58 and
 * drawables for imgAni and imgIcon from the unboxed value. Every method that touches mDirtyFlags
 * does so under the lock.
 */
package com.app.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.lock.BR;
import com.app.lock.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 to 14 of the bindings array. Slots 0 to 4 hold the ScrollView root
     * and the four views whose tags the constructor clears; mapBindings finds those without this
     * table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.guideline2, 6);
        sViewsWithIds.put(R.id.tvNumberApp, 7);
        sViewsWithIds.put(R.id.textView8, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.frameLayout, 10);
        sViewsWithIds.put(R.id.btnIntruder, 11);
        sViewsWithIds.put(R.id.btnMessage, 12);
        sViewsWithIds.put(R.id.btnMedia, 13);
        sViewsWithIds.put(R.id.btnFakeLock, 14);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 15 must exceed the highest index used below, 14, or the casts would read
        // past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange always returning false, since no observable
        // fields are tracked. Each cast throws ClassCastException if the layout puts another view
        // type at that slot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.app.lock.fingerprint.privacy.guard.view.ListAppView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // mapBindings used the tags on these views to find them; they are cleared once the
        // references are held.
        this.btnPermission.setTag(null);
        this.imgAni.setTag(null);
        this.imgIcon.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView58.setTag(null);
        // Stores this binding on root, so a later DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // The first pass then applies grandPermission as null, which shows the permission prompt.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means refresh everything; executeBindings treats it like the variable bit
                // 0x1 through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later pass instead of binding now;
        // executePendingBindings can force it.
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
        // Only BR.grandPermission is accepted. A value that is not a Boolean throws
        // ClassCastException.
        if (BR.grandPermission == variableId) {
            setGrandPermission((java.lang.Boolean) variable);
        }
        else {
            // Unknown ids report false and leave the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGrandPermission(@Nullable java.lang.Boolean GrandPermission) {
        this.mGrandPermission = GrandPermission;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered on this binding that grandPermission changed.
        notifyPropertyChanged(BR.grandPermission);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and zeroed under the lock, a setter that runs during this
        // pass dirties them again and earns another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean grandPermission = mGrandPermission;
        int androidxDatabindingViewDataBindingSafeUnboxGrandPermissionViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable imgAnimAndroidDrawableIconAnimationImgAniAndroidDrawableIconAnimationRed = null;
        android.graphics.drawable.Drawable imgIconAndroidDrawableIcIconImgIconAndroidDrawableIcIconRed = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxGrandPermission = false;

        // With neither 0x1 nor 0x2 set, nothing is recomputed and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            // safeUnbox maps null to false. For example, null or FALSE gives VISIBLE,
            // icon_animation_red and ic_icon_red, while TRUE gives GONE, icon_animation and
            // ic_icon.
            androidxDatabindingViewDataBindingSafeUnboxGrandPermission = androidx.databinding.ViewDataBinding.safeUnbox(grandPermission);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxGrandPermission) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // permission granted: hide the permission button and hint
                androidxDatabindingViewDataBindingSafeUnboxGrandPermissionViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxGrandPermission) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxGrandPermission) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // Loading through the ImageView's own context resolves the drawable against that
                // view's theme.
                imgAnimAndroidDrawableIconAnimationImgAniAndroidDrawableIconAnimationRed = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgAni.getContext(), androidxDatabindingViewDataBindingSafeUnboxGrandPermission ? R.drawable.icon_animation : R.drawable.icon_animation_red);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxGrandPermission) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                imgIconAndroidDrawableIcIconImgIconAndroidDrawableIcIconRed = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgIcon.getContext(), androidxDatabindingViewDataBindingSafeUnboxGrandPermission ? R.drawable.ic_icon : R.drawable.ic_icon_red);
        }
        // View.GONE leaves no gap where the hidden button and text were.
        if ((dirtyFlags & 0x3L) != 0) {

            // btnPermission and textView58 share one computed visibility, so they hide and show
            // together.
            this.btnPermission.setVisibility(androidxDatabindingViewDataBindingSafeUnboxGrandPermissionViewGONEViewVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgAni, imgAnimAndroidDrawableIconAnimationImgAniAndroidDrawableIconAnimationRed);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgIcon, imgIconAndroidDrawableIcIconImgIconAndroidDrawableIcIconRed);
            this.textView58.setVisibility(androidxDatabindingViewDataBindingSafeUnboxGrandPermissionViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
