/*
 * Gives typed access to the views of the onboarding_base_layout layout. The inflate overloads
 * build the view tree and pass its root to bind. bind looks up the next button, the view pager and
 * the skip text by id, and uses the root FrameLayout itself as onboardingLayoutParent. It then
 * returns a binding, or throws an exception naming the first id it could not find. All fields are
 * final and set once by the private constructor, so a binding reflects the tree only as it was
 * when bind ran.
 */
package com.galvedex.android.onboarding.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.onboarding.legacy.R;
import com.galvedex.android.ui.controls.CustomViewPager;

public final class OnboardingBaseLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; it is the same object as
     * onboardingLayoutParent.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button nextButton;

    /**
     * Not found by id: bind casts the root view itself into this field, so it always equals
     * rootView.
     */
    @NonNull
    public final FrameLayout onboardingLayoutParent;

    @NonNull
    public final CustomViewPager onboardingViewPager;

    @NonNull
    public final TextView skipButton;

    private OnboardingBaseLayoutBinding(@NonNull FrameLayout rootView, @NonNull Button nextButton,
            @NonNull FrameLayout onboardingLayoutParent,
            @NonNull CustomViewPager onboardingViewPager, @NonNull TextView skipButton) {
        ReaperInternal.logMethodEntry(-6513344445679134330L);
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.onboardingLayoutParent = onboardingLayoutParent;
        this.onboardingViewPager = onboardingViewPager;
        this.skipButton = skipButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater ignores the root element's layout_ attributes, so the
        // caller must supply layout params when adding this view somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingBaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so inflate returns the layout's own root.
        // Passing true would return parent instead, and bind would search the wrong view.
        // Attaching is done by the addView call below.
        View root = inflater.inflate(R.layout.onboarding_base_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingBaseLayoutBinding bind(@NonNull View rootView) {
        // id always holds the id last looked up. Breaking out of the labelled block therefore
        // reports exactly the missing view. Lookups run next_button, onboarding_view_pager,
        // skip_button and stop at the first null.
        int id;
        missingId: {
            id = R.id.next_button;
            Button nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            // rootView must be a FrameLayout. Any other type fails here with ClassCastException
            // rather than the missing-id error.
            FrameLayout onboardingLayoutParent = (FrameLayout) rootView;

            id = R.id.onboarding_view_pager;
            CustomViewPager onboardingViewPager = ViewBindings.findChildViewById(rootView, id);
            if (onboardingViewPager == null) {
                break missingId;
            }

            id = R.id.skip_button;
            TextView skipButton = ViewBindings.findChildViewById(rootView, id);
            if (skipButton == null) {
                break missingId;
            }

            return new OnboardingBaseLayoutBinding((FrameLayout) rootView, nextButton,
                    onboardingLayoutParent, onboardingViewPager, skipButton);
        }
        // getResourceName returns the package:type/entry form, so a missing skip_button yields a
        // message ending in id/skip_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
