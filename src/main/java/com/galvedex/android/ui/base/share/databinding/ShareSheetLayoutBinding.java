package com.galvedex.android.ui.base.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.ui.base.share.R;

/**
 * A view binding for the share sheet: the transparent background behind the sheet, its header title and close button, and the row of apps to share to.
 */
public final class ShareSheetLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View shareSheetTransparentBackground;

    @NonNull
    public final TextView shareSheetHeaderTitle;

    @NonNull
    public final ImageView shareSheetHeaderClose;

    @NonNull
    public final RecyclerView shareSheetScroll;

    private ShareSheetLayoutBinding(@NonNull FrameLayout rootView, @NonNull View shareSheetTransparentBackground, @NonNull TextView shareSheetHeaderTitle, @NonNull ImageView shareSheetHeaderClose, @NonNull RecyclerView shareSheetScroll) {
        this.rootView = rootView;
        this.shareSheetTransparentBackground = shareSheetTransparentBackground;
        this.shareSheetHeaderTitle = shareSheetHeaderTitle;
        this.shareSheetHeaderClose = shareSheetHeaderClose;
        this.shareSheetScroll = shareSheetScroll;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareSheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.share_sheet_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first view id the layout lacks.
     */
    @NonNull
    public static ShareSheetLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.share_sheet_transparent_background;
            View shareSheetTransparentBackground = ViewBindings.findChildViewById(rootView, id);
            if (shareSheetTransparentBackground == null) {
                break missingId;
            }

            id = R.id.share_sheet_header_title;
            TextView shareSheetHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (shareSheetHeaderTitle == null) {
                break missingId;
            }

            id = R.id.share_sheet_header_close;
            ImageView shareSheetHeaderClose = ViewBindings.findChildViewById(rootView, id);
            if (shareSheetHeaderClose == null) {
                break missingId;
            }

            id = R.id.share_sheet_scroll;
            RecyclerView shareSheetScroll = ViewBindings.findChildViewById(rootView, id);
            if (shareSheetScroll == null) {
                break missingId;
            }

            return new ShareSheetLayoutBinding((FrameLayout) rootView, shareSheetTransparentBackground, shareSheetHeaderTitle, shareSheetHeaderClose, shareSheetScroll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
