package com.galvedex.android.re.ui.homesfilterscreen;

import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.Spinner;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.SaveSearchUtil;
import com.galvedex.android.re.ui.commute.CommuteSearchManager;
import com.galvedex.android.re.ui.dialogs.DialogCreator;
import com.galvedex.android.re.ui.util.CustomBottomBarUtil$SaveSearchClickListener;
import com.galvedex.android.ui.ZDialogFragment;
import com.galvedex.android.webservices.api.getzrect.GetZRectResults2Api;

import java.util.ArrayList;

public class HomesFilterFragment extends ZDialogFragment implements ViewTreeObserver.OnGlobalLayoutListener, GetZRectResults2Api.PropertySearchApiCallback, CommuteSearchManager.CommuteSearchListener {

    private REUILibraryApplication mZillowApp;


    /**
     * May be null; the checkbox and save listeners check for this before use.
     */
    protected HomeSearchFilter mFilter;


    protected Spinner mParkingSpots;


    private abstract class SpinnerClickListener implements AdapterView.OnItemSelectedListener {

        /**
         * Returns true if any HomesFilterFragment, not necessarily this instance, is in the
         * activity's fragment manager. Returns false when the fragment has no activity.
         */
        protected boolean checkIfParentFragmentIsStillAlive() {
            boolean isAlive = false;
            if (HomesFilterFragment.this.getActivity() != null) {
                FragmentManager fm = HomesFilterFragment.this.getActivity().getSupportFragmentManager();
                if (fm != null) {
                    ArrayList<Fragment> fragments = (ArrayList<Fragment>)fm.getFragments();
                    if (fragments != null) {
                        for (Fragment fragment : fragments) {
                            if (fragment instanceof HomesFilterFragment) {
                                isAlive = true;
                                break;
                            }
                        }
                    }
                }
            }
            return isAlive;
        }

    }

    public enum LotSizeValue {
        ANY(0, "Any"),
        TWO_THOUSAND_SQFT(2000, "2000+ sqft"),
        THREE_THOUSAND_SQFT(3000, "3000+ sqft"),
        FOUR_THOUSAND_SQFT(4000, "4000+ sqft"),
        FIVE_THOUSAND_SQFT(5000, "5000+ sqft"),
        SEVEN_THOUSAND_FIVE_HUNDRED_SQFT(7500, "7500+ sqft"),
        /**
         * Acre entries use 43560 sqft per acre, so a quarter acre is 10890.
         */
        QUARTER_ACRE(10890, "1/4+ acre"),
        HALF_ACRE(21780, "1/2+ acre"),
        ONE_ACRE(43560, "1+ acre"),
        TWO_ACRE(87120, "2+ acres"),
        FIVE_ACRE(217800, "5+ acres"),
        TEN_ACRE(435600, "10+ acres");

        private String mDescription;

        private int mMinSqft;

        private LotSizeValue(int minSqft, String description) {
            mMinSqft = minSqft;
            mDescription = description;
        }

        public String getDescription() {
            return mDescription;
        }

        public int getMinSqft() {
            return mMinSqft;
        }

        /**
         * Returns the entry whose minimum is nearest to lotSize; ties keep the earlier entry. For
         * example, 9000 gives SEVEN_THOUSAND_FIVE_HUNDRED_SQFT (difference 1500 versus 1890).
         */
        public static LotSizeValue getClosestValue(int lotSize) {
            LotSizeValue closestValue = LotSizeValue.ANY;
            int closestDifference = Integer.MAX_VALUE;
            LotSizeValue[] values = LotSizeValue.values();
            for (LotSizeValue value : values) {
                int difference = Math.abs(value.getMinSqft() - lotSize);
                if (difference < closestDifference) {
                    closestValue = value;
                    closestDifference = difference;
                }
            }
            return closestValue;
        }

    }

