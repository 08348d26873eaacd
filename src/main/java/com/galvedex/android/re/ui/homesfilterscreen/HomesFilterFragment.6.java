package com.galvedex.android.re.ui.homesfilterscreen;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.mortgage.data.DataStore;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.commute.CommuteSearchManager;
import com.galvedex.android.ui.ZDialogFragment;
import com.galvedex.android.ui.base.KingfisherBedroomsControl;
import com.galvedex.android.ui.base.filter.PriceFilter;
import com.galvedex.android.ui.controls.ExposedFilterExpandableSwitch;
import com.galvedex.android.ui.controls.ExposedFilterExpandableSwitchWithBadge;
import com.galvedex.android.ui.controls.KingfisherRangeEditText;
import com.galvedex.android.ui.controls.LabeledCheckbox;
import com.galvedex.android.ui.controls.RangeSpinner;
import com.galvedex.android.ui.controls.SingleSelectableListLayout;
import com.galvedex.android.ui.controls.SpinnerDropDownAdapter;
import com.galvedex.android.util.IntegerRange;
import com.galvedex.android.util.MathUtil;
import com.galvedex.android.webservices.api.getzrect.GetZRectResults2Api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class HomesFilterFragment extends ZDialogFragment implements ViewTreeObserver.OnGlobalLayoutListener, GetZRectResults2Api.PropertySearchApiCallback, CommuteSearchManager.CommuteSearchListener {
    protected Spinner mParkingSpots;
    protected Spinner mBasement;

    protected Spinner mDaysOnZillow;
    protected boolean mDaysOnZillowSpinnerSet = false;

    protected ExposedFilterExpandableSwitchWithBadge m3DHomesOnlySwitch;

    protected ExposedFilterExpandableSwitch mSingleStoryOnlySwitch;

    protected KingfisherBedroomsControl mBeds;
    protected SingleSelectableListLayout mBaths;

    protected PriceFilter mPrice;

    protected Spinner mHoaFeeSpinner;
    protected boolean mHoaFeeSpinnerSet = false;

    protected EditText mKeywords;

    protected LabeledCheckbox mHoaIncludeHomesWithIncompleteData;

    protected boolean mParkingSpotsSpinnerSet = false;
    protected boolean mBasementSet = false;

    protected RangeSpinner mLotSizeRangeSpinner;
    protected RangeSpinner mSquareFeetSpinner;

    protected KingfisherRangeEditText mKFYearBuilt;

    protected LabeledCheckbox mMustHaveAC;
    protected LabeledCheckbox mMustHavePool;
    protected LabeledCheckbox mOnWaterfront;

    protected LabeledCheckbox mMountainviewCheckbox;
    protected LabeledCheckbox mWaterViewCheckbox;
    protected LabeledCheckbox mParkViewCheckbox;
    protected LabeledCheckbox mCityViewCheckbox;

    protected DataStore mDataStore;

    protected LabeledCheckbox mMustHaveGarage;

    private boolean mIsRentalsApp = false;
    private boolean mIsPriceChanged = false;

    private CompoundButton.OnCheckedChangeListener mHomeTypeListener;
    private CheckBox mCollapsedFiltersHomeTypeHouses;
    private CheckBox mCollapsedFiltersHomeTypeTownhomes;
    private CheckBox mCollapsedFiltersHomeTypeCondoCoop;
    private CheckBox mCollapsedFiltersHomeTypeManufactured;
    private CheckBox mCollapsedFiltersHomeTypeCombinedApartmentCondo;
    private CheckBox mCollapsedFiltersHomeTypeLotsLand;
    private CheckBox mCollapsedFiltersHomeTypeApartment;
    private CheckBox mCollapsedFiltersHomeTypeMultiFamily;

    protected HomeSearchFilter mFilter;

    /**
     * This is the base for the spinner listeners. Because it is an inner class, getActivity()
     * refers to the enclosing fragment's activity.
     */
    private abstract class SpinnerClickListener implements AdapterView.OnItemSelectedListener {
        /**
         * Returns whether a HomesFilterFragment is still present in the activity's fragment manager.
         */
        protected boolean checkIfParentFragmentIsStillAlive() {
            // This returns true if any HomesFilterFragment is attached to the activity's fragment
            // manager, not necessarily this one. A null activity or fragment manager yields false,
            // so selections arriving after the fragment has left its activity are dropped.
            boolean isParentStillAlive = false;

            FragmentActivity activity = getActivity();
            FragmentManager manager = (activity == null) ? null : activity.getSupportFragmentManager();

            if (manager != null) {
                List<Fragment> fragments = manager.getFragments();
                // A null fragment list is treated the same as having no fragments.
                if (fragments != null) {
                    for (final Fragment fragment : fragments) {
                        if (fragment instanceof HomesFilterFragment) {
                            isParentStillAlive = true;
                            break;
                        }
                    }
                }
            }

            return isParentStillAlive;
        }
    }

    private void setupHomeInfoControlEvents() {
        mPrice.setOnPriceChangeListener(new PriceFilter.OnPriceChangeListener() {
            @Override
            public void onPriceChange(int newMinPrice, int newMaxPrice) {
                mFilter.setPriceRange(new IntegerRange(newMinPrice, newMaxPrice));

                if (mDataStore == null) {
                    mDataStore = new DataStore(getActivity());
                }

                REUILibraryApplication appl = REUILibraryApplication.getInstance();
                // The monthly payment for each price bound is rounded to the nearest 100 before
                // truncation to int. For example, a computed 1,234.5 becomes 1,200.
                int maxMpi = (int) MathUtil.roundToNearest(appl.getCanonicalMonthlyPNI(newMaxPrice), 100.0);
                int minMpi = (int) MathUtil.roundToNearest(appl.getCanonicalMonthlyPNI(newMinPrice), 100.0);
                mFilter.setMonthlyPriceRange(new IntegerRange(minMpi, maxMpi));

                // While the price is changing only the filter is updated. The result count is
                // requested once, in priceChangeEnd, instead of for every intermediate value.
                filterChanged();
            }

            @Override
            public void priceChangeEnd() {
                mIsPriceChanged = true;
                requestResultCountUpdate();
            }
        });

        mBeds.setBedroomsChangeListener((minBeds, maxBeds, isFromUserInteraction) -> _lambda$setupHomeInfoControlEvents$24(minBeds, maxBeds, isFromUserInteraction));

        mBaths.setListener((value, isCumulative) -> _lambda$setupHomeInfoControlEvents$25(value, isCumulative));

        // A single listener instance is shared by every home-type checkbox. It is also kept in
        // mHomeTypeListener besides being attached.
        CompoundButton.OnCheckedChangeListener homeTypeListener = (compoundButton, isChecked) -> _lambda$setupHomeInfoControlEvents$26(compoundButton, isChecked);

        mCollapsedFiltersHomeTypeHouses.setOnCheckedChangeListener(homeTypeListener);
        mCollapsedFiltersHomeTypeTownhomes.setOnCheckedChangeListener(homeTypeListener);
        mCollapsedFiltersHomeTypeCondoCoop.setOnCheckedChangeListener(homeTypeListener);
        mCollapsedFiltersHomeTypeManufactured.setOnCheckedChangeListener(homeTypeListener);
        mCollapsedFiltersHomeTypeApartment.setOnCheckedChangeListener(homeTypeListener);
        mCollapsedFiltersHomeTypeCombinedApartmentCondo.setOnCheckedChangeListener(homeTypeListener);
        mCollapsedFiltersHomeTypeLotsLand.setOnCheckedChangeListener(homeTypeListener);
        mCollapsedFiltersHomeTypeMultiFamily.setOnCheckedChangeListener(homeTypeListener);

        mHomeTypeListener = homeTypeListener;

        mSingleStoryOnlySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> _lambda$setupHomeInfoControlEvents$27(buttonView, isChecked));
        m3DHomesOnlySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> _lambda$setupHomeInfoControlEvents$28(buttonView, isChecked));

        String[] lotSizeOptions = new String[LotSizeValue.values().length];
        LotSizeValue[] lotSizeValueArray = LotSizeValue.values();
        for (LotSizeValue lotSizeValue : lotSizeValueArray) {
            // Options are placed at each value's ordinal, so a label's position equals its enum
            // position. The array is sized to values().length, so every slot is filled.
            lotSizeOptions[lotSizeValue.ordinal()] = lotSizeValue.getDescription();
        }

        List<String> lotSizeValues = Arrays.asList(lotSizeOptions);
        ArrayAdapter<String> squareFeetAdapter = new SpinnerDropDownAdapter(getActivity(), android.R.layout.simple_spinner_item, lotSizeValues);
        squareFeetAdapter.setDropDownViewResource(R.layout.spinner_background);


        mKFYearBuilt.setRangeChangeListener((newMinYearBuilt, newMaxYearBuilt) -> _lambda$setupHomeInfoControlEvents$29(newMinYearBuilt, newMaxYearBuilt));

        // ********* Days on Zillow *********

        List<String> daysOnZillowOptionLabelsList = Arrays.asList(DaysOnZillowOption.getAllLabels(getActivity()));
        ArrayAdapter<String> daysOnZillowAdapter = new SpinnerDropDownAdapter(getActivity(),
                android.R.layout.simple_spinner_item, daysOnZillowOptionLabelsList);
        daysOnZillowAdapter.setDropDownViewResource(R.layout.spinner_background);

        mDaysOnZillow.setAdapter(daysOnZillowAdapter);

        mDaysOnZillow.setOnItemSelectedListener(new SpinnerClickListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int indexSelected, long arg3) {
                // The first selection comes from setting up the spinner, not from the user
                if (!mDaysOnZillowSpinnerSet) {
                    mDaysOnZillowSpinnerSet = true;
                    return;
                }

                // The filter is updated, the count requested and filterChanged called only while a
                // HomesFilterFragment is still attached.
                if (checkIfParentFragmentIsStillAlive()) {
                    // indexSelected is a position in the label list from getAllLabels, and
                    // getOptionForIndex maps it back to the option.
                    DaysOnZillowOption option = DaysOnZillowOption.getOptionForIndex(indexSelected);
                    mFilter.setMaxDaysOnZillow(option.getDays());

                    requestResultCountUpdate();
                    filterChanged();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Fall back to any number of days on Zillow
                mFilter.setMaxDaysOnZillow(DaysOnZillowOption.ANY.getDays());
            }
        });

        List<String> hoaFeeValues = new ArrayList<String>();
        for (HoaFeeValue value : HoaFeeValue.values()) {
            hoaFeeValues.add(getString(value.getDescriptionId()));
        }

        ArrayAdapter<String> hoaFeeAdapter = new SpinnerDropDownAdapter(getActivity(), android.R.layout.simple_spinner_item, hoaFeeValues);
        hoaFeeAdapter.setDropDownViewResource(R.layout.spinner_background);

        mHoaFeeSpinner.setAdapter(hoaFeeAdapter);

        mHoaFeeSpinner.setOnItemSelectedListener(new SpinnerClickListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int indexSelected, long arg3) {
                // As with days on Zillow, the first callback after the adapter is set is
                // swallowed. Each spinner has its own flag, so each one skips exactly one
                // callback.
                if (!mHoaFeeSpinnerSet) {
                    mHoaFeeSpinnerSet = true;
                    return;
                }

                if (checkIfParentFragmentIsStillAlive()) {
                    // The index maps back through values() because the adapter labels were added
                    // in the same values() order. Reordering the enum therefore moves the labels
                    // and the stored values together. The same holds for the parking and basement
                    // spinners.
                    HoaFeeValue value = HoaFeeValue.values()[indexSelected];
                    mFilter.setMaxHoaFee(value.getMaxHoa());

                    // The incomplete-data checkbox is shown only when a specific HOA limit is
                    // chosen and hidden for ANY.
                    updateHoaIncompleteDataVisibility(value == HoaFeeValue.ANY ? View.GONE : View.VISIBLE);

                    // Analytics receives the localized label text here, whereas the parking and
                    // basement spinners report the selected index.
                    REUILibraryApplication.getInstance().getREUIAnalytics().trackHoaFeeSet(getString(HoaFeeValue.values()[indexSelected].getDescriptionId()));

                    requestResultCountUpdate();
                    filterChanged();
                }
            }

            // Unlike days on Zillow, losing the selection here leaves the filter unchanged.
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Update the keyword list and the result count when the keywords change
        mKeywords.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence keywords, int start, int before, int count) {
                // Example: "  pool,  garage. view " is trimmed and its runs of whitespace
                // collapsed to "pool, garage. view". Splitting on [,. ] then gives ["pool", "",
                // "garage", "", "view"], because a comma or period followed by a space leaves an
                // empty token. Trailing empty tokens are dropped by String.split. Whitespace-only
                // input trims to "" and yields a one-element list holding "", not null.
                if (keywords != null && keywords.length() > 0) {

                    String keywordTrimmed = keywords.toString().trim();

                    //Replace multiple spaces by a single space
                    keywordTrimmed = keywordTrimmed.replaceAll("\\s+", " ");

                    //Split on commas, periods and spaces
                    String delimiters = "[,. ]";
                    // The pattern is a character class, so the period is literal and not a
                    // wildcard.
                    String[] split = keywordTrimmed.split(delimiters);

                    LinkedList<String> listKeyWords = new LinkedList<>();
                    Collections.addAll(listKeyWords, split);

                    mFilter.setKeywordList(listKeyWords);
                } else {
                    // Null, empty or fully deleted text clears the keyword list to null rather
                    // than to an empty list.
                    mFilter.setKeywordList(null);
                }

                // This runs on every text change, so each keystroke requests a count and signals a
                // filter change.
                requestResultCountUpdate();
                filterChanged();
            }
        });

        //Listener for checkbox 'Homes with incomplete data will be included in searches'
        if (!mFilter.isIncludeOnlyRental()) {
            mHoaIncludeHomesWithIncompleteData.setOnCheckedChangeListener((buttonView, isChecked) -> _lambda$setupHomeInfoControlEvents$30(buttonView, isChecked));
        }

        // Parking spots and the garage checkbox are wired only when mIsRentalsApp is false.
        // Otherwise their listeners stay unset.
        if (!mIsRentalsApp) {
            // ********* Spinner for Parking Spots *********
            List<String> parkingSpotsValues = new ArrayList<String>();
            for (ParkingSpotsValue value : ParkingSpotsValue.values()) {
                parkingSpotsValues.add(getString(value.getDescriptionId()));
            }

            ArrayAdapter<String> parkingSpotsAdapter = new SpinnerDropDownAdapter(getActivity(), android.R.layout.simple_spinner_item, parkingSpotsValues);
            parkingSpotsAdapter.setDropDownViewResource(R.layout.spinner_background);

            mParkingSpots.setAdapter(parkingSpotsAdapter);

            mParkingSpots.setOnItemSelectedListener(new SpinnerClickListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int indexSelected, long arg3) {
                    if (!mParkingSpotsSpinnerSet) {
                        mParkingSpotsSpinnerSet = true;
                        return;
                    }

                    if (checkIfParentFragmentIsStillAlive()) {
                        // Each ParkingSpotsValue carries the minimum spot count stored in the
                        // filter.
                        ParkingSpotsValue value = ParkingSpotsValue.values()[indexSelected];
                        mFilter.setMinParkingSpots(value.getParkingSpots());

                        REUILibraryApplication.getInstance().getREUIAnalytics().trackFilterParkingSpotsCount(indexSelected);

                        requestResultCountUpdate();
                        filterChanged();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });

            mMustHaveGarage.setOnCheckedChangeListener((buttonView, isChecked) -> _lambda$setupHomeInfoControlEvents$31(buttonView, isChecked));
        }

        List<String> squareFeetValues = new ArrayList<String>();
        for (SquareFeetValue value : SquareFeetValue.values()) {
            squareFeetValues.add(getString(value.getDescriptionId()));
        }

        // The min and max spinners share one label list, in SquareFeetValue order.
        mSquareFeetSpinner.setupMinMaxSpinners(squareFeetValues, R.layout.spinner_background);
        mSquareFeetSpinner.setRangeChangeListener((newMinSqft, newMaxSqft) -> _lambda$setupHomeInfoControlEvents$32(newMinSqft, newMaxSqft));

        List<String> lotSizeValuesList = new ArrayList<String>();
        for (KFLotSizeValue value : KFLotSizeValue.values()) {
            lotSizeValuesList.add(getString(value.getDescriptionId()));
        }

        mLotSizeRangeSpinner.setupMinMaxSpinners(lotSizeValuesList, R.layout.spinner_background);
        mLotSizeRangeSpinner.setRangeChangeListener((newMinLotSize, newMaxLotSize) -> _lambda$setupHomeInfoControlEvents$33(newMinLotSize, newMaxLotSize));

        List<String> basementValues = new ArrayList<String>();
        // The basement labels follow BasementStatus.values() order, which the listener below
        // relies on when indexing.
        for (HomeSearchFilter.BasementStatus basementStatus : HomeSearchFilter.BasementStatus.values()) {
            basementValues.add(getLabelForBasementStatus(basementStatus));
        }

        ArrayAdapter<String> basementAdapter = new SpinnerDropDownAdapter(getActivity(), android.R.layout.simple_spinner_item, basementValues);
        basementAdapter.setDropDownViewResource(R.layout.spinner_background);

        mBasement.setAdapter(basementAdapter);

        mBasement.setOnItemSelectedListener(new SpinnerClickListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int indexSelected, long arg3) {
                if (!mBasementSet) {
                    mBasementSet = true;
                    return;
                }
                if (checkIfParentFragmentIsStillAlive()) {
                    HomeSearchFilter.BasementStatus basementStatus = HomeSearchFilter.BasementStatus.values()[indexSelected];
                    mFilter.setBasementStatus(basementStatus);

                    REUILibraryApplication.getInstance().getREUIAnalytics().trackFilterBasementOptions(indexSelected);

                    requestResultCountUpdate();
                    filterChanged();
                }
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        mMustHaveAC.setOnCheckedChangeListener((buttonView, isChecked) -> _lambda$setupHomeInfoControlEvents$34(buttonView, isChecked));
        mMustHavePool.setOnCheckedChangeListener((buttonView, isChecked) -> _lambda$setupHomeInfoControlEvents$35(buttonView, isChecked));
        mOnWaterfront.setOnCheckedChangeListener((buttonView, isChecked) -> _lambda$setupHomeInfoControlEvents$36(buttonView, isChecked));

        // Each view-type checkbox gets its own listener, bound to one ViewType.
        mCityViewCheckbox.setOnCheckedChangeListener(new ViewTypeCheckboxListener(HomeSearchFilter.ViewType.CITY));
        mParkViewCheckbox.setOnCheckedChangeListener(new ViewTypeCheckboxListener(HomeSearchFilter.ViewType.PARK));
        mWaterViewCheckbox.setOnCheckedChangeListener(new ViewTypeCheckboxListener(HomeSearchFilter.ViewType.WATER));
        mMountainviewCheckbox.setOnCheckedChangeListener(new ViewTypeCheckboxListener(HomeSearchFilter.ViewType.MOUNTAIN));

        // The keyboard closes on focus change for the keyword box and both year-built boxes.
        setKeyboardCloseOnFocusChange(mKeywords);
        setKeyboardCloseOnFocusChange(mKFYearBuilt.getMinTextBox());
        setKeyboardCloseOnFocusChange(mKFYearBuilt.getMaxTextBox());
    }

    /**
     * The filter, result count and filterChanged are always updated. Analytics is sent only for
     * changes made by the user, and it reads the bounds back from the filter, so it reports the
     * stored values.
     */
    private void _lambda$setupHomeInfoControlEvents$24(int minBeds, int maxBeds, boolean isFromUserInteraction) {
        mFilter.setMinBeds(minBeds);
        mFilter.setMaxBeds(maxBeds);
        if (isFromUserInteraction) {
            REUILibraryApplication.getInstance().getREUIAnalytics().
                    trackFilterBedsCount(mFilter.getMinBeds(), mFilter.getMaxBeds(), getActivity());
        }

        requestResultCountUpdate();
        filterChanged();
    }
}
