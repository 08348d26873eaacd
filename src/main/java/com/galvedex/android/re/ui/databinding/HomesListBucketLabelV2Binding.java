/*
 * Binds homes_list_bucket_label_v2, a root LinearLayout holding a bucket label TextView and a sort
 * item TextView. The factories inflate the layout or take an existing view, bind checks the layout
 * tag, and the constructor collects the views into a three-slot array through mapBindings. A font
 * style is held in mFont, set through setVariable or setFont and read with getFont. A lock-guarded
 * dirty-flag word tracks whether executeBindings still has to run.
 */
package com.galvedex.android.re.ui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvedex.android.maps.R;

public class HomesListBucketLabelV2Binding extends androidx.databinding.ViewDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow these values: the label text goes to 1, the sort item to 2, and the root
        // stays at 0. The two ids come from different R classes, so both resources must exist in
        // the merged app resources.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.homes_list_bucket_label_text, 1);
        sViewsWithIds.put(com.galvedex.android.rentals.R.id.homes_list_sort_item, 2);
    }
    // views
    @NonNull
    public final android.widget.TextView homesListBucketLabelText;
    @NonNull
    public final android.widget.TextView homesListSortItem;
    // variables
    private com.galvedex.android.ui.font.ZFontStyle mFont;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Override
    protected void executeBindings() {
        // Snapshot and reset happen under the same lock, so hasPendingBindings is false after this
        // pass until something sets a bit.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public HomesListBucketLabelV2Binding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array length of 3 is the root plus the two mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.homesListBucketLabelText = (android.widget.TextView) bindings[1];
        this.homesListSortItem = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker on the root; setRootTag then stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flag word with 0x2, and requestRebind schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending. Because the word starts at all ones, a new binding stays
            // pending until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the font variable
        if (4 == variableId) {
            setFont((com.galvedex.android.ui.font.ZFontStyle) variable);
        }
        else {
            // Any other id is reported back as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    public void setFont(@Nullable com.galvedex.android.ui.font.ZFontStyle Font) {
        // Stores the style only; it neither marks a flag dirty nor requests a rebind.
        this.mFont = Font;
    }
    @Nullable
    public com.galvedex.android.ui.font.ZFontStyle getFont() {
        return mFont;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change triggers a rebind.
        return false;
    }
    @NonNull
    public static HomesListBucketLabelV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomesListBucketLabelV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates the rentals layout through DataBindingUtil, which attaches it to root when
        // attachToRoot is true.
        return androidx.databinding.DataBindingUtil.<HomesListBucketLabelV2Binding>inflate(inflater, com.galvedex.android.rentals.R.layout.homes_list_bucket_label_v2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomesListBucketLabelV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomesListBucketLabelV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // No parent is used, so no parent layout params apply; bind still runs its tag check.
        return bind(inflater.inflate(com.galvedex.android.rentals.R.layout.homes_list_bucket_label_v2, null, false), bindingComponent);
    }
    @NonNull
    public static HomesListBucketLabelV2Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomesListBucketLabelV2Binding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException showing the tag found when the view did not come from this
        // layout, including when the tag is null.
        if (!"layout/homes_list_bucket_label_v2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomesListBucketLabelV2Binding(bindingComponent, view);
    }
}
