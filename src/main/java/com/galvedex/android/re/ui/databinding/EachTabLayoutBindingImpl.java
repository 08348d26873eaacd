/*
 * Binds a Tab to one tab layout: setting the tab sets a dirty bit and requests a rebind, and the
 * rebind writes the tab's icon and label resources into their views. A flag word records what
 * changed between setTab or invalidateAll and executeBindings. Each read and write of that word
 * holds the binding's lock.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.re.ui.BR;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.base.bindings.BindingsKt;

public class EachTabLayoutBindingImpl extends EachTabLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the badge text is found by view id, in slot 3; the icon and label take slots 1 and
        // 2 with no id entry here, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.badge_text, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public EachTabLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, icon, label and badge.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EachTabLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabIcon.setTag(null);
        this.tabText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; executeBindings tests the mask 0x3, so either
                // this bit or the tab bit refreshes the views.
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
        // Only the tab variable is accepted; any other id returns false and changes nothing.
        if (BR.tab == variableId) {
            setTab((com.galvedex.android.re.ui.controller.TabLayoutController.Tab) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTab(@Nullable com.galvedex.android.re.ui.controller.TabLayoutController.Tab Tab) {
        this.mTab = Tab;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tab);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tabIconId = 0;
        int tabLabelId = 0;
        com.galvedex.android.re.ui.controller.TabLayoutController.Tab tab = mTab;

        // Example: setTab(Tab.MORE) sets bit 0x1, so the icon and label ids come from MORE; with a
        // null tab both ids stay 0 and 0 is what the views receive.
        if ((dirtyFlags & 0x3L) != 0) {



                if (tab != null) {
                    tabIconId = tab.mIconId;
                    tabLabelId = tab.mLabelId;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingsKt.setImageViewResource(this.tabIcon, tabIconId);
            this.tabText.setText(tabLabelId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tab
        flag 1 (0x2L): null
    flag mapping end*/
}
