/*
 * Concrete binding for the photo-upload layout. It resolves the image, status text and progress
 * bar by id and keeps the root RelativeLayout privately. Its only state is a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.galvedex.android.re.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;

public class PhotoUploadBindingImpl extends PhotoUploadBinding {
    /**
     * No includes; there are four slots, with the root at 0 and the ids at 1 to 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds.put(R.id.upload_photo_image_view, 1);
        sViewsWithIds.put(R.id.upload_photo_status_text, 2);
        sViewsWithIds.put(R.id.upload_photo_progress, 3);
    }

    public PhotoUploadBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    private PhotoUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: the image view comes from slot 1, the progress
        // bar from 3 and the status text from 2.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ProgressBar) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        // The root is held here rather than in the parent, and its binding tag is cleared.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first bind pass, which only clears the flag.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from construction until executeBindings resets the flag to 0.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is accepted and ignored.
        return true;
    }
}
