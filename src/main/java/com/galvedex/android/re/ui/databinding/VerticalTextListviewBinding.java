/*
 * Binds the vertical_text_listview layout, exposing its heading and start/end text views and
 * keeping the root layout private. Every static inflate and bind path ends in the constructor. The
 * constructor maps a three-slot array through sViewsWithIds, clears the root's tag, stores itself
 * on the root and marks itself dirty. mDirtyFlags, guarded by the object's lock, is set by
 * invalidateAll, read by hasPendingBindings and reset by executeBindings. The font from
 * setVariable or setFont is only kept for getFont.
 */
package com.galvedex.android.re.ui.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvedex.android.rentals.R;
import com.galvedex.android.ui.font.ZFontStyle;

public class VerticalTextListviewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    public final TextView homesListHeading;
    public final TextView homesListStartEndText;
    /**
     * Root view in slot 0, kept private since callers only need the two text views.
     */
    private final LinearLayout mboundView0;
    private ZFontStyle mFont;

    private long mDirtyFlags = -1L;

    public VerticalTextListviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Slot 0 is the root matched by its layout tag; slots 1 and 2 come from the two ids
        // registered in the static block.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.homesListHeading = (TextView) bindings[1];
        this.homesListStartEndText = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // After the layout tag is cleared, another bind call on this root fails the tag check.
        this.mboundView0.setTag((Object) null);

        this.setRootTag(root);
        this.invalidateAll();
    }
    /**
     * Setting a nonzero value makes hasPendingBindings true until the rebind that requestRebind
     * schedules clears it.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 4 maps to setFont; the value must be a ZFontStyle or null, and any other id
     * returns false.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setFont((ZFontStyle) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFont(ZFontStyle Font) {
        mFont = Font;
    }

    public ZFontStyle getFont() {
        return mFont;
    }

    @Override
    protected void executeBindings() {
        // Zeroes the flags under the lock without touching the views, so the only effect is that
        // no bindings remain pending.
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    public static VerticalTextListviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VerticalTextListviewBinding inflate(LayoutInflater inflater,
                                                      DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so no container layout params are applied, before the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.vertical_text_listview, null, false), bindingComponent);
    }

    public static VerticalTextListviewBinding inflate(LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VerticalTextListviewBinding inflate(LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (VerticalTextListviewBinding)DataBindingUtil.<VerticalTextListviewBinding>inflate(inflater, R.layout.vertical_text_listview, root, attachToRoot, bindingComponent);
    }

    public static VerticalTextListviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VerticalTextListviewBinding bind(View view,
                                                   DataBindingComponent bindingComponent) {
        // A null or different tag throws, so only an unbound vertical_text_listview root gets
        // through.
        if (!"layout/vertical_text_listview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VerticalTextListviewBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
                                    final int fieldId) {
        // No observed fields exist, so every change report is ignored.
        return false;
    }
    static {
        // Ids map to slots 1 and 2, matching the two text view casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.homes_list_heading, 1);
        sViewsWithIds.put(R.id.homes_list_start_end_text, 2);
    }
}
