/*
 * Binds the photo layout: a LinearLayout root holding one required GtaCoreImageView. bind finds it
 * by ID below the root, throws a NullPointerException naming the ID if it is absent, and then
 * casts the root.
 */
package com.galvedex.android.tourmanagement.tmp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.tourmanagement.tmp.R;
import com.callano.android.gtacore.image.GtaCoreImageView;

/**
 * A view binding for the photo module
 */
public final class ZgTourTmpPhotoModuleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Exposed as a public final field; getRoot returns the LinearLayout around it.
     */
    @NonNull
    public final GtaCoreImageView zgTourPhotoModuleImage;

    private ZgTourTmpPhotoModuleBinding(@NonNull LinearLayout rootView,
            @NonNull GtaCoreImageView zgTourPhotoModuleImage) {
        ReaperInternal.logMethodEntry(-7238242131260399344L);
        this.rootView = rootView;
        this.zgTourPhotoModuleImage = zgTourPhotoModuleImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZgTourTmpPhotoModuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZgTourTmpPhotoModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params; a true attachToParent adds the view afterwards and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.zg_tour_tmp_photo_module, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZgTourTmpPhotoModuleBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.zg_tour_photo_module_image;
        // findChildViewById is generic, so the type is checked at this assignment: a view with
        // this ID of another class throws ClassCastException rather than taking the null path.
        GtaCoreImageView zgTourPhotoModuleImage = ViewBindings.findChildViewById(rootView, id);
        if (zgTourPhotoModuleImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The root cast runs last, after the image view is found.
        return new ZgTourTmpPhotoModuleBinding((LinearLayout) rootView, zgTourPhotoModuleImage);
    }
}
