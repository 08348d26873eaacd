package com.galvedex.android.re.ui.homesfilterscreen;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.font.FontManager;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.commute.CommuteSearchManager;
import com.galvedex.android.re.ui.databinding.HomesfilterFragmentBinding;
import com.galvedex.android.ui.ZDialogFragment;
import com.galvedex.android.ui.base.KingfisherBedroomsControl;
import com.galvedex.android.ui.base.filter.PriceFilter;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.ui.controls.CheckboxWithLabel;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.ui.controls.ExposedFilterExpandableSwitch;
import com.galvedex.android.ui.controls.ExposedFilterExpandableSwitchWithBadge;
import com.galvedex.android.ui.controls.KingfisherRangeEditText;
import com.galvedex.android.ui.controls.KingfisherSchoolsCheckbox;
import com.galvedex.android.ui.controls.LabeledCheckbox;
import com.galvedex.android.ui.controls.RangeSpinner;
import com.galvedex.android.ui.controls.SingleSelectableListLayout;
import com.galvedex.android.webservices.api.getzrect.GetZRectResults2Api;
import java.util.Calendar;

/**
 * A dialog fragment that builds the home filter controls from its binding and layout. It also
 * listens for layout passes, property search results and commute search events.
 */
public class HomesFilterFragment extends ZDialogFragment implements
        ViewTreeObserver.OnGlobalLayoutListener,
        GetZRectResults2Api.PropertySearchApiCallback, CommuteSearchManager.CommuteSearchListener {

    protected Spinner mParkingSpots;
    protected Spinner mBasement;
    protected LabeledCheckbox mMustHaveGarage;
    protected LabeledCheckbox mMustHavePool;
    protected LabeledCheckbox mMustHaveAC;

    protected PriceFilter mPrice;

    protected KingfisherBedroomsControl mBeds;
    protected SingleSelectableListLayout mBaths;
    protected KingfisherRangeEditText mKFYearBuilt;
    protected Spinner mDaysOnZillow;
    protected TextView mDaysOnZillowLabel;
    protected EditText mKeywords;
    protected Spinner mHoaFeeSpinner;
    protected ImageView mMaxHoaFeeInfoIcon;
    protected LabeledCheckbox mForRentApartmentCommunity;

    protected ExposedFilterExpandableSwitch mSingleStoryOnlySwitch;
    protected ExposedFilterExpandableSwitchWithBadge m3DHomesOnlySwitch;

    // View types
    protected LabeledCheckbox mCityViewCheckbox;
    protected LabeledCheckbox mParkViewCheckbox;
    protected LabeledCheckbox mWaterViewCheckbox;
    protected LabeledCheckbox mMountainviewCheckbox;

    // Advanced filters
    protected RangeSpinner mSquareFeetSpinner;
    protected RangeSpinner mLotSizeRangeSpinner;
    protected LabeledCheckbox mHoaIncludeHomesWithIncompleteData;
    protected LabeledCheckbox mOnWaterfront;


    private View mFilterLayout;

    // Multifamily
    private LinearLayout mCollapsedFiltersMultifamilyHolder;

    // Manufactured or Land
    private LinearLayout mCollapsedFiltersHomeTypeManufacturedLotsLandHolder;

    // Combined Apartment / Condo
    private LinearLayout mCollapsedFiltersCombinedApartmentCondoHolder;

    protected LinearLayout mHoaFilterLayout;
    protected LinearLayout mParkingSpotLayout;

    private CheckBox mCollapsedFiltersHomeTypeHouses;
    private CheckBox mCollapsedFiltersHomeTypeApartment;
    private CheckBox mCollapsedFiltersHomeTypeCondoCoop;
    private CheckBox mCollapsedFiltersHomeTypeCombinedApartmentCondo;
    private CheckBox mCollapsedFiltersHomeTypeTownhomes;
    private CheckBox mCollapsedFiltersHomeTypeManufactured;
    private CheckBox mCollapsedFiltersHomeTypeLotsLand;
    private CheckBox mCollapsedFiltersHomeTypeMultiFamily;

    private PriceFilter mCollapsedFiltersPriceFilter;

    protected HomeSearchFilter mFilter;
    private boolean mIsRentalsApp = false;

    private HomesfilterFragmentBinding mBinding;

    /**
     * The checkbox is returned unattached, so the caller must add it to a parent.
     */
    private KingfisherSchoolsCheckbox createKFSchoolCheckbox(final String label, CompoundButton.OnCheckedChangeListener l) {
        final KingfisherSchoolsCheckbox kfCheckBox = new KingfisherSchoolsCheckbox(getActivity());
        kfCheckBox.setLabelText(label);
        kfCheckBox.setOnCheckedChangeListener(l);
        return kfCheckBox;
    }

    private TextView createKFSchoolHeader(final String label) {
        final TextView KFSchoolHeader = new TextView(getActivity());
        KFSchoolHeader.setText(label);
        KFSchoolHeader.setTextAppearance(getActivity(), R.style.MediumFont_TextSize13_Dark);
        KFSchoolHeader.setPadding(0,(int)getResources().getDimension(R.dimen.kf_schools_top_bottom_padding_between_elements),0,
                (int)getResources().getDimension(R.dimen.kf_schools_top_bottom_padding_between_elements));
        return KFSchoolHeader;
    }

    /**
     * The padded container gives the fixed-height line equal space above and below. The result is
     * returned unattached.
     */
    private FrameLayout createKFSchoolDivider() {
        final FrameLayout dividerContainer = new FrameLayout(getActivity());
        dividerContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dividerContainer.setPadding(0,(int)getResources().getDimension(R.dimen.kf_schools_top_bottom_padding_between_elements),0,
                (int)getResources().getDimension(R.dimen.kf_schools_top_bottom_padding_between_elements));

        View divider = new View(getActivity());
        divider.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int)getResources().getDimension(R.dimen.kf_schools_category_divider_height)));
        divider.setBackgroundColor(getResources().getColor(R.color.kingfisher_expanded_filters_shadow));
        dividerContainer.addView(divider);
        return dividerContainer;
    }

    /**
     * Binds the price, bed, bath, home-type and detail controls and sets their starting visibility
     * from mFilter and feature flags. mFilterLayout, mBinding and mFilter must already be set, and
     * every looked-up id must exist, or a cast or dereference fails. This may also change mFilter.
     */
    private void initializeBasicHomeInfoControls() {
        mPrice = (PriceFilter) mFilterLayout.findViewById(R.id.home_filter_price_filter);
        mBeds = (KingfisherBedroomsControl) mFilterLayout.findViewById(R.id.kingfisher_home_filter_bed_list);
        mBaths = (SingleSelectableListLayout) mFilterLayout.findViewById(R.id.kingfisher_home_filter_bath_list);

        CheckboxWithLabel houseCheckBox = (CheckboxWithLabel) mFilterLayout.findViewById(R.id.home_filter_hometype_single_family);
        CheckboxWithLabel townhouseCheckBox = (CheckboxWithLabel) mFilterLayout.findViewById(R.id.home_filter_hometype_townhouse);
        CheckboxWithLabel condoCheckBox = (CheckboxWithLabel) mFilterLayout.findViewById(R.id.home_filter_hometype_condo_co_op);
        CheckboxWithLabel manufacturedCheckBox = (CheckboxWithLabel) mFilterLayout.findViewById(R.id.home_filter_hometype_manufactured);
        CheckboxWithLabel apartmentsCheckBox = (CheckboxWithLabel) mFilterLayout.findViewById(R.id.home_filter_hometype_apartments);
        CheckboxWithLabel combinedCheckBox = (CheckboxWithLabel) mFilterLayout.findViewById(R.id.home_filter_hometype_combined_apartments_condos);
        CheckboxWithLabel lotsLandCheckBox = (CheckboxWithLabel) mFilterLayout.findViewById(R.id.home_filter_hometype_lots_land);
        CheckboxWithLabel multiFamilyCheckBox = mBinding.homeFilterMultiFamily;

        // Initialize collapsed layout holders
        mCollapsedFiltersPriceFilter = mBinding.collapsedFiltersPriceFilter;
        // The collapsed home-type holder is forced visible, whatever the layout file sets.
        mBinding.collapsedFiltersHomeTypeFilterHolder.setVisibility(View.VISIBLE);

        // Initialize collapsed layout checkboxes
        mCollapsedFiltersHomeTypeHouses = mBinding.collapsedFilterHomeTypeHouses;
        mCollapsedFiltersHomeTypeApartment = mBinding.collapsedFilterHomeTypeApartments;
        mCollapsedFiltersHomeTypeCondoCoop = mBinding.collapsedFilterHomeTypeCondos;
        mCollapsedFiltersHomeTypeCombinedApartmentCondo = mBinding.collapsedFilterHomeTypeCombinedApartmentsCondos;
        mCollapsedFiltersHomeTypeTownhomes = mBinding.collapsedFilterHomeTypeTownhomes;
        mCollapsedFiltersHomeTypeManufactured = mBinding.collapsedFilterHomeTypeManufactured;
        mCollapsedFiltersHomeTypeLotsLand = mBinding.collapsedFilterHomeTypeLotsland;
        mCollapsedFiltersHomeTypeMultiFamily = mBinding.collapsedFilterHomeTypeMultifamily;

        // Initialize collapsed layout holders
        mCollapsedFiltersHomeTypeManufacturedLotsLandHolder = mBinding.homeTypeManufacturedLotslandHolder;
        mCollapsedFiltersMultifamilyHolder = mBinding.multifamilyHolder;
        mCollapsedFiltersCombinedApartmentCondoHolder = mBinding.collapsedFilterHomeTypeCombinedApartmentsCondosHolder;

        mKFYearBuilt = (KingfisherRangeEditText) mFilterLayout.findViewById(R.id.kf_home_filter_year_built);
        // The upper limit comes from the device clock when the controls are built, so a dialog
        // opened in 2024 accepts 1600 to 2024.
        mKFYearBuilt.setLimits(1600, Calendar.getInstance().get(Calendar.YEAR));

        mDaysOnZillow = (Spinner) mFilterLayout.findViewById(R.id.home_filter_days_on_zillow);
        mKeywords = (EditText) mFilterLayout.findViewById(R.id.kf_home_filter_keywords);

        updateKeywordsHint(mFilter.isIncludeOnlyRental());

        mHoaFilterLayout = mBinding.hoaFilterLayout;
        // This only hides the HOA layout and never shows it, so non-rental searches rely on the
        // layout's default visibility.
        if (mFilter.isIncludeOnlyRental()) {
            mHoaFilterLayout.setVisibility(View.GONE);
        }

        mHoaFeeSpinner = (Spinner) mFilterLayout.findViewById(R.id.home_filter_hoa_fee);
        mMaxHoaFeeInfoIcon = (ImageView) mFilterLayout.findViewById(R.id.hoa_filter_more_info);

        mSingleStoryOnlySwitch = (ExposedFilterExpandableSwitch) mFilterLayout
                .findViewById(R.id.show_single_story_homes_only);

        // The single-story switch is hidden only when both conditions hold. Either one alone
        // leaves it as laid out.
        if (FeatureUtil.shouldRemoveLowDataFiltersEnabled()
                && mFilter.isIncludeOnlyRental()) {
            mSingleStoryOnlySwitch.setVisibility(View.GONE);
        }

        m3DHomesOnlySwitch = mBinding.show3dHomesOnly;
        m3DHomesOnlySwitch.setInfoListener(view -> DialogUtil.displayInfoDialog(getActivity(),
                R.string.master_3d_tours_only_title_case,
                R.string.home_filter_more_info_3d_tours_only));
        // The timestamp is updated only when the search includes for-sale or rental listings.
        m3DHomesOnlySwitch.updateTimeStampIfNeeded(mFilter.isIncludeForSale() || mFilter.isIncludeRentals());

        // Ensure that the home price is hidden at first
        mPrice.setVisibility(View.GONE);

        // Ensure that the home type checkboxes are hidden at first
        mFilterLayout.findViewById(R.id.home_type_filter_checkboxes).setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the border's space in the layout, so nothing shifts
        // when it is shown again.
        mFilterLayout.findViewById(R.id.home_type_bottom_border).setVisibility(View.INVISIBLE);


        mDaysOnZillowLabel = (TextView) mFilterLayout.findViewById(R.id.home_filter_days_on_zillow_label);
        mDaysOnZillowLabel.setText(getDaysOnZillowLabel());

        // update label typefaces
        setMediumTypeface((TextView) mFilterLayout.findViewById(R.id.hoa_filter_name));
        setMediumTypeface((TextView) mFilterLayout.findViewById(R.id.year_built_name));
        setMediumTypeface((TextView) mFilterLayout.findViewById(R.id.home_filter_days_on_zillow_label));
        setMediumTypeface((TextView) mFilterLayout.findViewById(R.id.keywords_label));

        mHoaIncludeHomesWithIncompleteData = mBinding.homeFilterHoaIncludeIncompleteData;

        // The parking fields are bound only outside the rentals app. When mIsRentalsApp is true,
        // mParkingSpotLayout, mParkingSpots and mMustHaveGarage stay null, so later code must
        // check them before use.
        if (!mIsRentalsApp) {
            mParkingSpotLayout = mBinding.parkingSpotsLayout;
            mParkingSpots = mBinding.homeFilterParkingSpots;
            mMustHaveGarage = mBinding.homeFilterMustHaveGarage;

            // Parking spots are hidden for rental-only searches and for low-data for-sale searches
            final boolean isShowParkingSpotLayout = mFilter.isIncludeOnlyRental()
                    || (FeatureUtil.shouldRemoveLowDataFiltersEnabled() && mFilter.isIncludeForSale());
            mParkingSpotLayout.setVisibility(isShowParkingSpotLayout ? View.GONE : View.VISIBLE);
        }

        // This only ever makes the basement layout visible. In every other case it keeps whatever
        // visibility the layout file gives it. mBasement is still bound below either way.
        if (!FeatureUtil.shouldRemoveLowDataFiltersEnabled()
                || (!mFilter.isIncludeOnlyRental() && !mFilter.isIncludeForSale())) {
            mBinding.basementLayout.setVisibility(View.VISIBLE);
        }

        mBasement = mBinding.homeFilterBasement;
        mMustHaveAC = mBinding.homeFilterMustHaveAc;
        // With low-data filters removed, a for-sale search hides the air-conditioning box and also
        // clears the requirement in mFilter, so a previously set value cannot keep narrowing
        // results once its control is hidden.
        if (FeatureUtil.shouldRemoveLowDataFiltersEnabled()
                && mFilter.isIncludeForSale()) {
            mMustHaveAC.setVisibility(View.GONE);
            mFilter.setHasAirConditioning(false);
        }

        mMustHavePool = mBinding.homeFilterMustHavePool;
        mOnWaterfront = mBinding.homeFilterOnWaterfront;

        mForRentApartmentCommunity = mBinding.homeFilterApartmentCommunity;

        //advanced filters
        mCityViewCheckbox = mBinding.homeFilterViewTypeCity;
        mParkViewCheckbox = mBinding.homeFilterViewTypePark;
        mWaterViewCheckbox= mBinding.homeFilterViewTypeWater;
        mMountainviewCheckbox= mBinding.homeFilterViewTypeMountain;

        mSquareFeetSpinner = mBinding.kingfisherHomeFilterSquareFeet;
        mLotSizeRangeSpinner = mBinding.kingfisherHomeFilterLotSize;

    }

    /**
     * labelTextView must be non-null. A missing id in the lookups above throws here.
     */
    private void setMediumTypeface(TextView labelTextView) {
        labelTextView
                .setTypeface(FontManager.getInstance().getTypeface(R.style.MediumFont_TextSize15_Dark));
    }
}
