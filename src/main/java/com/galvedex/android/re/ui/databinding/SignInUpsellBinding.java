/*
 * Holds direct references to the six views of the sign_in_upsell layout and tracks whether a
 * rebind is pending. Every static inflate and bind path ends in the constructor. The constructor
 * maps the view tree into a six-slot array using sViewsWithIds, clears the root's tag, registers
 * itself on the root and marks itself dirty. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the object's lock: invalidateAll sets it and executeBindings resets it
 * to zero. The font passed through setVariable or setFont is only stored and read back.
 */
package com.galvedex.android.re.ui.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.font.ZFontStyle;

public class SignInUpsellBinding extends ViewDataBinding {
    /**
     * No other layouts are included, so mapBindings receives no include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    public final Button createAnAccountButton;
    public final ImageView headerIcon;
    public final TextView headerSubtitle;
    public final TextView headerTitle;
    public final LinearLayout signInUpsellItem;
    public final TextView subtitle;
    private ZFontStyle mFont;

    /**
     * Starts at -1 so every bit reads dirty; the constructor then overwrites it through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SignInUpsellBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Slot 0 is the root matched by its layout tag, and slots 1 to 5 come from the ids
        // registered in the static block, so each cast below depends on that table.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.createAnAccountButton = (Button) bindings[4];
        this.headerIcon = (ImageView) bindings[1];
        this.headerSubtitle = (TextView) bindings[3];
        this.headerTitle = (TextView) bindings[2];
        this.signInUpsellItem = (LinearLayout) bindings[0];
        // Clearing the layout tag here means a second bind call on this same root fails the tag
        // check in bind.
        this.signInUpsellItem.setTag((Object) null);
        this.subtitle = (TextView) bindings[5];

        this.setRootTag(root);
        this.invalidateAll();
    }
    /**
     * Replaces the flags with 2 and asks for a rebind; any nonzero value keeps hasPendingBindings
     * true until executeBindings runs.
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
     * Accepts only variable id 4 and casts the value to ZFontStyle, so a wrong type throws
     * ClassCastException while null is stored; any other id returns false and changes nothing.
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

    /**
     * Takes and zeroes the flags under the lock; no view is written here, so the visible effect is
     * that hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    public static SignInUpsellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SignInUpsellBinding inflate(LayoutInflater inflater,
                                              DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then goes
        // through the tag check in bind.
        return bind(inflater.inflate(R.layout.sign_in_upsell, null, false), bindingComponent);
    }

    public static SignInUpsellBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SignInUpsellBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflation and, when attachToRoot is true, adds the view to
        // root.
        return (SignInUpsellBinding)DataBindingUtil.<SignInUpsellBinding>inflate(inflater, R.layout.sign_in_upsell, root, attachToRoot, bindingComponent);
    }

    public static SignInUpsellBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SignInUpsellBinding bind(View view,
                                           DataBindingComponent bindingComponent) {
        // A null tag or any other string throws, so only a root inflated from sign_in_upsell and
        // not yet bound passes.
        if (!"layout/sign_in_upsell_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SignInUpsellBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
                                    final int fieldId) {
        // Returns false because nothing is observed: the constructor passes a local field count of
        // 0.
        return false;
    }
    static {
        // Maps each view id to its slot in the bindings array; these slots must match the casts in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_icon, 1);
        sViewsWithIds.put(com.galvedex.android.rentals.R.id.header_title, 2);
        sViewsWithIds.put(com.galvedex.android.rentals.R.id.header_subtitle, 3);
        sViewsWithIds.put(com.galvedex.android.rentals.R.id.create_an_account_button, 4);
        sViewsWithIds.put(com.galvedex.android.rentals.R.id.subtitle, 5);
    }
}
