package com.galvedex.android.re.ui.homesfilterscreen;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.SchoolInfo;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.commute.CommuteSearchManager;
import com.galvedex.android.ui.ZDialogFragment;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.ui.controls.ExpandableSwitch;
import com.galvedex.android.ui.controls.KingfisherCheckbox;
import com.galvedex.android.ui.controls.KingfisherSchoolsCheckbox;
import com.galvedex.android.ui.controls.LabeledCheckbox;
import com.galvedex.android.util.AndroidCompatibility;
import com.galvedex.android.webservices.api.getzrect.GetZRectResults2Api;

/**
 * Dialog fragment that edits the shared HomeSearchFilter in mFilter, using rental, for-sale
 * listing-type and school sections built on top of the inflated mFilterLayout.
 */
public class HomesFilterFragment extends ZDialogFragment
        implements
        ViewTreeObserver.OnGlobalLayoutListener,
        GetZRectResults2Api.PropertySearchApiCallback,
        CommuteSearchManager.CommuteSearchListener {

    // DATA
    protected HomeSearchFilter mFilter;

    // VIEWS
    protected ExpandableSwitch mForRent;
    protected LabeledCheckbox mForRentAllowsCats;
    protected LabeledCheckbox mForRentAllowsSmallDogs;
    protected LabeledCheckbox mForRentAllowsLargeDogs;
    protected LabeledCheckbox mForRentOnSiteParking;
    protected LabeledCheckbox mForRentInUnitLaundry;
    protected LabeledCheckbox mForRentIncomeRestricted;
    protected LabeledCheckbox mForRentApartmentCommunity;

    private KingfisherCheckbox mCollapsedFiltersByAgent;
    private KingfisherCheckbox mCollapsedFiltersByOwner;
    private KingfisherCheckbox mCollapsedFiltersNewConstruction;
    private KingfisherCheckbox mCollapsedFiltersForeclosures;
    private KingfisherCheckbox mCollapsedFiltersComingSoon;
    private KingfisherCheckbox mCollapsedFiltersAuctions;
    private KingfisherCheckbox mCollapsedFiltersForeclosed;
    private KingfisherCheckbox mCollapsedFiltersPreForeclosure;
    private KingfisherCheckbox mCollapsedFiltersPending;
    private KingfisherCheckbox mCollapsedFiltersABO;

    protected ExpandableSwitch mSchools;
    protected SchoolRatingFilter mKFSchoolsRatingFilter;
    protected KingfisherSchoolsCheckbox mKFSchoolsElementary;
    protected KingfisherSchoolsCheckbox mKFSchoolsMiddle;
    protected KingfisherSchoolsCheckbox mKFSchoolsHigh;
    protected KingfisherSchoolsCheckbox mKFSchoolsPublic;
    protected KingfisherSchoolsCheckbox mKFSchoolsPrivate;
    protected KingfisherSchoolsCheckbox mKFSchoolsCharter;
    protected KingfisherSchoolsCheckbox mKFSchoolsShowWithNoRating;

    private View mFilterLayout;

    /**
     * Starts true. When false, the "show schools with no rating" checkbox still updates the filter
     * but sends no analytics event.
     */
    private boolean mAllowSchoolFilterOptionsGA = true;

    /**
     * Runs only when the layout has a for-rent switch. Otherwise every mForRent* field stays null,
     * and rentalSubfilterClicked must not be reached. mFilterLayout must already be inflated.
     */
    private void setupForRentCheckboxes() {
        if (mForRent != null) {
            // One listener is shared by laundry, income-restricted and apartment-community. It
            // ignores which box changed because rentalSubfilterClicked re-reads every box.
            final CompoundButton.OnCheckedChangeListener onCheckedChangeListener =
                    (buttonView, isChecked) -> rentalSubfilterClicked();

            // Parking records its analytics click first, then syncs the filter the same way as the
            // shared listener.
            final CompoundButton.OnCheckedChangeListener onSiteParkingCheckedChangeListener =
                    (buttonView, isChecked) -> {
                        REUILibraryApplication.getInstance().getREUIAnalytics().trackOnSiteParkingClick(isChecked);
                        rentalSubfilterClicked();
                    };

            mForRentAllowsCats = mFilterLayout.findViewById(R.id.home_filter_cats_checkbox);
            // The three pet boxes get a per-policy PetsPolicyCheckboxListener instead of the
            // shared rental listener.
            mForRentAllowsCats.setOnCheckedChangeListener(new PetsPolicyCheckboxListener(HomeSearchFilter.NewPetsPolicy.CATS_ALLOWED));

            mForRentAllowsSmallDogs = mFilterLayout.findViewById(R.id.home_filter_small_dogs_checkbox);
            mForRentAllowsSmallDogs.setOnCheckedChangeListener(new PetsPolicyCheckboxListener(HomeSearchFilter.NewPetsPolicy.SMALL_DOGS_ALLOWED));

            mForRentAllowsLargeDogs = mFilterLayout.findViewById(R.id.home_filter_large_dogs_checkbox);
            mForRentAllowsLargeDogs.setOnCheckedChangeListener(new PetsPolicyCheckboxListener(HomeSearchFilter.NewPetsPolicy.LARGE_DOGS_ALLOWED));

            mForRentOnSiteParking = mFilterLayout.findViewById(R.id.home_filter_onsite_parking_checkbox);
            mForRentOnSiteParking.setOnCheckedChangeListener(onSiteParkingCheckedChangeListener);

            mForRentInUnitLaundry = mFilterLayout.findViewById(R.id.home_filter_inunit_laundry_checkbox);
            mForRentInUnitLaundry.setOnCheckedChangeListener(onCheckedChangeListener);

            mForRentIncomeRestricted = mFilterLayout.findViewById(R.id.home_filter_income_restricted_checkbox);
            mForRentIncomeRestricted.setOnCheckedChangeListener(onCheckedChangeListener);
            // Only the income-restricted and apartment-community boxes get an info icon here, each
            // opening its own explanatory dialog.
            mForRentIncomeRestricted.setMoreInfoIcon(AndroidCompatibility.getDrawable(getActivity(), R.drawable.tint_setter_outline_info_black_18));
            mForRentIncomeRestricted.setMoreInfoIconListener(anchorView ->
                    DialogUtil.displayInfoDialog(
                            getActivity(),
                            R.string.home_filter_rental_amenities_income_restricted,
                            R.string.home_filter_more_info_income_restricted));

            mForRentApartmentCommunity = mFilterLayout.findViewById(R.id.home_filter_apartment_community);
            mForRentApartmentCommunity.setOnCheckedChangeListener(onCheckedChangeListener);
            mForRentApartmentCommunity.setMoreInfoIcon(AndroidCompatibility.getDrawable(getActivity(), R.drawable.tint_setter_outline_info_black_18));
            mForRentApartmentCommunity.setMoreInfoIconListener(anchorView ->
                    DialogUtil.displayInfoDialog(
                            getActivity(),
                            R.string.home_filter_rental_amenities_apartment_community,
                            R.string.home_filter_more_info_apartment_community));
        }
    }

    /**
     * Copies the state of all seven rental checkboxes into mFilter, so the filter always mirrors
     * the full set no matter which box changed. The filter is updated before the count request and
     * filterChanged so both see the new values.
     */
    private void rentalSubfilterClicked() {
        mFilter.setCatAllowed(mForRentAllowsCats.isChecked());
        mFilter.setSmallDogAllowed(mForRentAllowsSmallDogs.isChecked());
        mFilter.setLargeDogAllowed(mForRentAllowsLargeDogs.isChecked());
        mFilter.setShowOnlyAssignedParking(mForRentOnSiteParking.isChecked());
        mFilter.setShowOnlyInUnitLaundry(mForRentInUnitLaundry.isChecked());
        mFilter.setShowOnlyIncomeRestricted(mForRentIncomeRestricted.isChecked());
        mFilter.setShowOnlyApartmentCommunity(mForRentApartmentCommunity.isChecked());
        requestResultCountUpdate();
        filterChanged();
    }

    /**
     * The order of the addToExpandableView calls is the on-screen order: level header,
     * elementary/middle/high, divider, type header, public/private/charter, divider, rating
     * filter, then the unrated-schools box. Does nothing if the layout has no schools switch.
     */
    private void setupSchoolCheckboxes() {
        if (mSchools != null) {
            final LinearLayout expandableView = mSchools.findViewById(R.id.expandable_switch_expanded_view_items);

            // Uses the same left/right and top/bottom dimensions on both sides. getDimension
            // returns pixels as a float, which the int cast truncates.
            expandableView.
                    setPadding(
                            (int) getResources().getDimension(R.dimen.kf_schools_exposed_filter_padding_left_right),
                            (int) getResources().getDimension(R.dimen.kf_schools_top_bottom_padding_between_elements),
                            (int) getResources().getDimension(R.dimen.kf_schools_exposed_filter_padding_left_right),
                            (int) getResources().getDimension(R.dimen.kf_schools_top_bottom_padding_between_elements));
            mSchools.addToExpandableView(createKFSchoolHeader(getString(R.string.home_kingfisher_filter_school_level_header)));
            mKFSchoolsElementary = createKFSchoolCheckbox(getString(R.string.home_kingfisher_filter_school_level_elementary),
                    (compoundButton, isChecked) -> updateSchoolLevel(SchoolInfo.SchoolLevel.ELEMENTARY, isChecked));
            mSchools.addToExpandableView(mKFSchoolsElementary);
            mKFSchoolsMiddle = createKFSchoolCheckbox(getString(R.string.home_kingfisher_filter_school_level_middle),
                    (compoundButton, isChecked) -> updateSchoolLevel(SchoolInfo.SchoolLevel.MIDDLE, isChecked));
            mSchools.addToExpandableView(mKFSchoolsMiddle);
            mKFSchoolsHigh = createKFSchoolCheckbox(getString(R.string.home_kingfisher_filter_school_level_high),
                    (compoundButton, isChecked) -> updateSchoolLevel(SchoolInfo.SchoolLevel.HIGH, isChecked));
            mSchools.addToExpandableView(mKFSchoolsHigh);
            mSchools.addToExpandableView(createKFSchoolDivider());

            mSchools.addToExpandableView(createKFSchoolHeader(getString(R.string.home_kingfisher_filter_school_type_header)));
            mKFSchoolsPublic = createKFSchoolCheckbox(getString(R.string.home_kingfisher_filter_school_type_public),
                    (compoundButton, isChecked) -> updateSchoolType(SchoolInfo.SchoolType.PUBLIC, isChecked));
            mSchools.addToExpandableView(mKFSchoolsPublic);
            mKFSchoolsPrivate = createKFSchoolCheckbox(getString(R.string.home_kingfisher_filter_school_type_private),
                    (compoundButton, isChecked) -> updateSchoolType(SchoolInfo.SchoolType.PRIVATE, isChecked));
            mSchools.addToExpandableView(mKFSchoolsPrivate);
            mKFSchoolsCharter = createKFSchoolCheckbox(getString(R.string.home_kingfisher_filter_school_type_charter),
                    (compoundButton, isChecked) -> updateSchoolType(SchoolInfo.SchoolType.CHARTER, isChecked));
            mSchools.addToExpandableView(mKFSchoolsCharter);
            mSchools.addToExpandableView(createKFSchoolDivider());


            // Built from mFilter, so mFilter must be assigned before this setup runs.
            mKFSchoolsRatingFilter = new SchoolRatingFilter(getActivity(), mFilter);
            // Top padding only, to separate the rating control from the divider above it.
            mKFSchoolsRatingFilter.setPadding(0, (int) getResources().getDimension(R.dimen.kf_schools_top_bottom_padding_between_elements), 0, 0);
            mSchools.addToExpandableView(mKFSchoolsRatingFilter);
            mKFSchoolsShowWithNoRating = createKFSchoolCheckbox(getString(R.string.home_kingfisher_filter_school_show_with_no_rating),
                    (compoundButton, isChecked) -> {
                        // The filter is updated before the all-unchecked check runs, so that check
                        // sees this box's new state.
                        mFilter.setShowUnratedSchools(isChecked);
                        if (mAllowSchoolFilterOptionsGA) {
                            REUILibraryApplication.getInstance().getREUIAnalytics().trackIncludeSchoolsWithNoRatingClick(isChecked);
                        }
                        turnOffSchoolFilterIfAllFiltersUnchecked();
                    });
            mSchools.addToExpandableView(mKFSchoolsShowWithNoRating);
        }
    }

    /**
     * All ten for-sale boxes share one listener, so that listener gets no per-box context beyond
     * the button passed to it. Each cast fails with ClassCastException if the view is not a
     * KingfisherCheckbox, and a missing id gives a NullPointerException on the next call.
     */
    private void setupCollapsedFiltersForSaleCheckboxes(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        // By-agent, by-owner, new-construction and auctions get no info-icon listener.
        // Foreclosures, coming soon, foreclosed, pre-foreclosure, pending and ABO do.
        mCollapsedFiltersByAgent = (KingfisherCheckbox) mFilterLayout.findViewById(R.id.collapsed_filter_by_agent);
        mCollapsedFiltersByAgent.setOnCheckedChangeListener(onCheckedChangeListener);

        mCollapsedFiltersByOwner = (KingfisherCheckbox) mFilterLayout.findViewById(R.id.collapsed_filter_by_owner);
        mCollapsedFiltersByOwner.setOnCheckedChangeListener(onCheckedChangeListener);

        mCollapsedFiltersNewConstruction = (KingfisherCheckbox) mFilterLayout.findViewById(R.id.collapsed_filter_new_construction);
        mCollapsedFiltersNewConstruction.setOnCheckedChangeListener(onCheckedChangeListener);

        mCollapsedFiltersForeclosures = (KingfisherCheckbox) mFilterLayout.findViewById(R.id.collapsed_filter_foreclosures);
        mCollapsedFiltersForeclosures.setOnCheckedChangeListener(onCheckedChangeListener);
        mCollapsedFiltersForeclosures.setMoreInfoIconListener(anchorView ->
                DialogUtil.displayInfoDialog(getActivity(),
                        R.string.home_filter_listing_type_foreclosures,
                        R.string.home_filter_more_info_foreclosures));

        mCollapsedFiltersComingSoon = (KingfisherCheckbox) mFilterLayout.findViewById(R.id.collapsed_filter_coming_soon);
        mCollapsedFiltersComingSoon.setOnCheckedChangeListener(onCheckedChangeListener);
        // Coming soon is the only box whose info dialog is shown through
        // displayInfoDialogWithLink.
        mCollapsedFiltersComingSoon.setMoreInfoIconListener(anchorView ->
                DialogUtil.displayInfoDialogWithLink(getActivity(),
                        R.string.home_filter_listing_type_coming_soon,
                        R.string.home_filter_more_info_coming_soon));

        mCollapsedFiltersAuctions = (KingfisherCheckbox) mFilterLayout.findViewById(R.id.collapsed_filter_auctions);
        mCollapsedFiltersAuctions.setOnCheckedChangeListener(onCheckedChangeListener);

        mCollapsedFiltersForeclosed = (KingfisherCheckbox) mFilterLayout.findViewById(R.id.collapsed_filter_foreclosed);
        mCollapsedFiltersForeclosed.setOnCheckedChangeListener(onCheckedChangeListener);
        mCollapsedFiltersForeclosed.setMoreInfoIconListener(anchorView ->
                DialogUtil.displayInfoDialog(getActivity(),
                        R.string.home_filter_listing_type_foreclosed,
                        R.string.home_filter_more_info_foreclosed));

        mCollapsedFiltersPreForeclosure = (KingfisherCheckbox) mFilterLayout.findViewById(R.id.collapsed_filter_preforeclosure);
        mCollapsedFiltersPreForeclosure.setOnCheckedChangeListener(onCheckedChangeListener);
        mCollapsedFiltersPreForeclosure.setMoreInfoIconListener(anchorView ->
                DialogUtil.displayInfoDialog(getActivity(),
                        R.string.home_filter_listing_type_pre_foreclosure,
                        R.string.home_filter_more_info_pre_foreclosure));

        mCollapsedFiltersPending = (KingfisherCheckbox) mFilterLayout.findViewById(R.id.collapsed_filter_pending);
        mCollapsedFiltersPending.setOnCheckedChangeListener(onCheckedChangeListener);
        mCollapsedFiltersPending.setMoreInfoIconListener(anchorView ->
                DialogUtil.displayInfoDialog(getActivity(),
                        R.string.home_filter_listing_type_pending_and_under_contract,
                        R.string.home_filter_more_info_pending_and_under_contract));

        mCollapsedFiltersABO = (KingfisherCheckbox) mFilterLayout.findViewById(R.id.collapsed_filter_abo);
        // Forced visible here, whatever visibility the layout gives it.
        mCollapsedFiltersABO.setVisibility(View.VISIBLE);
        mCollapsedFiltersABO.setOnCheckedChangeListener(onCheckedChangeListener);
        mCollapsedFiltersABO.setMoreInfoIconListener(anchorView ->
                DialogUtil.displayInfoDialog(getActivity(),
                        R.string.contingentstatus_accepting_backups,
                        R.string.home_status_accepting_backups_tooltip));
        // ABO is the only for-sale box whose divider is explicitly turned on.
        mCollapsedFiltersABO.setDividerVisibility(true);
    }
}
