/*
 * Concrete binding for the share sheet, which has no variables. mapBindings fills a five-slot
 * array from the tree: a FrameLayout root is at 0, and the background, header title, close button
 * and list are at 1 to 4. The private constructor hands those four up the parent chain. View ids
 * come from the share module's R class. The dirty flag, guarded by the instance lock, only marks
 * whether executeBindings is still due.
 */
package com.galvedex.android.ui.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.ui.base.share.R;

/**
 * Binds the share_sheet_layout layout: the root is slot 0 and the views found by id follow in field order.
 */
public class ShareSheetLayoutBindingImpl extends ShareSheetLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers match the casts in the private constructor. Changing one without the other
        // puts a view in the wrong field or fails the cast.
        sViewsWithIds.put(R.id.share_sheet_transparent_background, 1);
        sViewsWithIds.put(R.id.share_sheet_header_title, 2);
        sViewsWithIds.put(R.id.share_sheet_header_close, 3);
        sViewsWithIds.put(R.id.share_sheet_scroll, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ShareSheetLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots are the root plus four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShareSheetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast only to View, so any view type can serve as the background.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // The root is a FrameLayout here, unlike the LinearLayout roots of the other layouts in
        // this package. A root of another type would fail this cast.
        mboundView0 = (android.widget.FrameLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
        // Clears the flag directly without copying it, since no view depends on which bits were
        // set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
