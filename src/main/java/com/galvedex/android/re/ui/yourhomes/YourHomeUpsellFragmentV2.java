/*
 * Shows a newer claim-your-home upsell with its own toolbar, location and address search buttons,
 * and a sign-in button for users who are not logged in. Instead of calling the host activity,
 * button clicks write a display-mode ordinal into a communicator view model obtained for the host
 * activity in onAttach. Sign-in starts the login flow with request code 21001. The fragment
 * registers as a login listener while attached, and when that request ends with RESULT_OK it posts
 * the claimed-homes mode. The toolbar becomes the action bar in onViewCreated and again on phone
 * configuration changes, and onResume applies the title, colours and optional up button.
 */
package com.galvedex.android.re.ui.yourhomes;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.galvedex.android.arch.ZillowViewModelProviders;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.analytics.REUIAnalyticsInterface;
import com.galvedex.android.re.ui.homes.HomesListFragment;
import com.galvedex.android.re.ui.viewmodel.YourHomesViewModel;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.util.UiUtil;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.util.StatusBarUtil;
import com.galvedex.android.util.ToolbarUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.viewmodel.communicator.CommunicatorViewModel;
import com.galvedex.android.webservices.RegistrationReason;

/*
  Upsell for claiming a home, either by location or by address search. Users who are not logged in
  also get a sign in option; a successful sign in opens the list of claimed homes.
 */

public class YourHomeUpsellFragmentV2 extends Fragment implements LoginManager.LoginListener {
    /**
     * Built from the older YourHomeUpsellFragment's class name, so this key is the same string as
     * that class's EXTRA_SHOW_UPSELL.
     */
    public static final String EXTRA_SHOW_UPSELL = YourHomeUpsellFragment.class.getCanonicalName() + ".ShowUpsell";
    /**
     * Argument key read in onViewCreated; it defaults to false when absent.
     */
    public static final String EXTRA_SHOW_UP_BUTTON = YourHomeUpsellFragmentV2.class.getCanonicalName() + ".show_up_button";

    protected Toolbar mToolbar;
    /**
     * Copied from the arguments in onViewCreated and read by prepareOptionsMenu in onResume, which
     * runs later, so the up icon follows the argument.
     */
    protected boolean mUpButtonEnabled = false;

    /**
     * Set in onAttach and cleared in onDetach; the click handlers and onLoginEnd use it without a
     * null check, so they must run between those two calls.
     */
    private CommunicatorViewModel mCommunicatorViewModel;

