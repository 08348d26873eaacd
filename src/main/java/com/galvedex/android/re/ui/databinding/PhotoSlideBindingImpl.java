/*
 * Concrete binding for photo_slide. The static id table tells mapBindings which array slot each
 * view lands in, and the constructor casts those slots into the parent's fields. The constructor
 * ends with invalidateAll, so one rebind pass is scheduled. executeBindings clears the dirty flag,
 * and hasPendingBindings then reports false until the next invalidateAll.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.re.ui.R;

/**
 * Binding for a layout with no variables: it maps the views by id, and binding passes do no work.
 */
public class PhotoSlideBindingImpl extends PhotoSlideBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, which is found by its tag rather than listed here, so ids
        // start at 1. The array size 5 passed to mapBindings is the root plus these four.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.homestatus_banner, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.pano_image_icon, 3);
        sViewsWithIds.put(R.id.position, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PhotoSlideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PhotoSlideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable values are watched. Slots 1 to 4 go to
        // the banner, image, panorama icon and count, in id-table order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.galvedex.android.ui.controls.ProgressImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.galvedex.android.ui.controls.PhotoCount) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the layout put on the root for mapBindings; setRootTag then records this
        // binding on the root so DataBindingUtil can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because executeBindings reads and clears the same flag under this lock, and that
        // method can run from the rebind requested on the next line.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
