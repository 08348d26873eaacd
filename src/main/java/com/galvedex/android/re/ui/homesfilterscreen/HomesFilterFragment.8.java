package com.galvedex.android.re.ui.homesfilterscreen;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.HomeTypeFilter;
import com.galvedex.android.data.ListingTypeFilter;
import com.galvedex.android.data.SchoolInfo;
import com.galvedex.android.data.ZPlace;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.commute.CommuteSearchManager;
import com.galvedex.android.ui.ClearableAutoCompleteTextView;
import com.galvedex.android.ui.ZDialogFragment;
import com.galvedex.android.ui.base.KingfisherBedroomsControl;
import com.galvedex.android.ui.base.filter.PriceFilter;
import com.galvedex.android.ui.controls.ExpandableSwitch;
import com.galvedex.android.ui.controls.ExposedFilterExpandableSwitch;
import com.galvedex.android.ui.controls.ExposedFilterExpandableSwitchWithBadge;
import com.galvedex.android.ui.controls.KingfisherCheckbox;
import com.galvedex.android.ui.controls.KingfisherRangeEditText;
import com.galvedex.android.ui.controls.KingfisherSchoolsCheckbox;
import com.galvedex.android.ui.controls.LabeledCheckbox;
import com.galvedex.android.ui.controls.RangeSpinner;
import com.galvedex.android.ui.controls.SingleSelectableListLayout;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.PriceUtil;
import com.galvedex.android.webservices.api.getzrect.GetZRectResults2Api;

/**
 * Dialog fragment that shows and edits a HomeSearchFilter. It also listens for global layout,
 * property search results and commute search events.
 */
