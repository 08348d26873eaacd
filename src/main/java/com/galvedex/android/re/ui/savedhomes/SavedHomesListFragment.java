/*
 * Shows the user's saved homes in the shared homes list and, when coshopping is enabled, a
 * collapsible coshopping module. Saved-home data flows through the favorites manager. The fragment
 * registers as its listener in onResume and unregisters in onPause. Each resume, add or remove
 * event calls updateHomes, which only asks the manager to request data, and the ready callback
 * hands the container to the base list. Coshopper sync results decide whether the module shows and
 * feed setCoshoppingModuleVisibility, which switches between the upsell and a coshopper list
 * adapter and sizes that list with configureCoshopperHeight.
 */
package com.galvedex.android.re.ui.savedhomes;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.coshopping.CoshopperListAdapter;
import com.galvedex.android.re.ui.coshopping.CoshoppingManager;
import com.galvedex.android.re.ui.coshopping.InviteCoshopperDialogFragment;
import com.galvedex.android.re.ui.coshopping.ManageCoshopperDialogFragment;
import com.galvedex.android.ui.base.managers.coshopping.Coshopper;
import com.galvedex.android.feature.savehomes.manager.FavoriteHomesManager;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;
import com.galvedex.android.re.ui.homes.HomesListFragment;
import com.galvedex.android.ui.base.managers.savehome.SavedHomesManager;
import com.galvedex.android.ui.base.arch.Resource;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.controls.CollapsibleLayout;
import com.galvedex.android.util.ZLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * List of saved homes
 */

