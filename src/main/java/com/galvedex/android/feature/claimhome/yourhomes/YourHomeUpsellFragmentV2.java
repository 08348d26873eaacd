/*
 * Shows the "your home" upsell screen with buttons for location search, address search and
 * sign-in; each search click is logged to analytics and then forwarded to the
 * ClaimHomeNavigationViewModel shared at activity scope. That view model is fetched in onAttach
 * and nulled in onDetach, so the click handlers and onLoginEnd depend on the fragment being
 * attached. For the same attach span the fragment is registered as a login listener, and a
 * successful login started from this screen moves navigation to the claimed homes list. Toolbar
 * state is set up in onViewCreated and reapplied in onResume and on configuration changes.
 */
package com.galvedex.android.feature.claimhome.yourhomes;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.feature.claimhome.R;
import com.galvedex.android.feature.claim.home.view.ClaimHomeNavigationViewModel;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.extensions.ContextExtensionsKt;
import com.galvedex.android.ui.base.extensions.ToolbarExtensionsKt;
import com.galvedex.android.ui.base.model.AccountName;
import com.galvedex.android.ui.base.util.LocalNameStorageUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.RegistrationReason;

/**
 * Upsell screen offering location search, address search or sign-in; it hands navigation to the
 * activity-scoped ClaimHomeNavigationViewModel.
 */
public class YourHomeUpsellFragmentV2 extends Fragment implements LoginManagerInterface.LoginListener {

    /**
     * Argument key prefixed with the class's canonical name; written by createInstance and read in
     * onViewCreated with a default of false.
     */
    public static final String EXTRA_SHOW_UP_BUTTON = YourHomeUpsellFragmentV2.class.getCanonicalName() + ".show_up_button";

    protected Toolbar mToolbar;
    /**
     * Assigned in onViewCreated and read by prepareOptionsMenu, which runs from onResume after the
     * view exists, so the up icon reflects the argument.
     */
    protected boolean mUpButtonEnabled = false;
    private ClaimHomeNavigationViewModel mClaimHomeNavigationViewModel;

