package com.galvedex.android.re.ui.homesfilterscreen;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.HomeTypeFilter;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.commute.CommuteSearchManager;
import com.galvedex.android.ui.ZDialogFragment;
import com.galvedex.android.ui.controls.CustomButtonBar;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.IntegerRange;
import com.galvedex.android.webservices.api.getzrect.GetZRectResults2Api;

/** Filter UI.  Show a list of filters that allows users to slice/dice properties */
public class HomesFilterFragment extends ZDialogFragment implements
        ViewTreeObserver.OnGlobalLayoutListener, GetZRectResults2Api.PropertySearchApiCallback, CommuteSearchManager.CommuteSearchListener {

    protected HomeSearchFilter mFilter;

    private CheckBox mCollapsedFiltersHomeTypeCondoCoop;
    private CheckBox mCollapsedFiltersHomeTypeHouses;
    private CheckBox mCollapsedFiltersHomeTypeTownhomes;
    private CheckBox mCollapsedFiltersHomeTypeManufactured;
    private CheckBox mCollapsedFiltersHomeTypeLotsLand;
    private CheckBox mCollapsedFiltersHomeTypeApartment;
    private CheckBox mCollapsedFiltersHomeTypeMultiFamily;

    private boolean mIsForSavedSearch;
    private boolean mIsRentalsApp = false;

    private CustomButtonBar mCustomButtonBar;

    private View mFilterLayout;

    private void onBathsSelected(int newBaths, boolean bInit) {
        // Maps the selected position to a minimum bath count: 0 and 1 stay as they are, 2 means
        // 1.5, and each higher position is one less. For example, 3 gives 2 and 4 gives 3.
        if (newBaths < 2) {
            mFilter.setMinBaths(newBaths);
        }
        else if (newBaths == 2) {
            mFilter.setMinBaths(1.5f);
        }
        else {
            mFilter.setMinBaths(newBaths-1);
        }
        // The bath count is sent to analytics only when bInit is true. The result count and filter
        // change run either way.
        if (bInit) {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackFilterBathsCount(mFilter.getMinBaths(), getActivity());
        }
        requestResultCountUpdate();
        filterChanged();
    }

    private void onHomeTypeChanged(final CompoundButton b, final boolean isChecked) {
        // The home type filter is rebuilt from every checkbox on each change, so the stored filter
        // always matches the full set of checkbox states, not just the one that changed.
        HomeTypeFilter homeTypeFilter = new HomeTypeFilter();

        homeTypeFilter.setHomeType(HomeInfo.HomeType.SINGLE_FAMILY,
                mCollapsedFiltersHomeTypeHouses.isChecked());
        homeTypeFilter.setHomeType(HomeInfo.HomeType.TOWNHOUSE,
                mCollapsedFiltersHomeTypeTownhomes.isChecked());
        homeTypeFilter.setHomeType(HomeInfo.HomeType.MANUFACTURED,
                mCollapsedFiltersHomeTypeManufactured.isChecked());
        homeTypeFilter.setHomeType(HomeInfo.HomeType.LOT_LAND,
                mCollapsedFiltersHomeTypeLotsLand.isChecked());

        // The combined apartments/condos box drives both types from isChecked. It then syncs the
        // two separate checkboxes so a later rebuild reads the same values.
        if (b.getId() == R.id.collapsed_filter_home_type_combined_apartments_condos) {
            // force apartment and condo/co-op Boolean value by given 'isChecked' parameter
            homeTypeFilter.setHomeType(HomeInfo.HomeType.APARTMENT, isChecked);
            homeTypeFilter.setHomeType(HomeInfo.HomeType.CONDO_COOP, isChecked);
            // update the UI for combined apartments and condos
            updateCollapsedFiltersHomeType(mCollapsedFiltersHomeTypeApartment, isChecked, false);
            updateCollapsedFiltersHomeType(mCollapsedFiltersHomeTypeCondoCoop, isChecked, false);
        }
        else {
            homeTypeFilter.setHomeType(HomeInfo.HomeType.APARTMENT,
                    mCollapsedFiltersHomeTypeApartment.isChecked());
            homeTypeFilter.setHomeType(HomeInfo.HomeType.CONDO_COOP,
                    mCollapsedFiltersHomeTypeCondoCoop.isChecked());
        }
        homeTypeFilter.setHomeType(HomeInfo.HomeType.MULTI_FAMILY,
                mCollapsedFiltersHomeTypeMultiFamily.isChecked());

        if (b.getId() == R.id.collapsed_filter_home_type_multifamily) {
            REUILibraryApplication.getInstance().getAnalytics().
                    trackFilterMultiFamilyClick(isChecked);
        }

        if (b.getId() == R.id.collapsed_filter_home_type_combined_apartments_condos) {
            REUILibraryApplication.getInstance().getAnalytics().
                    trackRentalsCombinedFilterAptsCondosClick(isChecked);
        }

        mFilter.setHomeTypeFilter(homeTypeFilter);

        // In saved-search mode the filter is updated, but no result count is requested and no
        // change is signalled.
        if (!mIsForSavedSearch) {
            requestResultCountUpdate();
            filterChanged();
        }
    }

    private void onSingleStoryChanged(CompoundButton b, final boolean isChecked) {
        mFilter.setShowOnlySingleStory(isChecked);

        REUILibraryApplication.getInstance().getREUIAnalytics().trackSingleStoryFilterSet(isChecked);
        requestResultCountUpdate();
        filterChanged();
    }
    private void on3DToursChanged(CompoundButton b, final boolean isChecked) {
        mFilter.setShowOnly3DTours(isChecked);

        REUILibraryApplication.getInstance().getREUIAnalytics().track3DHomesOnlyToggle(isChecked);
        requestResultCountUpdate();
        filterChanged();
    }

    private void onYearBuiltRangeChanged(int minProgress, int maxProgress) {
        mFilter.setYearBuiltRange(new IntegerRange(minProgress, maxProgress));

        requestResultCountUpdate();
        filterChanged();
    }
    private void onNoHoaDataChanged(CompoundButton b, final boolean isChecked) {
        mFilter.setIncludeNoHoaData(isChecked);

        REUILibraryApplication.getInstance().getREUIAnalytics().trackFilterIncludeNoHoaInfoClick(isChecked);
        requestResultCountUpdate();
        filterChanged();
    }
    private void onGarageChanged(CompoundButton b, final boolean isChecked) {
        mFilter.setHasGarage(isChecked);

        REUILibraryApplication.getInstance().getREUIAnalytics().trackFilterHasGarageClick(isChecked);
        requestResultCountUpdate();
        filterChanged();
    }

    private void onSquareFeetRangeChanged(int minProgress, int maxProgress) {
        // minProgress and maxProgress are positions in SquareFeetValue.values() and must lie
        // within 0 to values().length - 1. The range stored is the square-foot values at those
        // positions, not the positions themselves.
        int startSqftIndex = SquareFeetValue.values()[minProgress].mSqftValue;
        int endSqftIndex = SquareFeetValue.values()[maxProgress].mSqftValue;
        mFilter.setSquareFeetRange(new IntegerRange(startSqftIndex, endSqftIndex));

        requestResultCountUpdate();
        filterChanged();
    }

    private void onLotSizeRangeChanged(int minProgress, int maxProgress) {
        // Same mapping as square feet, but over KFLotSizeValue.values(), so progress values must
        // stay within that enum's bounds.
        int startSqftIndex = KFLotSizeValue.values()[minProgress].mSqftValue;
        int endSqftIndex = KFLotSizeValue.values()[maxProgress].mSqftValue;
        mFilter.setLotSizeRange(new IntegerRange(startSqftIndex, endSqftIndex));

        requestResultCountUpdate();
        filterChanged();
    }

    private void onAirConditioningChanged(final CompoundButton b, final boolean isChecked) {
        // Nothing happens when the state already matches. This avoids a repeat analytics event and
        // an extra refresh for a no-op change. The pool and waterfront handlers use the same
        // guard.
        if (mFilter.hasAirConditioning() != isChecked) {
            mFilter.setHasAirConditioning(isChecked);
            REUILibraryApplication.getInstance().getREUIAnalytics().trackFilterMustHaveAcClick(isChecked);
            requestResultCountUpdate();
            filterChanged();
        }
    }

    private void onPoolChanged(final CompoundButton b, final boolean isChecked) {
        if (mFilter.hasPool() != isChecked) {
            mFilter.setHasPool(isChecked);
            REUILibraryApplication.getInstance().getREUIAnalytics().trackFilterMustHavePoolClick(isChecked);
            requestResultCountUpdate();
            filterChanged();
        }
    }

    private void onWaterfrontChanged(final CompoundButton b, final boolean isChecked) {
        if (mFilter.hasWaterfront() != isChecked) {
            mFilter.setHasWaterfront(isChecked);
            REUILibraryApplication.getInstance().getREUIAnalytics().trackFilterOnWaterfrontClick(isChecked);
            requestResultCountUpdate();
            filterChanged();
        }
    }

    private void setKeyboardCloseOnFocusChange(final EditText target) {
        target.setOnEditorActionListener((v, actionId, event) -> {
            // Clearing focus on Done triggers the focus listener, which hides the keyboard.
            // Returning true consumes the action.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                target.clearFocus();
                return true;
            }
            return false;
        });

        target.setOnFocusChangeListener((v, hasFocus) -> onEditFocusChanged(v, hasFocus));
    }

    private void onEditFocusChanged(final View v, final boolean hasFocus) {
        // The keyboard is only shown or hidden while the layout and its root view exist. Hiding
        // uses the root view's window token, not the edited view's.
        if(mFilterLayout != null && mFilterLayout.getRootView() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (hasFocus) {
                imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
            } else {
                imm.hideSoftInputFromWindow(mFilterLayout.getRootView().getWindowToken(), 0);
            }
        }
    }

    private void initializeDeviceSpecificControls(final boolean isForSavedSearch) {
        // The bar starts hidden. It is shown in a dialog only outside saved-search mode, stays
        // hidden for a saved search in an activity with an action bar, and is shown in every other
        // case.
        mCustomButtonBar.setVisibility(View.GONE);
        if (getDialog() != null) {
            if (!isForSavedSearch) {
                setupCustomButtonBar();
            }
        } else if (hasActivityWithActionBar() && isForSavedSearch){
            mCustomButtonBar.setVisibility(View.GONE);
        } else {
            setupCustomButtonBar();
        }
    }

    private void setupCustomButtonBar () {
        mCustomButtonBar.setVisibility(View.VISIBLE);
        mCustomButtonBar.setButton1Text(getResources().getString(R.string.master_save_search_title_case));
        mCustomButtonBar.setButton1TextGravity(CustomButtonBar.ButtonTextGravity.LEFT);
        mCustomButtonBar.setButton1OnClickListener(getSaveSearchListener());

        mCustomButtonBar.setButton2Visibility(true);
        mCustomButtonBar.setButton2Text(createResultCountString());
        mCustomButtonBar.setButton2TextGravity(CustomButtonBar.ButtonTextGravity.RIGHT);
        mCustomButtonBar.setButton2OnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Results are not shown while no listing type is included, except in Kingfisher
                // more-filters mode. A toast is shown instead.
                if (!getFilter().getSaleStatusFilter().isIncludeAnyListingType() && !isKingfisherMoreFilters()) {
                    DialogUtil.displayToast(getActivity(), R.string.homes_filter_no_property_type);
                    return;
                }

                clearSchoolClipRegion();
                REUILibraryApplication.getInstance().getREUIAnalytics().trackViewResultsButtonClick();

                FragmentActivity currentActivity = getActivity();

                DrawerLayout layout = ((DrawerLayout) getActivity().findViewById(R.id.drawer_layout));
                // The screen is closed in whichever way it was opened: by closing an open right
                // drawer, by going back in HomesFilterActivity, or by dismissing the dialog.
                if (layout != null && layout.isDrawerOpen(Gravity.RIGHT)) {
                    layout.closeDrawer(Gravity.RIGHT);
                } else if ( currentActivity != null && currentActivity instanceof HomesFilterActivity) {
                    ((HomesFilterActivity)currentActivity).onBackPressed();
                } else {
                    dismiss();
                }

                REUILibraryApplication.getInstance().getREUIAnalytics().trackViewResultsButtonClick();
            }
        });

        // This runs after the left and right gravities are set, so in Kingfisher more-filters mode
        // or the rentals app both buttons end up centred.
        if (isKingfisherMoreFilters() || mIsRentalsApp) {
            mCustomButtonBar.setButton1TextGravity(CustomButtonBar.ButtonTextGravity.CENTER);
            mCustomButtonBar.setButton2TextGravity(CustomButtonBar.ButtonTextGravity.CENTER);
        }
    }

}
