/*
 * Binds a three-view section-header layout to an UpdatesTabHeaderItem. The header's showDivider
 * flag sets the visibility of headerSpace, and its title is passed to setHtmlText on the title
 * view. setHeader only records the value, sets a dirty bit and requests a rebind; executeBindings
 * later reads and clears the bits under the object's lock and then pushes the values to the views.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.re.ui.BR;

public class UpdatesTabCollectionsSectionHeaderBindingImpl extends UpdatesTabCollectionsSectionHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public UpdatesTabCollectionsSectionHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots from the tagged views: slot 0 is the root LinearLayout,
        // slot 1 is the spacer and slot 2 is the title. No included layouts or id-only views are
        // declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UpdatesTabCollectionsSectionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.headerSpace.setTag(null);
        this.seeAll.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Invalidating in the constructor makes the first binding pass write both views even if
        // setHeader is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind. executeBindings tests the mask 0x3, so this
                // bit alone makes every view be written again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.header == variableId) {
            setHeader((com.galvedex.android.re.ui.homerecs.data.UpdatesTabHeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(@Nullable com.galvedex.android.re.ui.homerecs.data.UpdatesTabHeaderItem Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no change notification marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared inside one lock. A setHeader call that arrives
            // during the pass then sets a fresh bit and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.galvedex.android.re.ui.homerecs.data.UpdatesTabHeaderItem header = mHeader;
        boolean headerShowDivider = false;
        java.lang.String headerTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null header leaves the defaults in place: showDivider false and title null.
                // Both views are still written with these values.
                if (header != null) {
                    // read header.showDivider
                    headerShowDivider = header.getShowDivider();
                    // read header.title
                    headerTitle = header.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.galvedex.android.ui.base.bindings.BindingsKt.setVisibility(this.headerSpace, headerShowDivider);
            com.galvedex.android.ui.base.bindings.BindingsKt.setHtmlText(this.title, headerTitle, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