public class HomesFilterFragment extends ZDialogFragment implements
        ViewTreeObserver.OnGlobalLayoutListener, GetZRectResults2Api.PropertySearchApiCallback, CommuteSearchManager.CommuteSearchListener{

    /**
     * The filter the controls reflect. setUiFromFilter reads control values from a copy of it,
     * while section visibility is decided from this field.
     */
    protected HomeSearchFilter mFilter;

    public interface HomesFilterFragmentListener {
        void onFilterUpdated(HomeSearchFilter filter);
        void onSaleStatusFilterChanged();
    }

    protected HomesFilterFragmentListener mListener;
    protected ExpandableSwitch mForSale;
    protected ExpandableSwitch mForRent;
    protected ExpandableSwitch mSchools;
    protected ExpandableSwitch mDriveTime;
    protected ExpandableSwitch mRecentlySold;
    protected SingleSelectableListLayout mDriveTimeToDestination;
    private View mDriveTimeToDestinationOverlay;
    protected ClearableAutoCompleteTextView mDestination;
    protected PriceFilter mPrice;
    protected KingfisherBedroomsControl mBeds;
    protected SingleSelectableListLayout mBaths;
    protected KingfisherRangeEditText mKFYearBuilt;
    protected RangeSpinner mSquareFeetSpinner;
    protected RangeSpinner mLotSizeRangeSpinner;
    protected ExposedFilterExpandableSwitchWithBadge m3DHomesOnlySwitch;
    protected ExposedFilterExpandableSwitch mSingleStoryOnlySwitch;
    protected ExposedFilterExpandableSwitch mZillowOwnedOnlySwitch;
    protected ExposedFilterExpandableSwitch mForSaleOpenHouseOnlySwitch;
    protected ExposedFilterExpandableSwitch mPriceCutOnlySwitch;
    protected Spinner mDaysOnZillow;
    protected EditText mKeywords;
    private boolean mIsForSavedSearch;
    protected boolean mAllowResultCountUpdates = true;
    protected Spinner mHoaFeeSpinner;
    protected LabeledCheckbox mHoaIncludeHomesWithIncompleteData;
    protected Spinner mParkingSpots;
    protected LabeledCheckbox mMustHaveGarage;
    protected Spinner mBasement;
    protected LabeledCheckbox mMustHaveAC;
    protected LabeledCheckbox mMustHavePool;
    protected LabeledCheckbox mOnWaterfront;
    protected LabeledCheckbox mCityViewCheckbox;
    protected LabeledCheckbox mParkViewCheckbox;
    protected LabeledCheckbox mMountainviewCheckbox;
    protected LabeledCheckbox mWaterViewCheckbox;

    protected LabeledCheckbox mForRentAllowsCats;
    protected LabeledCheckbox mForRentAllowsSmallDogs;
    protected LabeledCheckbox mForRentAllowsLargeDogs;
    protected LabeledCheckbox mForRentOnSiteParking;
    protected LabeledCheckbox mForRentInUnitLaundry;
    protected LabeledCheckbox mForRentIncomeRestricted;
    protected LabeledCheckbox mForRentApartmentCommunity;

    protected KingfisherSchoolsCheckbox mKFSchoolsElementary;
    protected KingfisherSchoolsCheckbox mKFSchoolsMiddle;
    protected KingfisherSchoolsCheckbox mKFSchoolsHigh;
    protected KingfisherSchoolsCheckbox mKFSchoolsPublic;
    protected KingfisherSchoolsCheckbox mKFSchoolsPrivate;
    protected KingfisherSchoolsCheckbox mKFSchoolsCharter;
    protected KingfisherSchoolsCheckbox mKFSchoolsShowWithNoRating;
    protected SchoolRatingFilter mKFSchoolsRatingFilter;

    private KingfisherCheckbox mCollapsedFiltersByAgent;
    private KingfisherCheckbox mCollapsedFiltersByOwner;
    private KingfisherCheckbox mCollapsedFiltersAuctions;
    private KingfisherCheckbox mCollapsedFiltersComingSoon;
    private KingfisherCheckbox mCollapsedFiltersNewConstruction;
    private KingfisherCheckbox mCollapsedFiltersForeclosures;
    private KingfisherCheckbox mCollapsedFiltersPreForeclosure;
    private KingfisherCheckbox mCollapsedFiltersForeclosed;
    private KingfisherCheckbox mCollapsedFiltersPending;
    private KingfisherCheckbox mCollapsedFiltersABO;

    private LinearLayout mCollapsedFiltersHomeTypeManufacturedLotsLandHolder;
    private LinearLayout mCollapsedFiltersMultifamilyHolder;
    private CheckBox mCollapsedFiltersHomeTypeHouses;
    private CheckBox mCollapsedFiltersHomeTypeTownhomes;
    private CheckBox mCollapsedFiltersHomeTypeCombinedApartmentCondo;
    private CheckBox mCollapsedFiltersHomeTypeMultiFamily;
    private CheckBox mCollapsedFiltersHomeTypeCondoCoop;
    private CheckBox mCollapsedFiltersHomeTypeApartment;
    private CheckBox mCollapsedFiltersHomeTypeManufactured;
    private CheckBox mCollapsedFiltersHomeTypeLotsLand;

    /**
     * Set the UI to match the current state of the filter
     */
    protected void setUiFromFilter() {
        PreferenceUtil.getBoolean(R.string.pref_key_force_places_api_usage_limit_exceeded, false);

        // Put back as the last step of this method. Until then, anything that checks mListener
        // sees null.
        HomesFilterFragmentListener oldListener = mListener;

        //hold off listener while processing filter to prevent multi filter callback. instead, set the listener right before exit
        mListener = null;

        // Result count updates are turned off while the controls are filled, and turned back on
        // before the final request further down.
        boolean oldAllowResultCount = mAllowResultCountUpdates;
        mAllowResultCountUpdates = false;

        // make a copy of the filter
        HomeSearchFilter filter = mFilter.copy();

        boolean isForSale = filter.isIncludeForSale();


        mForSale.setCheckedWithoutCallingListener(isForSale);
        mForRent.setCheckedWithoutCallingListener(filter.isIncludeRentals());
        mRecentlySold.setCheckedWithoutCallingListener(filter.isIncludeRecentlySold());
        mSchools.setCheckedWithoutCallingListener(filter.getShowSchools());
        if (mDriveTime != null) {
            mDriveTime.setCheckedWithoutCallingListener(filter.commuteEnabled());
        }

        // && binds tighter than ||. This means forSale || (!onlyRecentlySold && !onlyRental), so
        // the for-sale section is also filled for mixed searches that leave out for-sale.
        if (mFilter.isIncludeForSale() || !mFilter.isIncludeOnlyRecentlySold() && !mFilter.isIncludeOnlyRental()) {

            ListingTypeFilter listingTypeFilter = filter.getListingTypeFilter();
            // Tabs are tried in for-sale, rent, sold order (0, 1, 2), one call per included type.
            trySelectCollapsedFiltersTab(0);

            mCollapsedFiltersByAgent.setCheckedWithoutCallingListener(listingTypeFilter.getListingType(HomeInfo.ListingType.FSBA));
            mCollapsedFiltersByOwner.setCheckedWithoutCallingListener(listingTypeFilter.getListingType(HomeInfo.ListingType.FSBO));
            mCollapsedFiltersNewConstruction.setCheckedWithoutCallingListener(listingTypeFilter.getListingType(HomeInfo.ListingType.NEW_CONSTRUCTION));
            mCollapsedFiltersForeclosures.setCheckedWithoutCallingListener(listingTypeFilter.getListingType(HomeInfo.ListingType.FORECLOSURE));
            mCollapsedFiltersComingSoon.setCheckedWithoutCallingListener(listingTypeFilter.getListingType(HomeInfo.ListingType.COMING_SOON));
            mCollapsedFiltersAuctions.setCheckedWithoutCallingListener(listingTypeFilter.getListingType(HomeInfo.ListingType.AUCTION));
            mCollapsedFiltersForeclosed.setCheckedWithoutCallingListener(filter.isIncludeForeclosed());
            mCollapsedFiltersPreForeclosure.setCheckedWithoutCallingListener(filter.isIncludePreForeclosure());

            // With every for-sale listing type off, pending and accepting-backup-offers are not
            // taken from the filter. The whole collapsed checkbox group is set to false instead.
            if (allForSaleUnchecked()) {
                setCollapsedFiltersCheckboxesState(false);
            } else {
                mCollapsedFiltersPending.setCheckedWithoutCallingListener(filter.getShowPending());
                mCollapsedFiltersABO.setCheckedWithoutCallingListener(filter.getShowAcceptingBackupOffers());
            }

            mZillowOwnedOnlySwitch.setVisibility(View.VISIBLE);
            mZillowOwnedOnlySwitch.setCheckedWithoutCallingListener(filter.isShowOnlyZillowOwned());
        }

        if (mFilter.isIncludeRentals()) {
            trySelectCollapsedFiltersTab(1);

            mForRentAllowsCats.setCheckedWithoutCallingListener(filter.isCatAllowed());
            mForRentAllowsSmallDogs.setCheckedWithoutCallingListener(filter.isSmallDogAllowed());
            mForRentAllowsLargeDogs.setCheckedWithoutCallingListener(filter.isLargeDogAllowed());
            mForRentOnSiteParking.setCheckedWithoutCallingListener(filter.isShowOnlyAssignedParking());
            mForRentInUnitLaundry.setCheckedWithoutCallingListener(filter.isShowOnlyInUnitLaundry());
            mForRentIncomeRestricted.setCheckedWithoutCallingListener(filter.isShowOnlyIncomeRestricted());
            mForRentApartmentCommunity.setCheckedWithoutCallingListener(filter.isShowOnlyApartmentCommunity());
        }

        if (mFilter.isIncludeRecentlySold()) {
            trySelectCollapsedFiltersTab(2);
        }

        if (mFilter.isIncludeForSale() || mFilter.isIncludeRentals()) {
            m3DHomesOnlySwitch.setVisibility(View.VISIBLE);
            m3DHomesOnlySwitch.setCheckedWithoutCallingListener(filter.isShowOnly3DTours());
        }

        updateFiltersUIForListingType();

        if (mFilter.getShowSchools()) {
            mKFSchoolsElementary.setCheckedWithoutCallingListener(filter.isSchoolLevelSelected(SchoolInfo.SchoolLevel.ELEMENTARY));
            mKFSchoolsMiddle.setCheckedWithoutCallingListener(filter.isSchoolLevelSelected(SchoolInfo.SchoolLevel.MIDDLE));
            mKFSchoolsHigh.setCheckedWithoutCallingListener(filter.isSchoolLevelSelected(SchoolInfo.SchoolLevel.HIGH));
            mKFSchoolsPublic.setCheckedWithoutCallingListener(filter.isSchoolTypeSelected(SchoolInfo.SchoolType.PUBLIC));
            mKFSchoolsPrivate.setCheckedWithoutCallingListener(filter.isSchoolTypeSelected(SchoolInfo.SchoolType.PRIVATE));
            mKFSchoolsCharter.setCheckedWithoutCallingListener(filter.isSchoolTypeSelected(SchoolInfo.SchoolType.CHARTER));
            mKFSchoolsRatingFilter.setRatingBarProgress(mFilter.getMinSchoolRating());
            mKFSchoolsShowWithNoRating.setCheckedWithoutCallingListener(filter.getShowUnratedSchools());
        }

        if (mDriveTime != null) {
            ABTestManager.ABTestTreatment driveTimeTreatment = null;
            ABTestManager abTestManager = ABTestManager.getInstance();
            if(abTestManager != null) {
                driveTimeTreatment = abTestManager.getTreatment(ABTestManager.ABTestTrial.AndroidCommuteDefault);
            }
            // A missing ABTestManager leaves the treatment null, which falls to the visible
            // branch.
            if(driveTimeTreatment == ABTestManager.ABTestTreatment.CONTROL_COMMUTE_DEFAULT_OFF) {
                // The default-off control hides the commute switch
                mDriveTime.setVisibility(View.GONE);
            } else {
                mDriveTime.setVisibility(View.VISIBLE);
            }

            ZPlace driveTimeDestination = filter.getDriveDestination();
            if (mDriveTimeToDestination != null && mDestination != null) {
                // A null drive time selects item 0. Otherwise the enum ordinal is used as the list
                // position, so the list order must match the enum order.
                mDriveTimeToDestination.setSelectedItem(filter.getDriveTime() == null ? 0 : filter.getDriveTime().ordinal());
                // Watchers are off while the text is set, so filling in the destination is not
                // treated as typing.
                mDestination.setTextWatchersEnabled(false);
                mDestination.setText(driveTimeDestination != null ? driveTimeDestination.getPrimaryText() : "");
                mDestination.setTextWatchersEnabled(true);
            }

            // The overlay over the drive time list is clickable only when no destination is set.
            if (driveTimeDestination == null) {
                mDriveTimeToDestinationOverlay.setClickable(true);
            } else {
                mDriveTimeToDestinationOverlay.setClickable(false);
            }
        }

        int maxPriceBase = filter.getPriceRange().getMax();
        // A max price of 0 is replaced with the top of the for-sale price scale, the value at 100
        // percent.
        if (maxPriceBase == 0) {
            maxPriceBase = PriceUtil.getForSalePriceFromPercent(1.0f);
        }
        mPrice.setMaxPrice(maxPriceBase);
        mPrice.setMinPrice(filter.getPriceRange().getMin());
        mPrice.showSalePrice(!mFilter.isIncludeOnlyRental());
        mPrice.showRentPrice(mFilter.isIncludeRentals());

        mBeds.setBedroomRange(filter.getMinBeds(), filter.getMaxBeds());

        float baths = filter.getMinBaths();
        int bathPos;
        // The bath list has an extra 1.5 entry between 1 and 2, so values above 1.5 shift up by
        // one. Examples: 0→0, 1→1, 1.5→2, 2→3, 3→4. Fractions truncate, so 2.5 gives (int)3.5 = 3,
        // the same as 2.
        if (baths == 1.5f) {
            bathPos = 2; // catch this case, because of 1<1.5>2
        } else if (baths > 1.5f) {
            bathPos = (int) (baths + 1);
        } else {
            bathPos = (int) baths;
        }
        mBaths.setSelectedItem(bathPos);

        HomeTypeFilter homeTypeFilter = filter.getHomeTypeFilter();
        updateCollapsedFiltersHomeType(mCollapsedFiltersHomeTypeHouses, homeTypeFilter.getHomeType(HomeInfo.HomeType.SINGLE_FAMILY), false);
        updateCollapsedFiltersHomeType(mCollapsedFiltersHomeTypeTownhomes, homeTypeFilter.getHomeType(HomeInfo.HomeType.TOWNHOUSE), false);
        // The combined box is checked when either APARTMENT or CONDO_COOP is set in the filter.
        if(showRentalsCombinedFilterAptsCondos(filter)) {
            updateCollapsedFiltersHomeType(mCollapsedFiltersHomeTypeCombinedApartmentCondo, homeTypeFilter.getHomeType(HomeInfo.HomeType.APARTMENT) || homeTypeFilter.getHomeType(HomeInfo.HomeType.CONDO_COOP), false);
        }
        updateCollapsedFiltersHomeType(mCollapsedFiltersHomeTypeApartment, homeTypeFilter.getHomeType(HomeInfo.HomeType.APARTMENT), false);
        updateCollapsedFiltersHomeType(mCollapsedFiltersHomeTypeCondoCoop, homeTypeFilter.getHomeType(HomeInfo.HomeType.CONDO_COOP), false);
        updateCollapsedFiltersHomeType(mCollapsedFiltersHomeTypeMultiFamily, homeTypeFilter.getHomeType(HomeInfo.HomeType.MULTI_FAMILY), false);
        // For saved rental-only searches, manufactured and lots/land are unchecked
        if(mIsForSavedSearch && mFilter.isIncludeOnlyRental()) {
            updateCollapsedFiltersHomeType(mCollapsedFiltersHomeTypeManufactured, false, false);
            updateCollapsedFiltersHomeType(mCollapsedFiltersHomeTypeLotsLand, false, false);
        } else {
            updateCollapsedFiltersHomeType(mCollapsedFiltersHomeTypeManufactured, homeTypeFilter.getHomeType(HomeInfo.HomeType.MANUFACTURED), false);
            updateCollapsedFiltersHomeType(mCollapsedFiltersHomeTypeLotsLand, homeTypeFilter.getHomeType(HomeInfo.HomeType.LOT_LAND), false);
            // Rental-only searches hide the manufactured/lots-land and multi-family holders
            if(mFilter.isIncludeOnlyRental()) {
                mCollapsedFiltersHomeTypeManufacturedLotsLandHolder.setVisibility(View.GONE);
                mCollapsedFiltersMultifamilyHolder.setVisibility(View.GONE);
            }
        }

        // Min lookups pass false and max lookups pass true to getClosestValue.
        int minSquareFeetPos = SquareFeetValue.getClosestValue(filter.getSquareFeetRange().getMin(), false).ordinal();
        mSquareFeetSpinner.setMinPosition(minSquareFeetPos, false);

        // The max spinner position is one less than the enum ordinal. A closest value with ordinal
        // 5 selects position 4. The same rule applies to lot size below.
        int maxSquareFeetPos = SquareFeetValue.getClosestValue(filter.getSquareFeetRange().getMax(), true).ordinal() - 1;
        mSquareFeetSpinner.setMaxPosition(maxSquareFeetPos, false);

        int minLotSizePos = KFLotSizeValue.getClosestValue(filter.getLotSizeRange().getMin(), false).ordinal();
        mLotSizeRangeSpinner.setMinPosition(minLotSizePos, false);

        int maxLotSizePos = KFLotSizeValue.getClosestValue(filter.getLotSizeRange().getMax(), true).ordinal() - 1;
        mLotSizeRangeSpinner.setMaxPosition(maxLotSizePos, false);

        mKFYearBuilt.setMin(filter.getYearBuiltRange().getMin());
        mKFYearBuilt.setMax(filter.getYearBuiltRange().getMax());

        // The spinner position is the ordinal of the option found for the filter's max days value.
        int daysOnZillowPos = DaysOnZillowOption.getOptionForValue(filter.getMaxDaysOnZillow()).ordinal();
        mDaysOnZillow.setSelection(daysOnZillowPos, false);

        // Non-empty keywords are joined with ", ". For example, ["pool", "", "view"] gives "pool,
        // view". An empty list gives "".
        String keywordText = "";
        for (String keyword : filter.getKeywordList()) {
            if (!keyword.isEmpty()) {
                keywordText = keywordText + ((keywordText.length() == 0) ? "" : ", ") + keyword;
            }
        }
        mKeywords.setText(keywordText);

        // Restored before the final requestResultCountUpdate, so that call follows the setting in
        // force before this method ran.
        mAllowResultCountUpdates = oldAllowResultCount;

        // These switches are set after result count updates are restored. They do not call their
        // listeners.
        mSingleStoryOnlySwitch.setCheckedWithoutCallingListener(filter.isShowOnlySingleStory());
        mForSaleOpenHouseOnlySwitch.setCheckedWithoutCallingListener(filter.isShowOnlyOpenHouse());
        mPriceCutOnlySwitch.setCheckedWithoutCallingListener(filter.isShowOnlyPriceCuts());

        int maxHoa = filter.getMaxHoaFee();
        HoaFeeValue maxHoaFeeValue = HoaFeeValue.getClosestValue(maxHoa);
        // The HOA spinner and its incomplete-data checkbox are left untouched for rental-only
        // filters.
        if(!filter.isIncludeOnlyRental()) {
            mHoaFeeSpinner.setSelection(maxHoaFeeValue.ordinal());
        }

        if (!filter.isIncludeOnlyRental()) {
            // The incomplete-data checkbox is shown only when a max HOA fee is chosen, that is,
            // anything other than ANY.
            if(maxHoaFeeValue == HoaFeeValue.ANY) {
                updateHoaIncompleteDataVisibility(View.GONE);
            } else {
                updateHoaIncompleteDataVisibility(View.VISIBLE);
            }
            mHoaIncludeHomesWithIncompleteData.setCheckedWithoutCallingListener(filter.includeNoHoaData());
        }

        // Parking and garage are likewise skipped for rental-only filters. This check reads
        // mFilter, while the HOA checks read the copy.
        if (!mFilter.isIncludeOnlyRental()) {
            int minParkingSpots = filter.getMinParkingSpots();
            ParkingSpotsValue minParkingSpotsValue = ParkingSpotsValue.getClosestValue(minParkingSpots);
            mParkingSpots.setSelection(minParkingSpotsValue.ordinal());
            mMustHaveGarage.setCheckedWithoutCallingListener(filter.hasGarage());
        }

        // set basement filter selection
        HomeSearchFilter.BasementStatus basementStatus = filter.getBasementStatus();
        // A null basement status shows as ANY. The spinner position is the enum ordinal, so the
        // entries must follow the BasementStatus order.
        if (basementStatus == null) {
            basementStatus = HomeSearchFilter.BasementStatus.ANY;
        }
        mBasement.setSelection(basementStatus.ordinal());

        mMustHaveAC.setCheckedWithoutCallingListener(filter.hasAirConditioning());
        mMustHavePool.setCheckedWithoutCallingListener(filter.hasPool());
        mOnWaterfront.setCheckedWithoutCallingListener(filter.hasWaterfront());
        mCityViewCheckbox.setCheckedWithoutCallingListener(filter.hasCityView());
        mParkViewCheckbox.setCheckedWithoutCallingListener(filter.hasParkView());
        mMountainviewCheckbox.setCheckedWithoutCallingListener(filter.hasMountainView());
        mWaterViewCheckbox.setCheckedWithoutCallingListener(filter.hasWaterView());

        //set the status to the respective filters
        setupCollapsedFilters(filter);

        // update right away
        requestResultCountUpdate();

        // Restored last, so none of the updates above reached the listener.
        mListener = oldListener;
    }
}
