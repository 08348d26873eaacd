/*
 * Binds a home info card layout. The constructor resolves the card's views, plus one included
 * navigation-buttons binding, into fields, then marks everything dirty. A dirty bitmask guarded by
 * the instance lock links the other methods. invalidateAll sets it and schedules a rebind,
 * executeBindings clears it and runs the included binding, and hasPendingBindings reports it
 * together with the child's state. Only the font variable can be set, and lifecycle owners are
 * passed on to the included binding.
 */
package com.galvedex.android.maps.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvedex.android.maps.R;
import com.galvedex.android.ui.controls.CheckableRelativeLayout;
import com.galvedex.android.ui.font.ZFontStyle;

public class HomeinfocardContentBinding extends ViewDataBinding {
    /**
     * Include table sized for the same 22 binding slots that mapBindings fills; the static block
     * registers one include in it.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(22);
    /**
     * Maps each view resource id to its slot in the bindings array, so slot 5 holds the view whose
     * id is background_photo.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView backgroundPhoto;
    public final FrameLayout checkboxContainer;
    public final TextView claimButton;
    private ZFontStyle mFont;
    /**
     * Bit flags of pending work: -1 sets every bit until the constructor's invalidateAll narrows
     * it to 2, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;
    public final ImageView deleteFavoriteIconButton;
    public final ImageView gradientBottom;
    public final ImageView gradientTop;
    public final TextView homeCardUpperLeftCornerText;
    public final CheckBox homeinfocardCheckbox;
    public final CheckableRelativeLayout homeinfocardContent;
    public final TextView line1;
    public final ImageView line1Image1;
    public final TextView line2Text1;
    public final TextView line2Text2;
    public final LinearLayout line2Wrapper;
    public final TextView line3Text1;
    public final TextView line3Text2;
    public final LinearLayout line3Wrapper;
    /**
     * Child binding for the included navigation-buttons layout; this binding invalidates it,
     * executes it, checks it for pending work and hands it the lifecycle owner.
     */
    private final MapCardNavigationButtonsBinding mapCardNavigationButtons;
    public final ImageView photoDownloadError;
    public final ProgressBar photoProgressBar;
    public final TextView recommendedLabel;
    public final ImageView saveFavoriteIconButton;

    public HomeinfocardContentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills 22 slots: slot 0 is the root, slot 1 the included
        // child binding, and slots 2 to 21 follow the id table in the static block.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.backgroundPhoto = (ImageView) bindings[5];
        this.checkboxContainer = (FrameLayout) bindings[2];
        this.claimButton = (TextView) bindings[12];
        this.deleteFavoriteIconButton = (ImageView) bindings[10];
        this.gradientBottom = (ImageView) bindings[7];
        this.gradientTop = (ImageView) bindings[8];
        this.homeCardUpperLeftCornerText = (TextView) bindings[9];
        this.homeinfocardCheckbox = (CheckBox) bindings[3];
        this.homeinfocardContent = (CheckableRelativeLayout) bindings[0];
        // The root's tag is reset to null once the root has been captured in slot 0.
        this.homeinfocardContent.setTag((Object) null);
        this.line1 = (TextView) bindings[21];
        this.line1Image1 = (ImageView) bindings[20];
        this.line2Text1 = (TextView) bindings[18];
        this.line2Text2 = (TextView) bindings[19];
        this.line2Wrapper = (LinearLayout) bindings[17];
        this.line3Text1 = (TextView) bindings[15];
        this.line3Text2 = (TextView) bindings[16];
        this.line3Wrapper = (LinearLayout) bindings[14];
        this.mapCardNavigationButtons = (MapCardNavigationButtonsBinding) bindings[1];
        // Registering the child ties it to this binding, so its rebinding is handled as part of
        // this card's.
        setContainedBinding(this.mapCardNavigationButtons);
        this.photoDownloadError = (ImageView) bindings[6];
        this.photoProgressBar = (ProgressBar) bindings[4];
        this.recommendedLabel = (TextView) bindings[13];
        this.saveFavoriteIconButton = (ImageView) bindings[11];
        setRootTag(root);
        // Marks all state dirty so the first pass rebinds both the card and its child.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The child is invalidated outside this binding's lock, after the local flags are set.
        this.mapCardNavigationButtons.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so the card reports true even when
        // only the buttons need rebinding.
        if (this.mapCardNavigationButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the font; any other id returns false so the caller knows it was not
        // accepted, and a value of another type throws ClassCastException.
        if (4 == variableId) {
            setFont((ZFontStyle) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFont(ZFontStyle Font) {
        this.mFont = Font;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mapCardNavigationButtons.setLifecycleOwner(lifecycleOwner);
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared in one locked step, so a rebind request that arrives
            // later sets fresh bits instead of being wiped out.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The child is executed on every pass, whichever bits were set.
        executeBindingsOn(this.mapCardNavigationButtons);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the constructor passes 0 local fields to the
        // superclass, so no change is ever handled.
        return false;
    }

    static {
        // Declares that the view in slot 0 includes the map_card_navigation_buttons layout, whose
        // binding lands in slot 1.
        sIncludes.setIncludes(0, new String[]{"map_card_navigation_buttons"}, new int[]{1}, new int[]{R.layout.map_card_navigation_buttons});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the constructor; changing one without the
        // other would cast the wrong view.
        sViewsWithIds.put(R.id.checkbox_container, 2);
        sViewsWithIds.put(R.id.homeinfocard_checkbox, 3);
        sViewsWithIds.put(R.id.photo_progress_bar, 4);
        sViewsWithIds.put(R.id.background_photo, 5);
        sViewsWithIds.put(R.id.photo_download_error, 6);
        sViewsWithIds.put(R.id.gradient_bottom, 7);
        sViewsWithIds.put(R.id.gradient_top, 8);
        sViewsWithIds.put(R.id.home_card_upper_left_corner_text, 9);
        sViewsWithIds.put(R.id.delete_favorite_icon_button, 10);
        sViewsWithIds.put(R.id.save_favorite_icon_button, 11);
        sViewsWithIds.put(R.id.claim_button, 12);
        sViewsWithIds.put(R.id.recommended_label, 13);
        sViewsWithIds.put(R.id.line3_wrapper, 14);
        sViewsWithIds.put(R.id.line3_text1, 15);
        sViewsWithIds.put(R.id.line3_text2, 16);
        sViewsWithIds.put(R.id.line2_wrapper, 17);
        sViewsWithIds.put(R.id.line2_text1, 18);
        sViewsWithIds.put(R.id.line2_text2, 19);
        sViewsWithIds.put(R.id.line1_image1, 20);
        sViewsWithIds.put(R.id.line1, 21);
    }
}
