/*
 * Shows a school's web page through the base web-view fragment and records a page view each time
 * the fragment starts. createInstance packs the url and the school into the arguments.
 * onCreateView reads the school back after the base class builds the view, and sets margins from
 * window insets when the host is not SchoolDetailsActivity. getWebViewLayoutId supplies the layout
 * id the base class asks for.
 */
package com.galvedex.android.re.ui.schooldetailsscreen;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.dagger.Injector;
import com.galvedex.android.data.SchoolInfo;
import com.galvedex.android.edge.to.edge.extensions.EdgeToEdgeUtils;
import com.galvedex.android.maps.R;
import com.galvedex.android.re.ui.di.SchoolDetailsFragmentInjector;
import com.galvedex.android.re.ui.di.UIRealEstateInjectors;
import com.galvedex.android.ui.base.ZillowWebViewFragment;
import com.galvedex.android.util.App;
import com.galvedex.android.util.ZLog;

import kotlin.Unit;

public class SchoolDetailsFragment extends ZillowWebViewFragment {
    private SchoolInfo mSchool;

    public SchoolDetailsFragment() {
        super();
        ReaperInternal.logMethodEntry(-5649640175285426548L);
    }

    /**
     * The fragment loads url and keeps school under "key_school".
     */
    public static SchoolDetailsFragment createInstance(Context context, String url, SchoolInfo school) {
        SchoolDetailsFragment fragment = new SchoolDetailsFragment();
        Bundle args = ZillowWebViewFragment.Companion.createWebViewFragmentArgsBundle(context, url);
        args.putParcelable("key_school", school);
        // Keeping the school in the arguments rather than in a field lets the fragment framework
        // restore it when the fragment is recreated.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void inject() {
        // requireContext throws if the fragment is not attached, so injection can only happen
        // after attachment.
        SchoolDetailsFragmentInjector injector = Injector.injector(requireContext(), SchoolDetailsFragmentInjector.class);
        injector.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ZLog.verbose("onCreateView");

        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Only apply edge-to-edge margins when not hosted by SchoolDetailsActivity
        if (!(getActivity() instanceof SchoolDetailsActivity)) {
            EdgeToEdgeUtils.updateMarginForEdgeToEdge(view, (v, windowInsets) -> {
                // The cast expects margin layout params; when the params are null, the margin
                // update is skipped.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                if (layoutParams != null) {
                    // Top and bottom insets become margins. For example, insets of 24 and 48
                    // pixels give a topMargin of 24 and a bottomMargin of 48.
                    layoutParams.topMargin = windowInsets.top;
                    layoutParams.bottomMargin = windowInsets.bottom;
                    v.setLayoutParams(layoutParams);
                }
                // The callback is a Kotlin function type returning Unit, so the Java lambda must
                // return Unit.INSTANCE.
                return Unit.INSTANCE;
            });
        }

        // This reads the school that createInstance stored under "key_school", so it relies on
        // arguments being set that way.
        mSchool = getArguments().getParcelable("key_school");

        setHasOptionsMenu(true);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, so coming back to the fragment from the background records
        // another page view.
        UIRealEstateInjectors.get(App.application).getReuiAnalyticsInterface().trackSchoolPageView();
    }

    @Override
    protected int getWebViewLayoutId() {
        // The base class gets its web-view layout through this override.
        return R.layout.schooldetails;
    }
}
