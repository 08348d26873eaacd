/*
 * Links the fifteen id-bearing views of a full-screen video page to typed fields and keeps a
 * single dirty bit. The public constructor has mapBindings walk the tree once into a sixteen-slot
 * array. The private constructor casts slots 1 to 15 into the parent's fields, keeps the root
 * FrameLayout from slot 0, clears the root's tag and stores this binding on the root. It then
 * calls invalidateAll, which sets the bit and requests a rebind. That rebind only resets the bit,
 * because nothing in this layout is computed from data.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.re.ui.R;

/**
 * Binding for a layout with no variables: it maps the views by id, and binding passes do no work.
 */
public class FragmentFullScreenVideoCarouselBindingImpl extends FragmentFullScreenVideoCarouselBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the alphabetical order of the ids, starting at 1 because slot 0 is the
        // root. For example, publisher_image gets slot 9 and virtual_tour_attribution gets slot
        // 15.
        sViewsWithIds.put(R.id.no_sound_text_popup, 1);
        sViewsWithIds.put(R.id.play_video, 2);
        sViewsWithIds.put(R.id.private_video_publisher_container, 3);
        sViewsWithIds.put(R.id.private_video_status_text, 4);
        sViewsWithIds.put(R.id.private_video_subtitle_text, 5);
        sViewsWithIds.put(R.id.processing_video_container, 6);
        sViewsWithIds.put(R.id.public_video_publisher_container, 7);
        sViewsWithIds.put(R.id.published_by, 8);
        sViewsWithIds.put(R.id.publisher_image, 9);
        sViewsWithIds.put(R.id.publisher_name, 10);
        sViewsWithIds.put(R.id.publisher_text_container, 11);
        sViewsWithIds.put(R.id.video_carousel_image, 12);
        sViewsWithIds.put(R.id.video_container, 13);
        sViewsWithIds.put(R.id.video_player_fragment, 14);
        sViewsWithIds.put(R.id.virtual_tour_attribution, 15);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentFullScreenVideoCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length: the root slot plus the fifteen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentFullScreenVideoCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout: slot 6 must be a TextView and slot 9 a
        // CircularImageView, for instance. Any mismatch throws ClassCastException while the
        // binding is built, so changing a view's type in the layout means changing its cast and
        // field here too.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.galvedex.android.re.ui.homedetailsscreen.CircularImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 holds the root FrameLayout; clearing its tag after mapping leaves the tag free
        // for setRootTag to store this binding.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly the one flag, 0x1, over the initial all-ones value, so that
                // hasPendingBindings is true until executeBindings runs.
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
        // Answers true for every variable id and ignores the value, because the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can concern this binding and none
        // starts a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Called on the rebind the constructor requested. It only sets the flags to 0, so
        // hasPendingBindings then returns false until invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
