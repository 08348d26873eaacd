/*
 * Binds the detail screen layout, whose root is a FrameLayout, and wraps two included layouts in
 * bindings of their own. bind looks up eight views by id in a fixed order inside a labeled block.
 * The first view not found breaks to a single throw that names it. The two included containers are
 * found as plain views and then passed to their own bind methods.
 */
package com.galvedex.android.tourmanagement.tmp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.callano.android.touring.components.shimmer.ZgTourShimmerView;
import com.callano.android.touring.databinding.ZgTourErrorViewBinding;
import com.galvedex.android.tourmanagement.tmp.R;

/**
 * A view binding for the tour management detail screen: the flipper of its loading shimmer,
 * pull-to-refresh module list, error view and sign-in prompt, with the progress wheel and the
 * snackbar's compose view over it.
 */
public final class ZgTourTmpDetailFragmentBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the passed view to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Binding of the included sign-in prompt, made by that class's bind from the container view,
     * so its header, message and button are reached through it.
     */
    @NonNull
    public final ZgTourTmpAuthErrorViewBinding zgTourTmpAuthErrorContainer;

    @NonNull
    public final ComposeView zgTourTmpComposeView;

    /**
     * Binding of the included error layout, made by passing the container view to
     * ZgTourErrorViewBinding.bind.
     */
    @NonNull
    public final ZgTourErrorViewBinding zgTourTmpErrorContainer;

    @NonNull
    public final ProgressBar zgTourTmpLoadingProgressWheel;

    @NonNull
    public final ZgTourShimmerView zgTourTmpLoadingShimmerView;

    @NonNull
    public final LinearLayout zgTourTmpModuleContainer;

    @NonNull
    public final SwipeRefreshLayout zgTourTmpSwipeRefreshLayout;

    @NonNull
    public final ViewFlipper zgTourTmpViewFlipper;

    /**
     * Private; only bind builds it, and only after all eight lookups succeed.
     */
    private ZgTourTmpDetailFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull ZgTourTmpAuthErrorViewBinding zgTourTmpAuthErrorContainer,
            @NonNull ComposeView zgTourTmpComposeView,
            @NonNull ZgTourErrorViewBinding zgTourTmpErrorContainer,
            @NonNull ProgressBar zgTourTmpLoadingProgressWheel,
            @NonNull ZgTourShimmerView zgTourTmpLoadingShimmerView,
            @NonNull LinearLayout zgTourTmpModuleContainer,
            @NonNull SwipeRefreshLayout zgTourTmpSwipeRefreshLayout,
            @NonNull ViewFlipper zgTourTmpViewFlipper) {
        this.rootView = rootView;
        this.zgTourTmpAuthErrorContainer = zgTourTmpAuthErrorContainer;
        this.zgTourTmpComposeView = zgTourTmpComposeView;
        this.zgTourTmpErrorContainer = zgTourTmpErrorContainer;
        this.zgTourTmpLoadingProgressWheel = zgTourTmpLoadingProgressWheel;
        this.zgTourTmpLoadingShimmerView = zgTourTmpLoadingShimmerView;
        this.zgTourTmpModuleContainer = zgTourTmpModuleContainer;
        this.zgTourTmpSwipeRefreshLayout = zgTourTmpSwipeRefreshLayout;
        this.zgTourTmpViewFlipper = zgTourTmpViewFlipper;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZgTourTmpDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZgTourTmpDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives this layout's root; the view is added to the parent
        // afterwards only when attachToParent is true.
        View root = inflater.inflate(R.layout.zg_tour_tmp_detail_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZgTourTmpDetailFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in alphabetical order of id name, so if several views are absent, the
        // message names the first one in that order.
        missingId: {
            // Both included containers are fetched as plain View, because only their nested
            // bindings need the children inside them.
            id = R.id.zg_tour_tmp_auth_error_container;
            // View.findViewById also matches the root itself, not only its descendants.
            View authErrorContainer = rootView.findViewById(id);
            if (authErrorContainer == null) break missingId;
            id = R.id.zg_tour_tmp_compose_view;
            ComposeView composeView = rootView.findViewById(id);
            if (composeView == null) break missingId;
            id = R.id.zg_tour_tmp_error_container;
            View errorContainer = rootView.findViewById(id);
            if (errorContainer == null) break missingId;
            id = R.id.zg_tour_tmp_loading_progress_wheel;
            ProgressBar progressWheel = rootView.findViewById(id);
            if (progressWheel == null) break missingId;
            id = R.id.zg_tour_tmp_loading_shimmer_view;
            ZgTourShimmerView shimmerView = rootView.findViewById(id);
            if (shimmerView == null) break missingId;
            id = R.id.zg_tour_tmp_module_container;
            LinearLayout moduleContainer = rootView.findViewById(id);
            if (moduleContainer == null) break missingId;
            // The swipe refresh layout and the flipper are looked up last; a failure here means
            // all six earlier views were found.
            id = R.id.zg_tour_tmp_swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) break missingId;
            id = R.id.zg_tour_tmp_view_flipper;
            ViewFlipper viewFlipper = rootView.findViewById(id);
            if (viewFlipper == null) break missingId;
            // The nested bind calls run only after all eight outer lookups pass. For example, if
            // the prompt's sign-in button is absent, the outer checks succeed, then
            // ZgTourTmpAuthErrorViewBinding.bind breaks at that button's id and throws naming it.
            // The prompt container must also be a LinearLayout, because that nested bind casts it.
            return new ZgTourTmpDetailFragmentBinding((FrameLayout) rootView,
                    ZgTourTmpAuthErrorViewBinding.bind(authErrorContainer), composeView,
                    ZgTourErrorViewBinding.bind(errorContainer), progressWheel, shimmerView,
                    moduleContainer, swipeRefreshLayout, viewFlipper);
        }
        // Reached only through a break, with id holding the id whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
