/*
 * Shows the signed-in user's saved homes through the shared homes-list base class, with its state
 * held in activity-scoped view models. Favorite-homes data, the action-mode flag and sort requests
 * arrive through observers set up in subscribeUI, and the menu items and button bar write back to
 * those same view models, for example to start action mode or to ask the communicator to open the
 * map. Login state decides whether the sign-in upsell or the edit and map items are shown, and
 * onResume redraws the list from the view model's cached value. When coshopping is enabled, a
 * coshopping module is inflated into the layout and filled by onCoshopperSync. The sort observer
 * is keyed to the fragment and removed in onDestroyView.
 */
package com.galvedex.android.re.ui.savedhomes;

import android.app.Activity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.res.Configuration;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galvedex.android.arch.ZillowViewModelProviders;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.controller.TabLayoutController;
import com.galvedex.android.re.ui.coshopping.CoshopperListAdapter;
import com.galvedex.android.re.ui.coshopping.CoshoppingManager;
import com.galvedex.android.re.ui.coshopping.InviteCoshopperDialogFragment;
import com.galvedex.android.re.ui.coshopping.ManageCoshopperDialogFragment;
import com.galvedex.android.ui.base.managers.coshopping.Coshopper;
import com.galvedex.android.re.ui.homes.HomesListActionModeV2;
import com.galvedex.android.re.ui.homes.HomesListFragment;
import com.galvedex.android.ui.base.util.SortOrderUtil;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.re.ui.viewmodel.SavedHomesViewModel;
import com.galvedex.android.re.ui.viewmodel.TabBarViewModel;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.util.UiUtil;
import com.galvedex.android.ui.controls.CollapsibleLayout;
import com.galvedex.android.ui.controls.CustomButtonBar;
import com.galvedex.android.util.ToolbarUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.ui.base.viewmodel.Resource;
import com.galvedex.android.viewmodel.communicator.CommunicatorViewModel;
import com.galvedex.android.webservices.RegistrationReason;
import com.galvedex.android.webservices.ZillowError;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Reuses HomesListFragment for the list, progress and empty-state handling. It implements the
 * coshopper adapter's callback so that edit taps on coshopper rows open the manage dialog.
 */
public class SavedHomesListFragmentV2 extends HomesListFragment implements CoshopperListAdapter.CoshoppingItemClickCallback {

    /**
     * The collapsible coshopping container found in the base layout. It and mCoshoppingModule are
     * assigned only when coshopping is enabled.
     */
    private CollapsibleLayout mCoshoppingLayout;
    /**
     * Root of the inflated coshopping module that is placed inside mCoshoppingLayout.
     * setCoshoppingModuleVisibility returns early while it is null.
     */
    private View mCoshoppingModule;

    /**
     * Assigned by configureButtonBar even when the bar is hidden, so the action-mode observer can
     * show it again when the mode ends.
     */
    private CustomButtonBar mCustomButtonBar;
    private Toolbar mToolbarAsActionBar;
    /**
     * Its visibility follows login state through configureForSignIn. onCoshopperSync does nothing
     * while it is visible.
     */
    private View mSignInUpsell;
    /**
     * Null until a non-empty coshopper list arrives, and reset to null when the list becomes
     * empty, so the next non-empty list builds a fresh adapter.
     */
    private CoshopperListAdapter mCoshopperAdapter;
    /**
     * The last coshopper set from a successful sync. It is set to null after a failed sync.
     */
    private Set<Coshopper> mCoshoppers;

    /**
     * Activity-scoped, so it is shared with the action mode and with other screens of the same
     * activity.
     */
    private SavedHomesViewModel mSavedHomesViewModel;
    /**
     * Activity-scoped tab bar state. It is hidden while action mode is active and shown again when
     * the mode ends.
     */
    private TabBarViewModel mTabBarViewModel;
    // The tab screens' communicator, through which the list asks for the map and the sort dialog.
    private CommunicatorViewModel mCommunicatorViewModel;