public class SavedHomesListFragment extends HomesListFragment
        implements CoshopperListAdapter.CoshoppingItemClickCallback, SavedHomesManager.SavedHomesListener {

    /**
     * Favorites manager assigned in onCreate; listener registration on it is paired between
     * onResume and onPause.
     */
    private FavoriteHomeManagerInterface mSavedHomesManager;

    //  co-shopping
    private CollapsibleLayout mCoshoppingLayout;
    /**
     * Root of the data-bound coshopping layout; stays null when coshopping is disabled, and
     * onCoshopperSync returns early then because the section field is also null.
     */
    private View mCoshoppingModule;
    /**
     * Null while the upsell is shown; a non-empty adapter lets later syncs update rows in place
     * instead of rebuilding.
     */
    private CoshopperListAdapter mCoshopperAdapter;
    /**
     * Last successful coshopper set; reset to null on a sync error.
     */
    private Set<Coshopper> mCoshoppers;

    /**
     * Creates and returns a new instance of {@link SavedHomesListFragment}
     */
    public static SavedHomesListFragment createInstance() {
        SavedHomesListFragment fragment = new SavedHomesListFragment();

        Bundle args = new Bundle();
        // Matches setShowNativeAdsOnList below, which also forces false and -1 whatever the caller
        // passes.
        args.putInt(HomesListFragment.NATIVE_ADS_ON_LIST_INDEX, -1);
        args.putBoolean(HomesListFragment.SUPPORTS_COLLECTIONS, false);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mSavedHomesManager = FavoriteHomesManager.getManager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        if (CoshoppingManager.isCoshoppingEnabled()) {
            mCoshoppingLayout = (CollapsibleLayout) view.findViewById(R.id.coshopping_section);
            // Inflated without a parent and attached only through the collapsible section; if the
            // layout has no such section, the module exists but is never shown.
            ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.coshopping_module_layout, null, false);
            mCoshoppingModule = viewDataBinding.getRoot();
            if (mCoshoppingLayout != null) {
                mCoshoppingLayout.setView(mCoshoppingModule);
            }
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        configureEmptyListMessage();
    }

    @Override
    public void onResume() {
        ZLog.verbose("onResume");
        super.onResume();

        // Callbacks are missed while paused, so updateHomes follows right after registering to
        // fetch anything that changed.
        mSavedHomesManager.addListener(this);

        updateHomes(true);
    }

    @Override
    public void onPause() {
        ZLog.verbose("onPause");
        super.onPause();
        mSavedHomesManager.removeListener(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Either of these request codes triggers a re-query, but only if the user is now logged
        // in.
        if ((requestCode == 13670
                || requestCode == 13671)
                && LoginManager.getInstance().isUserLoggedIn()) {
            // re-query for saved homes once the user is logged in
            updateHomes(true);
        }
    }

    @Override
    public void updateHomes(boolean isRefresh) {
        mSavedHomesManager.requestSavedHomesData();
    }

    @Override
    public void onSavedHomesAdded(List<? extends MappableItemID> homeIds,
                                  SavedHomesManager.SavedHomesType savedHomesType, SavedHomesManager.SavedHomeAction action) {
        // update the list
        updateHomes(true);
    }

    @Override
    public void onSavedHomesRemoved(List<? extends MappableItemID> homeIds,
                                    SavedHomesManager.SavedHomesType savedHomesType, SavedHomesManager.SavedHomeAction action) {
        // update the list
        updateHomes(true);
    }

    @Override
    public void onSavedHomesError(SavedHomesManager.SavedHomesType savedHomesType,
                                  SavedHomesManager.SavedHomeAction savedHomeAction,
                                  int errorMessageResId) {
        // Only the spinner is cleared; the error message id is not used.
        showProgressBar(false);
        // errors are not shown
    }

    @Override
    public void onSavedHomesServerRequestStart(SavedHomesManager.SavedHomesType savedHomesType) {
        showProgressBar(true);
    }

    @Override
    public void onSavedHomesReady(MappableItemContainer container,
                                  SavedHomesManager.SavedHomesType savedHomesType) {
        showProgressBar(false);

        // Passes the container to the base list's updateHomes overload, which is different from
        // the request-only override above.
        updateHomes(container);
    }

    @Override
    protected void onCoshopperSync(final Resource<Set<Coshopper>, Void> coshopperResource) {
        boolean isUserLoggedIn = LoginManager.getInstance().isUserLoggedIn();
        // True only for a logged-in professional user.
        final boolean shouldHideCoshoppingModule = isUserLoggedIn && LoginManager.getInstance().isProfessional();

        if (mCoshoppingLayout == null) {
            return;
        }

        if (coshopperResource.status == Resource.Status.Success) {
            ZLog.debug("Coshopper data changed. Coshopper count: " +
                    (coshopperResource.successData != null ? coshopperResource.successData.size() : 0));
            mCoshoppers = coshopperResource.successData;

            // Shown when upsells apply to a non-professional, or when any coshoppers exist; e.g. a
            // professional with two coshoppers sees the list, while a professional with none has
            // the module hidden.
            if ((!shouldHideCoshoppingModule && CoshoppingManager.isCoshoppingUpsellsEnabled())
                    || (coshopperResource.successData != null && !coshopperResource.successData.isEmpty())) {

                ZLog.debug("Show coshopping module");

                if (mCoshoppingLayout.getVisibility() != View.VISIBLE) {
                    mCoshoppingLayout.setVisibility(View.VISIBLE);
                    mCoshoppingModule.setVisibility(View.VISIBLE);
                }
                setCoshoppingModuleVisibility(coshopperResource.successData != null
                        ? new ArrayList<>(coshopperResource.successData) : null);
            } else {
                ZLog.debug("Not showing add coshopper upsell for pro user");
                if (mCoshoppingLayout.getVisibility() == View.VISIBLE) {
                    mCoshoppingLayout.setVisibility(View.GONE);
                    mCoshoppingModule.setVisibility(View.GONE);
                }
            }
        } else if (coshopperResource.status == Resource.Status.Error) {
            // On error a professional's module is left as it is; others see it in the empty-list
            // upsell state.
            if ( shouldHideCoshoppingModule) {
                return;
            } else if (mCoshoppingLayout.getVisibility() != View.VISIBLE) {
                mCoshoppingLayout.setVisibility(View.VISIBLE);
                mCoshoppingModule.setVisibility(View.VISIBLE);
            }

            mCoshoppers = null;
            setCoshoppingModuleVisibility(null);
        }
    }

    //
    // Private helpers
    //

    private void configureEmptyListMessage() {
        // configure the message text
        setEmptyListProperties(getString(R.string.favorite_homes_instructions_title),
                getString(R.string.favorite_homes_instructions_text));
    }

    @Override
    public void trackPageView() {
        REUILibraryApplication.getInstance().getREUIAnalytics().trackFavoriteHomesPageView();
    }

    @Override
    public void setShowNativeAdsOnList(boolean showNativeAds, int zUrlNativeAdDfpId) {
        // Ads are not supposed to be featured on Saved Homes List Page.
        super.setShowNativeAdsOnList(false, -1);
    }

    public void setCoshoppingModuleVisibility(final List<Coshopper> coshoppers) {
        // With null or empty input the upsell shows only if upsells are enabled, the list is
        // hidden and the adapter dropped; otherwise the list's add link is used, hidden for
        // professionals.
        if (!CoshoppingManager.isCoshoppingEnabled() && mCoshoppingModule != null) {
            return;
        }

        View addCoshopperButton;

        if (coshoppers == null || coshoppers.isEmpty()) {
            // display upsell
            mCoshoppingModule.findViewById(R.id.coshopping_upsell).setVisibility(CoshoppingManager.isCoshoppingUpsellsEnabled() ?
                    View.VISIBLE : View.GONE);
            mCoshoppingModule.findViewById(R.id.coshopper_list_module).setVisibility(View.GONE);
            mCoshopperAdapter = null;
            addCoshopperButton = mCoshoppingModule.findViewById(R.id.add_coshopper_button);
        } else {
            final View listModule = mCoshoppingModule.findViewById(R.id.coshopper_list_module);
            addCoshopperButton = listModule.findViewById(R.id.add_coshopper_link);
            if (LoginManager.getInstance().isProfessional()) {
                // pro users can't add; hide button
                addCoshopperButton.setVisibility(View.GONE);
            } else {
                addCoshopperButton.setVisibility(View.VISIBLE);
            }
            final ListView coshopperListview = (ListView) listModule.findViewById(R.id.coshopper_listview);
            // Height is computed from the existing adapter's first row before new data arrives,
            // and the count comes from the new list; the return skips the button steps, which ran
            // when this adapter was built.
            if (mCoshopperAdapter != null && mCoshopperAdapter.getCount() != 0) {
                configureCoshopperHeight(coshopperListview, coshoppers.size());
                mCoshopperAdapter.updateData(coshoppers);
                return;
            } else {
                // show list adapter
                listModule.setVisibility(View.VISIBLE);
                mCoshoppingModule.findViewById(R.id.coshopping_upsell).setVisibility(View.GONE);

                mCoshopperAdapter = new CoshopperListAdapter(getActivity(), this, coshoppers);
                coshopperListview.setAdapter(mCoshopperAdapter);
                // Called after the adapter is stored, because configureCoshopperHeight measures a
                // row through mCoshopperAdapter.
                configureCoshopperHeight(coshopperListview, coshoppers.size());
            }
        }

        if (!LoginManager.getInstance().isUserLoggedIn()) {
            // Logged-out users get the button dimmed to 0.12 alpha and, below, no click listener.
            addCoshopperButton.setAlpha(0.12f);
        }

        // The view is reused across syncs; checking hasOnClickListeners keeps the listener from
        // being attached again.
        if (addCoshopperButton.getVisibility() == View.VISIBLE
                && !addCoshopperButton.hasOnClickListeners()) {
            if (LoginManager.getInstance().isUserLoggedIn()) {
                addCoshopperButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Login is checked again at click time because it may change after the
                        // listener was attached.
                        if (LoginManager.getInstance().isUserLoggedIn()) {
                            InviteCoshopperDialogFragment.
                                    newInstance(InviteCoshopperDialogFragment.Location.SavedHomeUpsell, null)
                                    .showAllowingStateLoss(SavedHomesListFragment.this.getActivity(), "invite_coshoppers_dialog");
                            REUILibraryApplication.getInstance().getREUIAnalytics().trackAddCoshopperButtonClicked();
                        }
                    }
                });
            }
        }
    }

    /**
     * Lists longer than 3 are capped at 3.5 measured rows, so half a row shows past the third;
     * e.g. a first row of 80 px with 5 coshoppers gives 280 px. For 3 or fewer, or without an
     * adapter, the list wraps its content.
     */
    private void configureCoshopperHeight(ListView listview, int coshopperSize) {
        if (listview == null) {
            ZLog.warn("List view is null; cannot configure view");
            return;
        }

        if (mCoshopperAdapter != null && coshopperSize > 3) {
            View item = mCoshopperAdapter.getView(0, null, listview);
            // UNSPECIFIED for both dimensions gives the row's natural height with no constraint
            // from the parent.
            item.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

            int height = (int) (item.getMeasuredHeight() * 3.5);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, height);
            listview.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            listview.setLayoutParams(params);
        }
    }

    //
    // CoshoppingItemClickCallback
    //

    @Override
    public void onItemClick(Coshopper coshopper) {
    }

    @Override
    public void onEditButtonClick(Coshopper coshopper) {
        ManageCoshopperDialogFragment.createInstance(coshopper).show(getActivity().getSupportFragmentManager(), "coshopper_manage_dialog");
        // Analytics depends on link direction: TO for a sent invite, FROM for a received one,
        // TWO_WAY for a mutual connection; any other value tracks nothing.
        CoshopperListAdapter.CoshopperLinkType coshopperLinkType = CoshopperListAdapter.CoshopperLinkType.getForCoshopper(coshopper);
        switch (coshopperLinkType) {
            case TO:
                REUILibraryApplication.getInstance().getREUIAnalytics().trackEditSentCoshoppingInvite();
                break;
            case FROM:
                REUILibraryApplication.getInstance().getREUIAnalytics().trackEditCoshoppingInvite();
                break;
            case TWO_WAY:
                REUILibraryApplication.getInstance().getREUIAnalytics().trackEditTwoWayCoshoppingConnection();
        }
    }
}