    /**
     * The square feet values shown in the UX, each with its description string.
     */
    public enum SquareFeetValue {
        NO_MIN(0,R.string.no_min_size),
        FIVE_HUNDRED_SQFT(500, R.string.size_five_hundred),
        SEVEN_HUNDRED_FIFTY_SQFT(750, R.string.size_seven_hundred_fifty),
        ONE_THOUSAND_SQFT(1000, R.string.size_one_thousand),
        ONE_THOUSAND_TWO_HUNDRED_FIFTY_SQFT(1250, R.string.size_one_thousand_two_hundred_fifty),
        ONE_THOUSAND_FIVE_HUNDRED(1500, R.string.size_one_thousand_five_hundred),
        ONE_THOUSAND_SEVEN_HUNDRED_FIFTY_SQFT(1750, R.string.size_one_thousand_seven_hundred_fifty),
        TWO_THOUSAND_SQFT(2000, R.string.size_two_thousand),
        TWO_THOUSAND_TWO_HUNDRED_FIFTY_SQFT(2250, R.string.size_two_thousand_two_hundred_fifty),
        TWO_THOUSAND_FIVE_HUNDRED_SQFT(2500, R.string.size_two_thousand_five_hundred),
        TWO_THOUSAND_SEVEN_HUNDRED_FIFTY_SQFT(2750, R.string.size_two_thousand_seven_hundred_fifty),
        THREE_THOUSAND_SQFT(3000, R.string.size_three_thousand),
        THREE_THOUSAND_FIVE_HUNDRED_SQFT(3500, R.string.size_three_thousand_five_hundred),
        FOUR_THOUSAND_SQFT(4000, R.string.size_four_thousand),
        FIVE_THOUSAND_SQFT(5000, R.string.size_five_thousand),
        SEVEN_THOUSAND_FIVE_HUNDRED_SQFT(7500,R.string.size_seven_thousand_five_hundred),
        NO_MAX(0, R.string.no_max_size); // same value as NO_MIN, but with its own description for the max side

        private int mSqftValue;
        private int descriptionId;

        private SquareFeetValue(int sqft, int descriptionId) {
            mSqftValue = sqft;
            this.descriptionId = descriptionId;
        }

        public int getDescriptionId() {
            return descriptionId;
        }

        public int getSqftValue() {
            return mSqftValue;
        }

        public static SquareFeetValue getClosestValue(int sqft, boolean isMax) {

            SquareFeetValue closestValue = SquareFeetValue.NO_MIN;
            int closestDifference = Integer.MAX_VALUE;

            SquareFeetValue[] values = SquareFeetValue.values();
            for (SquareFeetValue value : values) {
                int difference = Math.abs(value.getSqftValue() - sqft);
                // Strict less-than means ties go to the entry declared first. For example, 625 is
                // 125 away from both 500 and 750 and maps to FIVE_HUNDRED_SQFT.
                if (difference < closestDifference) {
                    closestValue = value;
                    closestDifference = difference;
                }
            }

            // NO_MIN and NO_MAX both hold 0, and the strict comparison above keeps the earlier
            // entry on a tie, so the loop can never pick NO_MAX. For a max bound, a result near
            // zero is remapped here to mean "no max". For example, 200 gives NO_MIN (difference
            // 200 versus 300 for 500), or NO_MAX when isMax is true.
            if (isMax && closestValue == SquareFeetValue.NO_MIN) {
                closestValue = SquareFeetValue.NO_MAX;
            }
            return closestValue;
        }

    }

    /**
     * A class to store the parking spot number values we show in the UX
     */
    public enum ParkingSpotsValue {
        ANY(0, R.string.parking_spot_any),
        ONE_PLUS(1,R.string.parking_spot_one_plus),
        TWO_PLUS(2,R.string.parking_spot_two_plus),
        THREE_PLUS(3,R.string.parking_spot_three_plus),
        FOUR_PLUS(4,R.string.parking_spot_four_plus);

        private int mParkingSpots;
        private int descriptionId;

        ParkingSpotsValue(int parkingSpots, int descriptionId) {
            mParkingSpots = parkingSpots;
            this.descriptionId = descriptionId;
        }

        public int getDescriptionId() {
            return descriptionId;
        }

        public int getParkingSpots() {
            return mParkingSpots;
        }

        public static ParkingSpotsValue getClosestValue(int parkingSpots) {

            ParkingSpotsValue closestValue = ParkingSpotsValue.ANY;
            int closestDifference = Integer.MAX_VALUE;

            ParkingSpotsValue[] values = ParkingSpotsValue.values();
            for (ParkingSpotsValue value : values) {
                // Values above 4 map to FOUR_PLUS and values below 0 map to ANY.
                int difference = Math.abs(value.getParkingSpots() - parkingSpots);
                if (difference < closestDifference) {
                    closestValue = value;
                    closestDifference = difference;
                }
            }
            return closestValue;
        }
    }

    /**
     * A class to store the HOA values listed in UX.
     */
    public enum HoaFeeValue {