    /**
     * Stores the up-button flag in the fragment arguments, which Android restores when it
     * recreates the fragment.
     */
    public static YourHomeUpsellFragmentV2 createInstance(boolean z) {
        YourHomeUpsellFragmentV2 yourHomeUpsellFragmentV2 = new YourHomeUpsellFragmentV2();
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_SHOW_UP_BUTTON, z);
        yourHomeUpsellFragmentV2.setArguments(bundle);
        return yourHomeUpsellFragmentV2;
    }

    /**
     * Opts the fragment into options-menu callbacks, which setupToolbar's invalidateOptionsMenu
     * relies on.
     */
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(true);
    }

    /**
     * The title is set after setupToolbar, so master_your_home is the last title applied on a
     * configuration change.
     */
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        setupToolbar();
        if (this.mToolbar != null) {
            this.mToolbar.setTitle(R.string.master_your_home);
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.yourhomeupsell_v2, container, false);
        Button useLocationButton = (Button) root.findViewById(R.id.use_your_location);
        Button searchForHomeButton = (Button) root.findViewById(R.id.search_for_your_home);
        ZillowAnalyticsInterface analyticsAPI = ZillowBaseApplication.getInstance().getAnalytics();
        useLocationButton.setOnClickListener(view -> {
            analyticsAPI.trackYourHomeUseLocationButtonClickEvent();
            mClaimHomeNavigationViewModel.openYourHomesLocationSearch();
        });
        searchForHomeButton.setOnClickListener(view -> {
            analyticsAPI.trackYourHomeSearchButtonClickEvent();
            mClaimHomeNavigationViewModel.openYourHomesAddressSearch(null);
        });
        // The sign-in link is hidden for logged-in users, and its click listener is attached only
        // when it is shown.
        root.findViewById(R.id.sign_in).setVisibility(ZillowBaseApplication.getInstance().getLoginManager().isUserLoggedIn() ? View.GONE : View.VISIBLE);
        if (!ZillowBaseApplication.getInstance().getLoginManager().isUserLoggedIn()) {
            // Request code 21001 is the value onLoginEnd checks to recognise a login started here.
            root.findViewById(R.id.sign_in).setOnClickListener(view ->
                    ZillowBaseApplication.getInstance().getLoginManager().launchLogin(getActivity(), RegistrationReason.CLAIM_HOME, 21001));
        }
        TextView headerTitle = (TextView) root.findViewById(R.id.header_title);
        AccountName name = LocalNameStorageUtil.getNameFromLocalStorage();
        // The name from local storage may be null or have an empty first name; either case falls
        // back to the title without a name.
        if (!StringUtil.isEmpty(name != null ? name.getFirstName() : null)) {
            headerTitle.setText(getString(R.string.your_home_claim_home_upsell_title_with_name, name.getFirstName()));
        } else {
            headerTitle.setText(getString(R.string.your_home_claim_home_upsell_title));
        }
        return root;
    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        this.mToolbar = view.findViewById(R.id.toolbar_as_actionbar);
        setupToolbar();
        // Read after setupToolbar runs; getArguments is assumed non-null here, which holds when
        // the fragment is built through createInstance.
        this.mUpButtonEnabled = arguments.getBoolean(EXTRA_SHOW_UP_BUTTON, false);
    }

    public void onResume() {
        ZLog.verbose("onResume");
        super.onResume();
        prepareOptionsMenu();
    }

    /**
     * Hands the toolbar to enableActionBar, then asks the activity to rebuild its options menu
     * when the fragment is attached.
     */
    public void setupToolbar() {
        ToolbarExtensionsKt.enableActionBar(
                this.mToolbar,
                this,
                R.string.navigation_drawer_your_home_singular,
                null,
                null);
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    /**
     * Does nothing without a toolbar; the up icon appears only when mUpButtonEnabled is set, and
     * the navigation click goes to the activity's back handling.
     */
    private void prepareOptionsMenu() {
        if (this.mToolbar != null) {
            if (this.mUpButtonEnabled) {
                this.mToolbar.setNavigationIcon(R.drawable.tint_setter_ic_action_up_blue);
            } else {
                this.mToolbar.setNavigationIcon(null);
            }
            this.mToolbar.setTitle(R.string.master_your_home);
            this.mToolbar.setTitleTextColor(getResources().getColor(R.color.font_black));
            this.mToolbar.setSubtitleTextColor(getResources().getColor(R.color.font_black));
            this.mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (YourHomeUpsellFragmentV2.this.getActivity() != null) {
                        YourHomeUpsellFragmentV2.this.getActivity().onBackPressed();
                    }
                }
            });
        }
    }

    /**
     * The view model comes from the activity's ViewModelProvider, so every fragment in that
     * activity gets the same instance; the login listener is registered for the attached lifetime.
     */
    public void onAttach(Context context) {
        super.onAttach(context);
        mClaimHomeNavigationViewModel = new ViewModelProvider(ContextExtensionsKt.toFragmentActivity(context)).get(ClaimHomeNavigationViewModel.class);
        ZillowBaseApplication.getInstance().getLoginManager().addListener(this);
    }

    /**
     * Releases the view model and unregisters the listener so login events after detach don't
     * reach a null view model.
     */
    public void onDetach() {
        super.onDetach();
        mClaimHomeNavigationViewModel = null;
        ZillowBaseApplication.getInstance().getLoginManager().removeListener(this);
    }

    /**
     * The listener is app-wide, so other logins are ignored: only request code 21001 with
     * resultCode -1 (Activity.RESULT_OK) opens the claimed homes list.
     */
    public void onLoginEnd(int resultCode, int requestCode, Activity activity) {
        if (requestCode == 21001 && resultCode == -1) {
            mClaimHomeNavigationViewModel.openYourHomesClaimedHomes(false);
        }
    }

    /**
     * Logout needs no reaction on this screen.
     */
    public void onLogoutEnd() {

    }

}
