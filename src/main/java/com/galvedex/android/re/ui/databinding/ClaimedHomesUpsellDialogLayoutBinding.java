/*
 * Holds typed references to the views of the claimed-homes upsell dialog: a header image, title,
 * subtitle, address text and two buttons inside a scroll view root. The constructor has
 * mapBindings fill a seven-slot array from the static id-to-slot table, casts each slot to its
 * field, clears the root's layout tag and schedules a rebind. Every inflate overload ends in the
 * constructor, either through DataBindingUtil or through bind, which insists on the layout tag. A
 * font style can be stored and read, and a lock-guarded dirty-flag word records whether a rebind
 * is pending.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.font.ZFontStyle;

public class ClaimedHomesUpsellDialogLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six child ids are mapped to slots 1 to 6, leaving slot 0 for the root scroll view.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView dialogHomeAddress;
    public final TextView dialogSubtitle;
    public final TextView dialogTitle;
    public final ImageView headerImage;
    public final Button imNotOwnerButton;
    public final Button imOwnerButton;
    private ZFontStyle mFont;
    /**
     * All bits start set; invalidateAll narrows the word to 2 and executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;
    private final ScrollView rootView;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.header_image, 1);
        viewsWithIds.put(R.id.dialog_title, 2);
        viewsWithIds.put(com.galvedex.android.rentals.R.id.dialog_subtitle, 3);
        viewsWithIds.put(com.galvedex.android.rentals.R.id.dialog_home_address, 4);
        viewsWithIds.put(com.galvedex.android.rentals.R.id.im_owner_button, 5);
        viewsWithIds.put(com.galvedex.android.rentals.R.id.im_not_owner_button, 6);
        sViewsWithIds = viewsWithIds;
    }

    public ClaimedHomesUpsellDialogLayoutBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        // Seven slots are the root plus six ids; for example, im_owner_button maps to slot 5 and
        // becomes imOwnerButton, and the not-owner button maps to slot 6.
        Object[] bindings = mapBindings(component, view, 7, sIncludes, sViewsWithIds);
        this.dialogHomeAddress = (TextView)bindings[4];
        this.dialogSubtitle = (TextView)bindings[3];
        this.dialogTitle = (TextView)bindings[2];
        this.headerImage = (ImageView)bindings[1];
        this.imNotOwnerButton = (Button)bindings[6];
        this.imOwnerButton = (Button)bindings[5];
        this.rootView = (ScrollView)bindings[0];
        // Clearing the tag means that passing this root to bind again throws, because the check
        // then sees null.
        this.rootView.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only id 4 is handled, as a ZFontStyle; other ids return false and the value is ignored.
        if(4 == variableId) {
            this.setFont((ZFontStyle)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setFont(ZFontStyle font) {
        this.mFont = font;
    }

    public ZFontStyle getFont() {
        return this.mFont;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Swapping the flags to 0 under the lock clears the pending state reported by
        // hasPendingBindings; no view is written.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static ClaimedHomesUpsellDialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ClaimedHomesUpsellDialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        // DataBindingUtil inflates the layout into root, attaching it if attachToRoot is true, and
        // creates the binding itself.
        return (ClaimedHomesUpsellDialogLayoutBinding)DataBindingUtil.inflate(inflater, com.galvedex.android.rentals.R.layout.claimed_homes_upsell_dialog_layout, root, attachToRoot, component);
    }

    public static ClaimedHomesUpsellDialogLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ClaimedHomesUpsellDialogLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        return bind(inflater.inflate(com.galvedex.android.rentals.R.layout.claimed_homes_upsell_dialog_layout, (ViewGroup)null, false), component);
    }

    public static ClaimedHomesUpsellDialogLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ClaimedHomesUpsellDialogLayoutBinding bind(View view, DataBindingComponent component) {
        // Anything but this exact tag, including the null left by an earlier bind, raises a
        // RuntimeException showing the tag found.
        if(!"layout/claimed_homes_upsell_dialog_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ClaimedHomesUpsellDialogLayoutBinding(component, view);
        }
    }
}