        /**
         * -1 stands for no HOA limit and is matched only by an exact -1 in getClosestValue.
         */
        ANY(-1,R.string.any_hoa_fee),
        ZERO(0,R.string.no_hoa_fee),
        ONE_HUNDRED(100,R.string.hoa_one_hundred_per_month),
        TWO_HUNDRED(200,R.string.hoa_two_hundred_per_month),
        THREE_HUNDRED(300,R.string.hoa_three_hundred_per_month),
        FOUR_HUNDRED(400,R.string.hoa_four_hundred_per_month),
        FIVE_HUNDRED(500,R.string.hoa_five_hundred_per_month),
        SIX_HUNDRED(600,R.string.hoa_six_hundred_per_month),
        SEVEN_HUNDRED(700,R.string.hoa_seven_hundred_per_month),
        EIGHT_HUNDRED(800,R.string.hoa_eight_hundred_per_month),
        NINE_HUNDRED(900,R.string.hoa_nine_hundred_per_month),
        ONE_THOUSAND(1000,R.string.hoa_one_thousand_per_month),
        FIFTEEN_HUNDRED(1500,R.string.hoa_one_thousand_five_hundred_per_month),
        TWO_THOUSAND(2000,R.string.hoa_two_thousand_per_month);

        private int mMaxHoa;
        private int descriptionId;

        HoaFeeValue(int maxHoa, int descriptionId) {
            mMaxHoa = maxHoa;
            this.descriptionId = descriptionId;
        }

        public int getDescriptionId() {
            return descriptionId;
        }

        public int getMaxHoa() {
            return mMaxHoa;
        }

        public static HoaFeeValue getClosestValue(int maxHoa) {

            // ZERO is the fallback before the loop runs; the loop replaces it with the nearest
            // entry.
            HoaFeeValue closestHoaValue = HoaFeeValue.ZERO;
            // -1 is the only input that maps to ANY. Any other value, including other negatives,
            // is matched among the remaining entries, so -5 gives ZERO.
            if (maxHoa == -1){
                closestHoaValue = HoaFeeValue.ANY;
            }
            else {

                int closestDifference = Integer.MAX_VALUE;
                HoaFeeValue[] values = HoaFeeValue.values();
                for (HoaFeeValue value : values) {
                    // ANY is skipped so its -1 is never matched by distance. For example, 1200
                    // gives ONE_THOUSAND (difference 200 versus 300), and 1250 ties and keeps
                    // ONE_THOUSAND as the earlier entry.
                    if (value != HoaFeeValue.ANY) {
                        int difference = Math.abs(value.getMaxHoa() - maxHoa);
                        if (difference < closestDifference) {
                            closestHoaValue = value;
                            closestDifference = difference;
                        }
                    }
                }
            }

            return closestHoaValue;
        }
    }

    /**
     * The lot size values shown in the UX, each with its description string.
     */
    public enum KFLotSizeValue {
        NO_MIN(0,R.string.no_min_lot_size),
        ONE_THOUSAND_SQFT(1000, R.string.one_thousand_sqft),
        TWO_THOUSAND_SQFT(2000, R.string.two_thousand_sqft),
        THREE_THOUSAND_SQFT(3000, R.string.three_thousand_sqft),
        FOUR_THOUSAND_SQFT(4000, R.string.four_thousand_sqft),
        FIVE_THOUSAND_SQFT(5000, R.string.five_thousand_sqft),
        SEVEN_THOUSAND_FIVE_HUNDRED_SQFT(7500, R.string.seventy_five_hundred_sqft),
        QUARTER_ACRE(10890, R.string.quarter_acre),
        HALF_ACRE(21780, R.string.half_acre),
        ONE_ACRE(43560, R.string.one_acre),
        TWO_ACRE(87120, R.string.two_acre),
        FIVE_ACRE(217800, R.string.five_acre),
        TEN_ACRE(435600, R.string.ten_acre),
        /**
         * 1089000 is 25 acres at 43560 sqft each. The largest entry, 4356000, is 100 acres.
         */
        TWENTY_FIVE_ACRE(1089000, R.string.twenty_five_acre),
        FIFTY_ACRE(2178000, R.string.fifty_acre),
        ONE_HUNDRED_ACRE(4356000, R.string.one_hundred_acre),
        NO_MAX(0, R.string.no_max_lot_size);

        private int mSqftValue;
        private int descriptionId;

        private KFLotSizeValue(int sqft, int descriptionId) {
            mSqftValue = sqft;
            this.descriptionId = descriptionId;
        }

        public int getDescriptionId() {
            return descriptionId;
        }

        public int getSqftValue() {
            return mSqftValue;
        }

