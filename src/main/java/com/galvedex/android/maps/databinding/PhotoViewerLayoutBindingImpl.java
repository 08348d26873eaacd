/*
 * Binds a photo viewer layout that has no variables and no observable fields, so its only job is a
 * single one-time fill of button text. The constructor collects the layout's views into a
 * thirteen-slot array, passes them to the parent constructor, clears their tags and calls
 * invalidateAll. That sets the only dirty bit and requests a rebind. The next executeBindings then
 * writes a label and icon into four mixed-media buttons and HTML text into the tour button, under
 * a lock on this binding.
 */
package com.galvedex.android.maps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.maps.R;

public class PhotoViewerLayoutBindingImpl extends PhotoViewerLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the IDs of views that need no binding expressions to their slots in the bindings array,
     * slots 6 through 12. Slots 0 through 5 hold the root and the five bound buttons, which
     * mapBindings finds by their tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pager, 6);
        sViewsWithIds.put(R.id.street_view_button, 7);
        sViewsWithIds.put(R.id.video_button, 8);
        sViewsWithIds.put(R.id.bdp_3d_tour_button, 9);
        sViewsWithIds.put(R.id.mixed_media_layout, 10);
        sViewsWithIds.put(R.id.mixed_media_bdp_map_button, 11);
        sViewsWithIds.put(R.id.mixed_media_bdp_street_view_button, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public PhotoViewerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 13 slots, one for each entry cast in the private constructor
        // (indices 0 through 12), so the array size must change if views are added to the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PhotoViewerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing here is observed, then casts each slot
        // into the parent's parameter order. For example, slot 9 becomes the 3D tour TextView and
        // slot 1 becomes tourButton.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[4]
            , (com.galvedex.android.ui.controls.PhotoCarouselViewPager) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the tags that marked the root and the bound buttons for mapBindings, leaving those
        // tag slots empty for other uses.
        this.rootLayout.setTag(null);
        this.mixedMedia3dHomeButton.setTag(null);
        this.mixedMediaFullscreenPhotoButton.setTag(null);
        this.mixedMediaStreetViewButton.setTag(null);
        this.mixedMediaVideoButton.setTag(null);
        this.tourButton.setTag(null);
        // Attaches this binding to the root view so that it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Uses a single dirty bit, 0x1, because the layout has no variables whose changes would need
     * their own bits.
     */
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

    /**
     * Stores nothing and returns true for any variable ID, because this layout declares no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so an invalidateAll that runs during binding
        // sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                String viewMixedMedia3dHomeButtonandroidStringMaster3dTourMixedMedia3dHomeButtonResourcesStringMaster3dTour = this.mixedMedia3dHomeButton.getResources().getString(R.string.master_3d_tour);
                // Each mixed-media button gets its string resource, an icon loaded through
                // AppCompatResources, and the mixed_media_icon_size dimension, all passed to
                // setSpannableString. The same call shape is repeated for the photos, street view
                // and video buttons.
                com.galvedex.android.font.Bindings.setSpannableString(this.mixedMedia3dHomeButton, viewMixedMedia3dHomeButtonandroidStringMaster3dTourMixedMedia3dHomeButtonResourcesStringMaster3dTour, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mixedMedia3dHomeButton.getContext(), R.drawable.ic_b_3d), this.mixedMedia3dHomeButton.getResources().getDimension(R.dimen.mixed_media_icon_size));
                com.galvedex.android.font.Bindings.setSpannableString(this.mixedMediaFullscreenPhotoButton, this.mixedMediaFullscreenPhotoButton.getResources().getString(R.string.master_photos), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mixedMediaFullscreenPhotoButton.getContext(), R.drawable.tint_setter_ic_b_photos), this.mixedMediaFullscreenPhotoButton.getResources().getDimension(R.dimen.mixed_media_icon_size));
                com.galvedex.android.font.Bindings.setSpannableString(this.mixedMediaStreetViewButton, this.mixedMediaStreetViewButton.getResources().getString(R.string.master_street_view_title_case), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mixedMediaStreetViewButton.getContext(), R.drawable.tint_setter_ic_b_streetview), this.mixedMediaStreetViewButton.getResources().getDimension(R.dimen.mixed_media_icon_size));
                com.galvedex.android.font.Bindings.setSpannableString(this.mixedMediaVideoButton, this.mixedMediaVideoButton.getResources().getString(R.string.master_video), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mixedMediaVideoButton.getContext(), R.drawable.ic_b_video), this.mixedMediaVideoButton.getResources().getDimension(R.dimen.mixed_media_icon_size));

                // Gives tourButton the same master_3d_tour string as the 3D home button, but sets
                // it through setHtmlText with a null third argument.
                com.galvedex.android.ui.base.bindings.BindingsKt.setHtmlText(this.tourButton, this.tourButton.getResources().getString(R.string.master_3d_tour), null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