    public static YourHomeUpsellFragmentV2 createInstance(boolean upEnabled) {
        YourHomeUpsellFragmentV2 fragment = new YourHomeUpsellFragmentV2();
        Bundle arguments = new Bundle();
        // Also sets HomesListFragment's tab-layout flag to true in the same arguments bundle.
        arguments.putBoolean(HomesListFragment.PREAPRE_TAB_LAYOUT, true);
        arguments.putBoolean(EXTRA_SHOW_UP_BUTTON, upEnabled);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (UiUtil.isLargeTablet(getContext())) {
            // do not need to do anything on tablets
            return;
        }
        // On phones setupToolbar first sets the singular title; the next lines then replace it
        // with the your-home title.
        setupToolbar();
        if (mToolbar != null) {
            mToolbar.setTitle(R.string.master_your_home);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.yourhomeupsell_v2, container, false);
        View rootView = binding.getRoot();

        final Button useLocationButton = (Button)rootView.findViewById(R.id.use_your_location);
        final Button searchForHomeButton = (Button)rootView.findViewById(R.id.search_for_your_home);
        final REUIAnalyticsInterface analyticsInterface = REUILibraryApplication.getInstance().getREUIAnalytics();

        useLocationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analyticsInterface.trackYourHomeUseLocationButtonClickEvent();
                // Only the enum ordinal is passed, so the receiver must map the int back using the
                // same order; reordering YourHomesListDisplayMode would change what these clicks
                // open.
                mCommunicatorViewModel.setOpenYourHomesList(YourHomesViewModel.YourHomesListDisplayMode.LOCATION_SEARCH.ordinal());
            }
        });

        searchForHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analyticsInterface.trackYourHomeSearchButtonClickEvent();
                mCommunicatorViewModel.setOpenYourHomesList(YourHomesViewModel.YourHomesListDisplayMode.ADDRESS_SEARCH.ordinal());
            }
        });

        // Both visibility and the click handler depend on login state at view creation; when
        // logged in, the button is gone and has no handler.
        rootView.findViewById(R.id.sign_in).setVisibility(LoginManager.getInstance().isUserLoggedIn() ? View.GONE : View.VISIBLE);
        if (!LoginManager.getInstance().isUserLoggedIn()) {
            rootView.findViewById(R.id.sign_in).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request code must match the check in onLoginEnd; CLAIM_HOME is sent as
                    // the registration reason.
                    LoginManager.getInstance().launchLogin(YourHomeUpsellFragmentV2.this.getActivity(), RegistrationReason.CLAIM_HOME, 21001);
                }
            });
        }

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments come from createInstance; the up-button flag is read after setupToolbar
        // because it is used only later, by prepareOptionsMenu.
        Bundle arguments = getArguments();
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar_as_actionbar);
        setupToolbar();
        mUpButtonEnabled = arguments.getBoolean(EXTRA_SHOW_UP_BUTTON, false);
    }

    @Override
    public void onResume() {
        ZLog.verbose("onResume");
        super.onResume();

        // Runs after onViewCreated, so mToolbar and mUpButtonEnabled are already set.
        prepareOptionsMenu();
    }

    public void setupToolbar() {

        if (mToolbar != null) {
            mToolbar.setTitle(R.string.navigation_drawer_your_home_singular);
            setToolbarAsActionBar(mToolbar);
        }

        // Called even without a toolbar; the padding method itself returns early when there is no
        // view or the activity is not the app's base activity.
        addPaddingForTranslucentStatusBar(getView());

        if (getActivity() != null) {
            //if activity is using a toolbar as the actionbar, this call will inflate the new menu
            getActivity().invalidateOptionsMenu();
        }

    }


    private void prepareOptionsMenu() {
        if (mToolbar != null) {
            boolean showUpButton = mUpButtonEnabled;
            if (showUpButton) {
                mToolbar.setNavigationIcon(R.drawable.ic_action_up_blue);
            } else {
                // A null icon removes the navigation button when no up button was requested.
                mToolbar.setNavigationIcon(null);
            }

            mToolbar.setTitle(R.string.master_your_home);
            mToolbar.setTitleTextColor(Color.BLACK);
            mToolbar.setSubtitleTextColor(Color.BLACK);
            // Navigation taps act as back; the activity check skips the call once the fragment is
            // detached.
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getActivity() != null) {
                        getActivity().onBackPressed();
                    }
                }
            });
        }
    }

    public void setToolbarAsActionBar(Toolbar toolbar) {
        if (toolbar != null) {
            toolbar.setVisibility(View.VISIBLE);

            ToolbarUtil.setToolbarAsActionBar(this, toolbar);

            ToolbarUtil.setupToolbarForTranslucentStatusBar(getActivity(), toolbar);
        }
    }

    /**
     * Set padding to fix the translucent system bar problem.
     */
    private void addPaddingForTranslucentStatusBar(View rootView) {

        FragmentActivity activity = getActivity();
        // Without a root view there is nothing to pad, and the checks below need the base activity
        // type.
        if (rootView == null || !(activity instanceof ZillowBaseActivity)) {
            return;
        }

        ZillowBaseActivity actionBarActivity = (ZillowBaseActivity) activity;
        boolean isTranslucentStatusBar = StatusBarUtil.isTranslucentStatusBar(actionBarActivity);
        // Top padding is added only when the status bar is translucent, the toolbar exists but is
        // not visible, and the activity is not using a toolbar as its action bar. Otherwise the
        // top padding resets to 0 and the other sides keep their values. Because
        // setToolbarAsActionBar makes mToolbar visible, a call through setupToolbar with a toolbar
        // always takes the reset branch.
        if (isTranslucentStatusBar && mToolbar != null && mToolbar.getVisibility() != View.VISIBLE
                && !actionBarActivity.isToolbarAsActionBar()) {
            StatusBarUtil.addPaddingForTranslucentStatusBar(actionBarActivity, rootView); //padding the fragment, not the toolbar
        } else {
            rootView.setPadding(rootView.getPaddingLeft(), 0, rootView.getPaddingRight(), rootView.getPaddingBottom()); //reset padding to 0
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assumes a FragmentActivity host; any other context throws ClassCastException here.
        FragmentActivity activity = (FragmentActivity)context;
        mCommunicatorViewModel = ZillowViewModelProviders.of(activity).get(CommunicatorViewModel.class);
        // Paired with removeListener in onDetach, so login results arrive only while the fragment
        // is attached.
        LoginManager.getInstance().addListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCommunicatorViewModel = null;
        LoginManager.getInstance().removeListener(this);
    }

    @Override
    public void onLoginEnd(int resultCode, int requestCode, Activity activity) {
        // 21001 is the request code passed to launchLogin from the sign in button
        if(requestCode == 21001 && resultCode == Activity.RESULT_OK) {
            // Only a successful login started from this fragment's sign-in button opens the
            // claimed-homes list; other request codes and cancelled logins are ignored.
            mCommunicatorViewModel.setOpenYourHomesList(YourHomesViewModel.YourHomesListDisplayMode.CLAIMED_HOMES.ordinal());
        }
    }

    @Override
    public void onLogoutEnd() {}
}