        public static KFLotSizeValue getClosestValue(int sqft, boolean isMax) {

            KFLotSizeValue closestValue = KFLotSizeValue.NO_MIN;
            int closestDifference = Integer.MAX_VALUE;

            KFLotSizeValue[] values = KFLotSizeValue.values();
            for (KFLotSizeValue value : values) {
                int difference = Math.abs(value.getSqftValue() - sqft);
                if (difference < closestDifference) {
                    closestValue = value;
                    closestDifference = difference;
                }
            }

            // As with SquareFeetValue, NO_MAX shares 0 with NO_MIN and is never chosen by the
            // loop, so a max bound near zero is remapped here. For example, 400 with isMax gives
            // NO_MAX.
            if (isMax && closestValue == KFLotSizeValue.NO_MIN) {
                closestValue = KFLotSizeValue.NO_MAX;
            }
            return closestValue;
        }

    }

    /**
     * Callbacks for changes made on the filter screen.
     */
    public interface HomesFilterFragmentListener {

        void onFilterUpdated(HomeSearchFilter filter);

        void onSaleStatusFilterChanged();

    }

    protected class SaveSearchClickListener extends CustomBottomBarUtil$SaveSearchClickListener {

        public SaveSearchClickListener(FragmentActivity activity) {
            super(activity);
        }

        @Override
        protected void saveSearch() {
            if (mFilter != null) {
                // A filter that includes no listing type is not saved; a dialog is shown instead.
                if (!mFilter.getSaleStatusFilter().isIncludeAnyListingType()) {
                    new DialogCreator().displayNoListingTypeDialog(HomesFilterFragment.this.getContext());
                    return;
                }

                // The result of copy() is saved rather than mFilter itself.
                HomeSearchFilter filter = mFilter.copy();
                SaveSearchUtil.saveCurrentSearch(HomesFilterFragment.this.getActivity(), mZillowApp, true,
                        filter, true);
            } else {
                super.saveSearch();
            }
        }
    }

    private class ViewTypeCheckboxListener implements CompoundButton.OnCheckedChangeListener {

        private HomeSearchFilter.ViewType mViewType;

        ViewTypeCheckboxListener(HomeSearchFilter.ViewType viewType) {
            mViewType = viewType;
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

            // Returns early when the filter already matches the checkbox. A checkbox set to the
            // current filter state then sends no analytics event and no count request.
            if ((mFilter == null) || (mFilter.hasViewType(mViewType) == isChecked)) {
                return;
            }
            // The filter is updated before the count request and filterChanged so both see the new
            // view type.
            mFilter.setViewType(mViewType, isChecked);
            sendViewTypeGaEvent(isChecked);
            requestResultCountUpdate();
            filterChanged();
        }

        private void sendViewTypeGaEvent(boolean isChecked){
            if (mViewType == HomeSearchFilter.ViewType.CITY){
                REUILibraryApplication.getInstance().getREUIAnalytics().trackFilterCityViewClick(isChecked);
            } else if (mViewType == HomeSearchFilter.ViewType.PARK){
                REUILibraryApplication.getInstance().getREUIAnalytics().trackFilterParkViewClick(isChecked);
            } else if (mViewType == HomeSearchFilter.ViewType.MOUNTAIN){
                REUILibraryApplication.getInstance().getREUIAnalytics().trackFilterMountainViewClick(isChecked);
            } else {
                REUILibraryApplication.getInstance().getREUIAnalytics().trackFilterWaterViewClick(isChecked);
            }
        }
    }

    private class PetsPolicyCheckboxListener implements CompoundButton.OnCheckedChangeListener {

        private HomeSearchFilter.NewPetsPolicy mNewPetsPolicy;

        PetsPolicyCheckboxListener(HomeSearchFilter.NewPetsPolicy newPetsPolicy) {

            mNewPetsPolicy = newPetsPolicy;
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

            // Same early return as for view types: no change to the filter means no event, count
            // request or filterChanged call.
            if ((mFilter == null) || (mFilter.hasPetsPolicy(mNewPetsPolicy) == isChecked)) {
                return;
            }
            mFilter.setPetsPolicy(mNewPetsPolicy, isChecked);
            sendPetsPolicyGaEvent(isChecked);
            requestResultCountUpdate();
            filterChanged();
        }

        private void sendPetsPolicyGaEvent(boolean isChecked){
            if (mNewPetsPolicy == HomeSearchFilter.NewPetsPolicy.CATS_ALLOWED){
                REUILibraryApplication.getInstance().getREUIAnalytics().trackFilterAllowsCatsClick(isChecked);
            } else if (mNewPetsPolicy == HomeSearchFilter.NewPetsPolicy.SMALL_DOGS_ALLOWED){
                REUILibraryApplication.getInstance().getREUIAnalytics().trackFilterAllowsSmallDogsClick(isChecked);
            } else {
                REUILibraryApplication.getInstance().getREUIAnalytics().trackFilterAllowsLargeDogsClick(isChecked);
            }
        }
    }
}