    /**
     * Builds the fragment with base-class arguments: native-ad index -1, collections off, view
     * model on, tab-layout preparation on.
     */
    public static SavedHomesListFragmentV2 createInstance() {
        SavedHomesListFragmentV2 fragment = new SavedHomesListFragmentV2();

        Bundle argumentBundle = new Bundle();
        argumentBundle.putInt(NATIVE_ADS_ON_LIST_INDEX, -1);
        argumentBundle.putBoolean(SUPPORTS_COLLECTIONS, false);
        argumentBundle.putBoolean(ENABLE_VIEW_MODEL, true);
        argumentBundle.putBoolean(PREAPRE_TAB_LAYOUT, true);
        fragment.setArguments(argumentBundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // All three view models come from the activity scope. The fragment therefore sees the same
        // instances as its siblings, and subscribeUI must run only after they are assigned.
        mSavedHomesViewModel = ViewModelProviders.of(getActivity()).get(SavedHomesViewModel.class);
        mTabBarViewModel = new ViewModelProvider(requireActivity()).get(TabBarViewModel.class);
        mCommunicatorViewModel = ZillowViewModelProviders.of(getActivity()).get(CommunicatorViewModel.class);

        // onActivityCreated runs after onViewCreated, so getViewLifecycleOwner inside subscribeUI
        // already has a view to bind to.
        subscribeUI(savedInstanceState);

        // Required for onPrepareOptionsMenu and onOptionsItemSelected to be called for this
        // fragment.
        setHasOptionsMenu(true);
        // Marks favorite-home notifications as read each time the activity is created with this
        // fragment, passing the shared view model.
        ZillowBaseApplication.getInstance().getSaveSearchManager().markFavoriteNotificationsRead(mSavedHomesViewModel);
    }

    /**
     * Observers are added each time the view is created. They are tied to the view's lifecycle,
     * so they are removed when the view is destroyed, and each callback returns early while the
     * fragment is not visible.
     */
    private void subscribeUI(Bundle savedInstanceState) {
        // Saved Home Action Mode
            mSavedHomesViewModel.getSavedHomeActionModeStarted().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean actionModeStarted) {
                    if (!isVisible()) {
                        return;
                    }
                    // True enters the multi-select contextual mode. False tears it down and
                    // restores the button bar and tab bar that configureForActionMode hid.
                    if (actionModeStarted) {
                        configureForActionMode(); // Start action bar(CAB) for mode
                    } else {
                        disableMultiSelect();
                        // The button bar comes back only outside the tab layout, matching
                        // configureButtonBar, which keeps it hidden there.
                        if (mCustomButtonBar != null && !mPrepareTabLayout) {
                            mCustomButtonBar.setVisibility(View.VISIBLE);
                        }
                        if (mTabBarViewModel != null) {
                            mTabBarViewModel.setShowTabBar(true);
                        }
                    }
                }
            });

            // Each new favorite-homes resource replaces the list contents, with the remaining
            // updateHomes arguments left null or false.
            mSavedHomesViewModel.getFavoriteHomesData().observe(getViewLifecycleOwner(), resource -> {
                MappableItemContainer savedHomes = (MappableItemContainer) resource.getData();
                if (!isVisible()) {
                    return;
                }
                updateHomes(savedHomes, null, false, null);
            });

            // Sort requests from the shared communicator open the server sort dialog. A null value
            // means no pending request.
            mCommunicatorViewModel.getOpenSort().observeForever(this, openSort -> {
                if (openSort == null) {
                    return;
                }
                if (!isVisible()) {
                    return;
                }
                AppCompatActivity activity = (AppCompatActivity) getActivity();
                // A detached fragment has no activity, so the request is dropped instead of
                // showing the dialog.
                if ((activity == null) || (activity.getSupportFragmentManager() == null)) {
                    return;
                }

                SortOrderUtil.showServerSortDialog(activity.getSupportFragmentManager(), activity);
            });
    }

    @Override
    protected int getMenuResourcesFile() {
        // The options menu resource that the base class inflates for this screen.
        return R.menu.saved_homes_list_options_menu2;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        ZLog.verbose("onCreateView");

        View root = super.onCreateView(inflater, container, savedInstanceState);

        // When coshopping is disabled, both coshopping fields stay null. The module is inflated
        // without a parent and handed to the collapsible section.
        if (CoshoppingManager.isCoshoppingEnabled()) {
            mCoshoppingLayout = root.findViewById(R.id.coshopping_section);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.coshopping_module_layout, null, false);
            mCoshoppingModule = binding.getRoot();
            if (mCoshoppingLayout != null) {
                mCoshoppingLayout.setView(mCoshoppingModule);
            }
        }

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mToolbarAsActionBar = (Toolbar) view.findViewById(R.id.toolbar_as_actionbar);

        // On large tablets the toolbar is hidden. Otherwise it becomes the support action bar and
        // is adjusted by ToolbarUtil for a translucent status bar.
        if (mToolbarAsActionBar != null) {
            if (UiUtil.isLargeTablet(getActivity())) {
                mToolbarAsActionBar.setVisibility(View.GONE);
            } else {
                mToolbarAsActionBar.setVisibility(View.VISIBLE);
                ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbarAsActionBar);

                ToolbarUtil.setupToolbarForTranslucentStatusBar(getActivity(), mToolbarAsActionBar);
            }
        }

        // Sets the title and instruction text shown when the saved-homes list is empty.
        configureEmptyListMessage();

        mSignInUpsell = view.findViewById(R.id.sign_in_upsell_id);
        if (mSignInUpsell != null) {
            View createAnAccountText = mSignInUpsell.findViewById(R.id.create_an_account_button);
            View subtitleText = mSignInUpsell.findViewById(R.id.subtitle);
            // The create-account button and the subtitle launch the same login, with the SAVE_HOME
            // reason and the same fixed arguments.
            createAnAccountText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginManager.getInstance().launchLogin(getActivity(), RegistrationReason.SAVE_HOME, 14936, -1, R.string.login_show_saved_homes_description);
                }
            });
            subtitleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginManager.getInstance().launchLogin(getActivity(), RegistrationReason.SAVE_HOME, 14936, -1, R.string.login_show_saved_homes_description);
                }
            });
            // Fills the upsell texts after the listeners are attached. The create-account button
            // keeps its label from the layout.
            setupSignInViewForSavedHome();
        }

        CustomButtonBar buttonBar = (CustomButtonBar) view.findViewById(R.id.button_bar);
        configureButtonBar(buttonBar);
    }

    /**
     * Sets the saved-home header, sub-header and subtitle strings on the upsell. It does nothing
     * when the layout has no upsell.
     */
    private void setupSignInViewForSavedHome() {
        if (mSignInUpsell != null) {
            TextView headerTitle = (TextView) mSignInUpsell.findViewById(R.id.header_title);
            TextView headerSubtitle = (TextView) mSignInUpsell.findViewById(R.id.header_subtitle);
            Button signInButton = (Button) mSignInUpsell.findViewById(R.id.create_an_account_button);
            TextView subtitle = (TextView) mSignInUpsell.findViewById(R.id.subtitle);

            headerTitle.setText(R.string.saved_home_sign_in_upsell_header_text);
            headerSubtitle.setText(R.string.saved_home_sign_in_upsell_sub_header_text);
            subtitle.setText(R.string.saved_home_sign_in_upsell_subtitle_text);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Signed-out users get no edit or map item. configureForSignIn invalidates the menu on
        // each resume, so this check runs again after login changes.
        boolean userLoggedIn = LoginManager.getInstance().isUserLoggedIn();

        menu.findItem(R.id.menu_edit).setVisible(userLoggedIn);
        menu.findItem(R.id.menu_map).setVisible(userLoggedIn);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_edit) {
            // Edit does not start the mode directly. It sets the shared flag, and the subscribeUI
            // observer then calls configureForActionMode.
            mSavedHomesViewModel.setSavedHomeActionModeStarted(true);
            return true;
        }
        if (item.getItemId() == R.id.menu_map) {
            // Asks the communicator to open the map for the SAVED_HOME tab. The map is shown by
            // whichever screen observes that request.
            CommunicatorViewModel.MapResource mapItem = new CommunicatorViewModel.MapResource<>(TabLayoutController.Tab.SAVED_HOME);
            mCommunicatorViewModel.setOpenMap(mapItem);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the contextual action mode over the list view, with the view model and the deletion
     * message. It then hides the button bar and tab bar so the contextual bar has the screen.
     */
    private void configureForActionMode() {
        if (!isVisible()) {
            return;
        }
        String noFavoritesSelected = getString(R.string.favorite_home_deleted);
        ListView listView = getListView();
        HomesListActionModeV2 homesListActionMode = new HomesListActionModeV2(getActivity(), listView, mSavedHomesViewModel, noFavoritesSelected);
        enableMultiSelect(homesListActionMode);
        if (mCustomButtonBar != null) {
            mCustomButtonBar.setVisibility(View.GONE);
        }
        if (mTabBarViewModel != null) {
            mTabBarViewModel.setShowTabBar(false);
        }
    }

    /**
     * Decides whether the coshopping module shows. On success it shows for a non-pro user with
     * upsells enabled or for any non-empty set. For example, a pro user with 0 coshoppers gets the
     * module hidden, while a pro user with 2 sees it. On error a non-pro user sees the module with
     * no data, and a pro user sees no change.
     */
    @Override
    protected void onCoshopperSync(com.galvedex.android.ui.base.arch.Resource<Set<Coshopper>, Void> data) {
        if (mSignInUpsell != null && mSignInUpsell.getVisibility() == View.VISIBLE) {
            return;
        }
        // Professional status counts only for a signed-in user.
        boolean isPro = LoginManager.getInstance().isUserLoggedIn() && LoginManager.getInstance().isProfessional();
        if (data.status == com.galvedex.android.ui.base.arch.Resource.Status.Success) {
            ZLog.debug("Coshopper data changed. Coshopper count: " + (data.successData != null ? data.successData.size() : 0));
            mCoshoppers = data.successData;
            if ((!isPro && CoshoppingManager.isCoshoppingUpsellsEnabled())
                    || (data.successData != null && !data.successData.isEmpty())) {
                ZLog.debug("Show coshopping module");
                // Visibility is changed only when it differs from the target state, so repeated
                // syncs leave the views as they are.
                if (mCoshoppingLayout.getVisibility() != View.VISIBLE) {
                    mCoshoppingLayout.setVisibility(View.VISIBLE);
                    mCoshoppingModule.setVisibility(View.VISIBLE);
                }
                // The set is copied into a list for the adapter. A null set passes through as
                // null, which shows the upsell state.
                setCoshoppingModuleVisibility(data.successData != null ? new ArrayList<>(data.successData) : null);
            } else {
                ZLog.debug("Not showing add coshopper upsell for pro user");
                //hide coshopping for pro users
                if (mCoshoppingLayout.getVisibility() == View.VISIBLE) {
                    mCoshoppingLayout.setVisibility(View.GONE);
                    mCoshoppingModule.setVisibility(View.GONE);
                }
            }
        } else if (data.status == com.galvedex.android.ui.base.arch.Resource.Status.Error) {
            // Show coshopping module with the add button even if the data call failed (non-pro users only)
            if (isPro) {
                return;
            }
            if (mCoshoppingLayout.getVisibility() != View.VISIBLE) {
                mCoshoppingLayout.setVisibility(View.VISIBLE);
                mCoshoppingModule.setVisibility(View.VISIBLE);
            }
            mCoshoppers = null;
            setCoshoppingModuleVisibility(null);
        }
    }

    /**
     * With no coshoppers, the upsell shows (if upsells are enabled), the list is hidden, the
     * adapter is dropped and the upsell's add button is used. With coshoppers, the list module's
     * add link is used and is hidden for professionals.
     */
    public void setCoshoppingModuleVisibility(@Nullable List<Coshopper> coshopperData) {
        if (!CoshoppingManager.isCoshoppingEnabled() || (mCoshoppingModule == null)) {
            return;
        }

        View addCoshopperButton;

        if (coshopperData == null || coshopperData.isEmpty()) {
            mCoshoppingModule.findViewById(R.id.coshopping_upsell).setVisibility(CoshoppingManager.isCoshoppingUpsellsEnabled() ? View.VISIBLE : View.GONE);
            mCoshoppingModule.findViewById(R.id.coshopper_list_module).setVisibility(View.GONE);
            mCoshopperAdapter = null;
            addCoshopperButton = mCoshoppingModule.findViewById(R.id.add_coshopper_button);
        } else {
            View coshopperListModule = mCoshoppingModule.findViewById(R.id.coshopper_list_module);
            addCoshopperButton = coshopperListModule.findViewById(R.id.add_coshopper_link);
            if (LoginManager.getInstance().isProfessional()) {
                addCoshopperButton.setVisibility(View.GONE);
            } else {
                addCoshopperButton.setVisibility(View.VISIBLE);
            }
            ListView coshopperListView = (ListView) coshopperListModule.findViewById(R.id.coshopper_listview);

            //Check if coshopper data should be updated instead of the whole list view
            if (mCoshopperAdapter != null && mCoshopperAdapter.getCount() != 0) {
                configureCoshopperHeight(coshopperListView, coshopperData.size());
                mCoshopperAdapter.updateData(coshopperData);
                return;
            }

            // First fill: shows the list, hides the upsell and builds a new adapter that reports
            // clicks back to this fragment.
            coshopperListModule.setVisibility(View.VISIBLE);
            mCoshoppingModule.findViewById(R.id.coshopping_upsell).setVisibility(View.GONE);
            mCoshopperAdapter = new CoshopperListAdapter(getActivity(), this, coshopperData);
            coshopperListView.setAdapter(mCoshopperAdapter);
            configureCoshopperHeight(coshopperListView, coshopperData.size());
        }

        // Signed-out users see the add control faded to 12% alpha rather than removed.
        if(!LoginManager.getInstance().isUserLoggedIn()) {
            addCoshopperButton.setAlpha(0.12f);
        } else {
            addCoshopperButton.setAlpha(1f);
        }
        // hasOnClickListeners stops repeated syncs from stacking listeners. The listener also
        // checks login again at click time.
        if (addCoshopperButton.getVisibility() == View.VISIBLE && !addCoshopperButton.hasOnClickListeners() && LoginManager.getInstance().isUserLoggedIn()) {
            addCoshopperButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (LoginManager.getInstance().isUserLoggedIn()) {
                        InviteCoshopperDialogFragment dialogFragment = InviteCoshopperDialogFragment.newInstance(InviteCoshopperDialogFragment.Location.SavedHomeUpsell, null);
                        dialogFragment.showAllowingStateLoss(getActivity(), "invite_coshoppers_dialog");
                        REUILibraryApplication.getInstance().getREUIAnalytics().trackAddCoshopperButtonClicked();
                    }
                }
            });
        }
    }

    /**
     * With more than 3 coshoppers and an adapter, the list height is 3.5 times the measured height
     * of the first row. For example, 100px rows and 5 coshoppers give 350px, which shows that more
     * rows can be scrolled to. Otherwise the list wraps its content.
     */
    private void configureCoshopperHeight(@Nullable ListView coshopperListView, int coshopperCount) {
        if (coshopperListView == null) {
            ZLog.warn("List view is null; cannot configure view");
            return;
        }

        if (mCoshopperAdapter != null && coshopperCount > 3) {
            View item = mCoshopperAdapter.getView(0, null, coshopperListView);
            // Zero measure specs are unspecified, so the row reports its natural height.
            item.measure(0, 0); // Measure the item view
            double desiredHeight = item.getMeasuredHeight() * 3.5; // Estimate the complete list height - 3.5 items to show the user there are more entries
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    (int) desiredHeight
            );

            coshopperListView.setLayoutParams(params); // Set the max height for the list view
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );

            coshopperListView.setLayoutParams(params); // Let the list view wrap its content
        }
    }

    @Override
    public void onItemClick(Coshopper coshopper) {
        // Do nothing, not used in saved homes screen.
    }

    /**
     * Opens the manage dialog for the tapped coshopper, then logs one analytics event chosen by
     * its link type. Any link type other than TO, FROM or TWO_WAY logs nothing.
     */
    @Override
    public void onEditButtonClick(Coshopper coshopper) {
        ManageCoshopperDialogFragment dialog = ManageCoshopperDialogFragment.createInstance(coshopper);
        dialog.show(getActivity().getSupportFragmentManager(), "coshopper_manage_dialog");
        switch (CoshopperListAdapter.CoshopperLinkType.getForCoshopper(coshopper)) {
            case TO:
                REUILibraryApplication.getInstance().getREUIAnalytics().trackEditSentCoshoppingInvite();
                break;
            case FROM:
                REUILibraryApplication.getInstance().getREUIAnalytics().trackEditCoshoppingInvite();
                break;
            case TWO_WAY:
                REUILibraryApplication.getInstance().getREUIAnalytics().trackEditTwoWayCoshoppingConnection();
                break;
        }
    }

    /**
     * Button 1 starts edit mode through the view model. Button 2 launches the saved-homes map
     * activity directly, not through the communicator. On large tablets or in the tab layout the
     * bar is hidden, and no listeners are attached.
     */
    private void configureButtonBar(CustomButtonBar buttonBar) {
        if (buttonBar == null) {
            return;
        }
        mCustomButtonBar = buttonBar;

        if (UiUtil.isLargeTablet(getContext()) || mPrepareTabLayout) {
            mCustomButtonBar.setVisibility(View.GONE);
            return;
        }

        mCustomButtonBar.setButton1TextGravity(CustomButtonBar.ButtonTextGravity.LEFT);
        mCustomButtonBar.setButton1OnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSavedHomesViewModel.setSavedHomeActionModeStarted(true);
            }
        });

        mCustomButtonBar.setButton2TextGravity(CustomButtonBar.ButtonTextGravity.RIGHT);
        mCustomButtonBar.setButton2OnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZLog.debug("launching Savehomesmap activity");
                SavedHomesMapActivity.launch(getActivity());
            }
        });
    }

    @Override
    public int getLayoutId() {
        // The drawer-era list layout (its list view, progress bar, empty texts and coshopping
        // section); saved_homes_list is now the current saved homes screen's recycler layout.
        return R.layout.homeslist_fragment;
    }

    @Override
    public void onResume() {
        // On each resume it sets the tab-layout toolbar, syncs the sign-in upsell and menu, and
        // logs a page view before refreshing.
        ZLog.verbose("onResume");
        super.onResume();

        prepareOptionsMenu();

        configureForSignIn();

        REUILibraryApplication.getInstance().getREUIAnalytics().trackFavoriteHomesPageView();

        // Outside the tab layout a signed-out user is sent to reLogin and the list is not
        // refreshed. In the tab layout the upsell is left showing instead.
        if (!mPrepareTabLayout && !LoginManager.getInstance().isUserLoggedIn()) {
            LoginManager.getInstance().reLogin(getActivity(), RegistrationReason.SAVE_HOME);
            return;
        }

        // Redraws the list from the view model's current cached value.
        updateHomes(true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Applies the tab-layout toolbar settings again after a configuration change.
        prepareOptionsMenu();
    }

    /**
     * The upsell is visible exactly when the user is signed out. The menu is invalidated so
     * onPrepareOptionsMenu runs again with the new state.
     */
    private void configureForSignIn() {
        if (LoginManager.getInstance().isUserLoggedIn()) {
            if (mSignInUpsell != null) {
                mSignInUpsell.setVisibility(View.GONE);
            }
        } else {
            if (mSignInUpsell != null) {
                mSignInUpsell.setVisibility(View.VISIBLE);
            }
        }

        Activity activity = getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu(); // refresh the options menu
        }
    }

    /**
     * Applies only in the tab layout: no up arrow, a fixed title, and black title and subtitle
     * text.
     */
    private void prepareOptionsMenu() {
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof AppCompatActivity && mPrepareTabLayout) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(false);
            }
            if (mToolbarAsActionBar != null) {
                mToolbarAsActionBar.setTitle("Saved homes");
                mToolbarAsActionBar.setTitleTextColor(Color.BLACK);
                mToolbarAsActionBar.setSubtitleTextColor(Color.BLACK);
            }
        }
    }

    @Override
    public void onPause() {
        ZLog.verbose("onPause");
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The sort observer is keyed by this fragment and added again with each new view.
        mCommunicatorViewModel.getOpenSort().removeAllForType(this);
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // After a result for either request code, a signed-in user gets the list redrawn from
        // cached data.
        if ((requestCode == 13670 || requestCode == 13671)) {
            if (LoginManager.getInstance().isUserLoggedIn()) {
                updateHomes(true);
            }
        }
    }

    /**
     * needRefresh is not read. The method passes the live data's current value to the base
     * updateHomes, and returns silently when there is no live data or no value yet.
     */
    @Override
    public void updateHomes(boolean needRefresh) {
        MutableLiveData<Resource<MappableItemContainerInterface, ZillowError>> homesData = mSavedHomesViewModel.getFavoriteHomesData();
        if (homesData == null) {
            return;
        }
        Resource<MappableItemContainerInterface, ZillowError> resultAndStatus = homesData.getValue();
        if (resultAndStatus == null) {
            return;
        }
        updateHomes((MappableItemContainer) resultAndStatus.getData());
    }

    private void configureEmptyListMessage() {
        setEmptyListProperties(getString(R.string.favorite_homes_instructions_title), getString(R.string.favorite_homes_instructions_text));
    }

    /**
     * Logs the same page-view event that onResume logs.
     */
    @Override
    public void trackPageView() {
        REUILibraryApplication.getInstance().getREUIAnalytics().trackFavoriteHomesPageView();
    }

    @Override
    public void setShowNativeAdsOnList(final boolean isShown, final int showNativeAdsOnListAtPosition) {
        // Native ads are never shown on the saved homes list.
        super.setShowNativeAdsOnList(false, -1);
    }
}
