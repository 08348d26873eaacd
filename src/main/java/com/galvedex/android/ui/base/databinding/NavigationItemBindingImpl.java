/*
 * Keeps the navigation row's views in step with a NavigationItem. setModel stores the item, raises
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears both bits under the object lock, then writes text, colour, icon, arrow and badge from the
 * item. hasPendingBindings stays true until an execution runs, and setVariable routes only the
 * BR.model id into setModel.
 */
package com.galvedex.android.ui.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.ui.base.R;
import com.galvedex.android.ui.base.BR;

/**
 * Binds the navigation_item layout: the root is slot 0 and the views found by id follow in field order. The variables are applied to the views in executeBindings.
 */
public class NavigationItemBindingImpl extends NavigationItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation_item_arrow, 1);
        sViewsWithIds.put(R.id.navigation_item_badge, 2);
        sViewsWithIds.put(R.id.navigation_item_icon, 3);
        sViewsWithIds.put(R.id.navigation_item_text, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NavigationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 5 is the root in slot 0 plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NavigationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first execution binds whatever
        // model has been set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so a pending 0x1 from setModel is
                // dropped; 0x2 alone still passes the 0x3 check in executeBindings.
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
        // Any other id returns false, so the caller learns that this layout has no such variable.
        if (BR.model == variableId) {
            setModel((com.galvedex.android.libs.mvvm.item.NavigationItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.galvedex.android.libs.mvvm.item.NavigationItem model) {
        // The model is stored before the lock, and the flag bit is what tells executeBindings to
        // read it.
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners registered on this binding before the rebind is scheduled.
        notifyPropertyChanged(BR.model);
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
        com.galvedex.android.libs.mvvm.item.NavigationItem model = mModel;
        // Example: after setModel the flags are 0x1, and 0x1 & 0x3 is 1, so the views update. A
        // null model skips the whole block and the views keep their previous content.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            // text is a string resource, icon a drawable resource (none hides it), textColor a colour value.
            this.navigationItemText.setText(model.getText());
            if (model.getTextColor() != null) {
                this.navigationItemText.setTextColor(model.getTextColor());
            }
            // A null icon hides the image with GONE, which also removes its space from the row.
            if (model.getIcon() != null) {
                this.navigationItemIcon.setImageResource(model.getIcon());
                this.navigationItemIcon.setVisibility(android.view.View.VISIBLE);
            } else {
                this.navigationItemIcon.setVisibility(android.view.View.GONE);
            }
            this.navigationItemArrow.setVisibility(model.getShowArrow() ? android.view.View.VISIBLE : android.view.View.GONE);
            this.navigationItemBadge.setVisibility(model.getShowBadge() ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
