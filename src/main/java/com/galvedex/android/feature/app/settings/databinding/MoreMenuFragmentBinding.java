/*
 * Turns an inflated more_menu_fragment tree into a binding with one typed field per required view.
 * Both inflate methods build the tree and hand its root to bind. bind looks the six views up in
 * order and constructs the binding only when each is found; the first one missing stops the search
 * with an exception naming its id. The constructor is private, so bind is the only entry point,
 * and getRoot returns the FrameLayout root.
 */
package com.galvedex.android.feature.app.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvedex.android.feature.app.settings.R;
import com.galvedex.android.ui.base.ZillowToolbar;

/**
 * View binding of the more_menu_fragment layout: the toolbar with the avatar, the menu list, the
 * avatar tooltip with its button, and the full-screen view that closes the tooltip when tapped.
 */
public final class MoreMenuFragmentBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts the passed view to FrameLayout, so any other root type fails
     * with a ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ZillowToolbar toolbarAsActionbar;

    @NonNull
    public final ImageView moreMenuAvatar;

    @NonNull
    public final RecyclerView moreMenuList;

    @NonNull
    public final View dummyView;

    /**
     * Typed as ViewGroup, so if the view found under tooltip_view_group is not a group, bind fails
     * with a ClassCastException on assignment.
     */
    @NonNull
    public final ViewGroup tooltipViewGroup;

    @NonNull
    public final View tooltipBtn;

    private MoreMenuFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull ZillowToolbar toolbarAsActionbar, @NonNull ImageView moreMenuAvatar,
            @NonNull RecyclerView moreMenuList, @NonNull View dummyView,
            @NonNull ViewGroup tooltipViewGroup, @NonNull View tooltipBtn) {
        this.rootView = rootView;
        this.toolbarAsActionbar = toolbarAsActionbar;
        this.moreMenuAvatar = moreMenuAvatar;
        this.moreMenuList = moreMenuList;
        this.dummyView = dummyView;
        this.tooltipViewGroup = tooltipViewGroup;
        this.tooltipBtn = tooltipBtn;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MoreMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoreMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done by addView below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.more_menu_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoreMenuFragmentBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the exception reports the view that was missing. For
        // example, if the avatar is absent, the search stops at R.id.more_menu_avatar and the
        // list, tooltip and button are never looked up.
        int id;
        missingId: {
            id = R.id.toolbar_as_actionbar;
            ZillowToolbar toolbarAsActionbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbarAsActionbar == null) {
                break missingId;
            }

            id = R.id.more_menu_avatar;
            ImageView moreMenuAvatar = ViewBindings.findChildViewById(rootView, id);
            if (moreMenuAvatar == null) {
                break missingId;
            }

            id = R.id.more_menu_list;
            RecyclerView moreMenuList = ViewBindings.findChildViewById(rootView, id);
            if (moreMenuList == null) {
                break missingId;
            }

            id = R.id.dummy_view;
            View dummyView = ViewBindings.findChildViewById(rootView, id);
            if (dummyView == null) {
                break missingId;
            }

            id = R.id.tooltip_view_group;
            ViewGroup tooltipViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (tooltipViewGroup == null) {
                break missingId;
            }

            id = R.id.tooltip_btn;
            View tooltipBtn = ViewBindings.findChildViewById(rootView, id);
            if (tooltipBtn == null) {
                break missingId;
            }

            return new MoreMenuFragmentBinding((FrameLayout) rootView, toolbarAsActionbar,
                    moreMenuAvatar, moreMenuList, dummyView, tooltipViewGroup, tooltipBtn);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
