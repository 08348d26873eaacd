/*
 * Builds a More menu screen of navigation rows, hiding the mortgage, market trends and agent
 * search rows when the app runs as the rentals app. onViewCreated looks up each row, wires its
 * click to the activity navigator or to the activity-scoped CommunicatorViewModel, and registers
 * sign-in, sign-out and registration listeners with LoginManager, which onDestroyView removes
 * again. setupSignInView is the shared refresh point: onResume, the login callbacks and the renter
 * resume observer all call it to relabel the sign-in row and show or hide the agent section. The
 * feature-flagged nearby open houses row asks for location permission first and continues through
 * onRequestPermissionsResult.
 */
package com.galvedex.android.re.ui.morescreen;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.galvedex.android.data.UserInfo;
import com.galvedex.android.data.renterresume.RenterResume;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.databinding.MoreScreenFragmentLayoutBinding;
import com.galvedex.android.re.ui.renterresume.RenterResumeManager;
import com.galvedex.android.re.ui.viewmodel.RenterResumeViewModel;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.CommunicatorViewModel;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.arch.Resource;
import com.galvedex.android.ui.base.extensions.ContextExtensionsKt;
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager;
import com.galvedex.android.ui.base.util.ActivityNavigatorUtil;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.ui.controls.LabeledImageView;
import com.galvedex.android.ui.controls.SectionHeading;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.RegistrationReason;
import com.galvedex.android.webservices.auth.SignInRegisterResult;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.onboarding.RegisterUserApi;
import com.galvedex.android.webservices.auth.SignInApi;
import com.galvedex.android.webservices.auth.SignInApiError;
import com.galvedex.android.webservices.auth.SignOutApi;
import com.galvedex.android.webservices.auth.SignOutApiError;
import com.galvedex.android.webservices.retrofit.RenterResumeError;
import com.galvedex.android.zo.moremenu.ZillowOffersMoreMenuViewInflater;

public class MoreScreenFragment extends Fragment {

    /**
     * Resolved once, when the fragment object is constructed, from the application instance; every
     * navigation row click goes through it.
     */
    private final ActivityNavigatorUtil activityUtil = ZillowBaseApplication.getInstance().getActivityNavigatorUtil();
    /**
     * Kept as fields so the same instances registered in onViewCreated can be passed to the
     * matching remove calls in onDestroyView.
     */
    private RegisterUserCallback mRegisterUserCallback;
    private RegisterUserExternalCallback mRegisterUserExternalCallback;

    private LabeledImageView mSignInItem;
    private LabeledImageView mShopRatesItem;
    private LabeledImageView mPaymentCalculatorItem;
    private LabeledImageView mRefinanceCalculatorItem;
    private LabeledImageView mAffordabilityItem;
    private LabeledImageView mSettingsItem;
    private LabeledImageView mNotificationSettingsItem;
    private LabeledImageView mMarketTrendsItem;
    private LabeledImageView mPreQualificationItem;
    private LabeledImageView mFindAnAgentItem;
    private LabeledImageView mAgentUpsellItem;
    private LabeledImageView mRecentlyViewedItem;
    private View mAgentSection;
    private View mMortgageHeading;

    /**
     * Held for the same reason as the registration callbacks: LoginManager removes listeners by
     * the instance it was given.
     */
    private SignInApi.ISignInAPiCallback mSigninCallback;
    private SignOutApi.ISignOutApiCallback mSignoutCallback;
    /**
     * Read once per view creation in onViewCreated and used by setupSignInView; updateFindAnAgent
     * reads the flag again from REUILibraryApplication on each resume instead.
     */
    private boolean mIsRentals;
    private RenterResumeViewModel mRenterResumeViewModel;
    private CommunicatorViewModel mCommunicatorViewModel;
    private MoreScreenFragmentLayoutBinding mBinding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Both ViewModels are obtained from the activity's ViewModelProvider, so other fragments
        // of the same activity share these instances and their LiveData.
        mCommunicatorViewModel = new ViewModelProvider(ContextExtensionsKt.toFragmentActivity(context)).get(CommunicatorViewModel.class);
        mRenterResumeViewModel = new ViewModelProvider(ContextExtensionsKt.toFragmentActivity(context)).get(RenterResumeViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself; the binding is kept for the rows accessed through it later.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.more_screen_fragment_layout, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        ImageView zillowLogo = rootView.findViewById(R.id.zillow_logo);
        mIsRentals = ZillowBaseApplication.getInstance().isRentalsApp();
        //home screen items
        mRecentlyViewedItem = rootView.findViewById(R.id.recently_viewed_item);
        mRecentlyViewedItem.setIconTint(R.color.grey_666_to_white);
        mRecentlyViewedItem.setOnClickListener((v) -> activityUtil.openRecentlyViewed(getActivity()));

        mFindAnAgentItem = rootView.findViewById(R.id.find_an_agent_item);
        mFindAnAgentItem.setIconTint(R.color.grey_666_to_white);
        mFindAnAgentItem.setOnClickListener((v) -> activityUtil.openFindAnAgent(getActivity()));

        //mortgage calculator section
        mMortgageHeading = rootView.findViewById(R.id.mortgage_headding);
        // The mortgage heading and every mortgage row below use the same flag, so in the rentals
        // app the whole section collapses with View.GONE.
        mMortgageHeading.setVisibility(mIsRentals ? View.GONE : View.VISIBLE);

        mPreQualificationItem = rootView.findViewById(R.id.pre_qualified_item);
        mPreQualificationItem.setIconTint(R.color.grey_525252_to_white);
        mPreQualificationItem.setVisibility(mIsRentals ? View.GONE : View.VISIBLE);
        mPreQualificationItem.setOnClickListener((v) -> activityUtil.openPreApproved(getActivity()));

        mShopRatesItem = rootView.findViewById(R.id.shop_rates_item);
        mShopRatesItem.setIconTint(R.color.grey_666_to_white);
        mShopRatesItem.setVisibility(mIsRentals ? View.GONE : View.VISIBLE);
        mShopRatesItem.setOnClickListener((v) -> activityUtil.openShopRates(getActivity()));

        mPaymentCalculatorItem = rootView.findViewById(R.id.payment_calculator_item);
        mPaymentCalculatorItem.setIconTint(R.color.grey_666_to_white);
        mPaymentCalculatorItem.setVisibility(mIsRentals ? View.GONE : View.VISIBLE);
        mPaymentCalculatorItem.setOnClickListener((v) -> activityUtil.openPaymentCalculator(getActivity()));

        mAffordabilityItem = rootView.findViewById(R.id.affordability_calculator_item);
        mAffordabilityItem.setIconTint(R.color.grey_666_to_white);
        mAffordabilityItem.setVisibility(mIsRentals ? View.GONE : View.VISIBLE);
        mAffordabilityItem.setOnClickListener((v) -> activityUtil.openAffordabilityCalculator(getActivity()));

        mRefinanceCalculatorItem = rootView.findViewById(R.id.refinance_calculator_item);
        mRefinanceCalculatorItem.setIconTint(R.color.grey_666_to_white);
        mRefinanceCalculatorItem.setVisibility(mIsRentals ? View.GONE : View.VISIBLE);
        mRefinanceCalculatorItem.setOnClickListener((v) -> activityUtil.openRefinanceCalculator(getActivity()));

        mMarketTrendsItem = rootView.findViewById(R.id.market_trends_item);
        mMarketTrendsItem.setIconTint(R.color.grey_666_to_white);
        mMarketTrendsItem.setVisibility(!mIsRentals ? View.VISIBLE : View.GONE);
        mMarketTrendsItem.setOnClickListener((v) -> activityUtil.openMarketTrends(getActivity()));


        //accounts section
        mSignInItem = rootView.findViewById(R.id.sign_in_item);
        mSignInItem.setIconTint(R.color.grey_666_to_white);
        // Toggles on the current login state: a signed-in tap signs out, otherwise login opens
        // with TOP_NAV as the reason. The row label is not changed here; it is refreshed when the
        // sign-in or sign-out listener reports the call finished.
        mSignInItem.setOnClickListener((v) -> {
            if (LoginManager.getInstance().isUserLoggedIn()) {
                LoginManager.getInstance().signOut();
            } else {
                LoginManager.getInstance().launchLogin(getActivity(), RegistrationReason.TOP_NAV);
            }
        });

        //settings
        SectionHeading mSettingsHeadding = rootView.findViewById(R.id.accounts_item);
        mSettingsItem = rootView.findViewById(R.id.settings_item);
        mSettingsItem.setIconTint(R.color.grey_666_to_white);
        mSettingsItem.setOnClickListener((v) -> mCommunicatorViewModel.openSettings(true));

        mNotificationSettingsItem = rootView.findViewById(R.id.notification_settings_item);
        mNotificationSettingsItem.setIconTint(R.color.grey_666_to_white);
        mNotificationSettingsItem.setOnClickListener((v) -> mCommunicatorViewModel.openNotificationSettings(true));

        //pa upsell
        mAgentSection = rootView.findViewById(R.id.agent_section);
        mAgentUpsellItem = rootView.findViewById(R.id.pa_upsell_item);
        mAgentUpsellItem.setIconTint(R.color.grey_666_to_white);
        mAgentUpsellItem.setOnClickListener((v) -> {
            activityUtil.openPAApp(getActivity());
        });

        // Runs after every sign-in attempt, successful or not, relabelling the sign-in row and
        // rebuilding the offers section so it matches the new login state.
        mSigninCallback = new SignInApi.ISignInAPiCallback() {
            @Override
            public void onApiCallStart(SignInApi.SignInApiInput input) {

            }

            @Override
            public void onApiCallEnd(SignInApi.SignInApiInput input, ApiResponse<UserInfo, SignInApiError> response) {
                setupSignInView();
                updateZillowOffersSection();
            }
        };

        mSignoutCallback = new SignOutApi.ISignOutApiCallback() {
            @Override
            public void onApiCallStart(Void input) {

            }

            @Override
            public void onApiCallEnd(Void input, ApiResponse<Void, SignOutApiError> response) {
                setupSignInView();
                updateZillowOffersSection();
            }
        };

        mRegisterUserCallback = new RegisterUserCallback();
        mRegisterUserExternalCallback = new RegisterUserExternalCallback();

        // Registered on each view creation and removed in onDestroyView, so the shared
        // LoginManager never calls into a fragment whose views are gone.
        LoginManager.getInstance().addSignInListener(mSigninCallback);
        LoginManager.getInstance().addSignoutListener(mSignoutCallback);
        LoginManager.getInstance().addRegisterUserEmailListener(mRegisterUserCallback);
        LoginManager.getInstance().addRegisterUserExternalListener(mRegisterUserExternalCallback);

        // This observer is bound to the view lifecycle, so it stops with the view. Only successful
        // resources relabel the row; null and non-success resources are ignored.
        mRenterResumeViewModel.getRenterResume().observe(getViewLifecycleOwner(), new Observer<Resource<RenterResume, RenterResumeError>>() {
            @Override
            public void onChanged(Resource<RenterResume, RenterResumeError> resource) {
                if (resource != null && resource.status == Resource.Status.Success) {
                    setupSignInView();
                }
            }
        });

        // Adds the offers view once per view creation; later login changes go through
        // updateZillowOffersSection, which clears the container before adding again.
        addZillowOffersSection();


        // The open houses section stays in its layout-defined state unless the feature flag is on;
        // only then does it get a click handler and become visible.
        if(FeatureUtil.isNearbyOpenHousesEnabled()) {
            if(mBinding != null) {
                mBinding.nearbyOpenHouses.setIconTint(R.color.grey_666_to_white);
                mBinding.nearbyOpenHouses.setOnClickListener((v) -> {
                    openNearbyOpenHouses();
                });
                mBinding.zillowNearbyOpenHousesSection.setVisibility(View.VISIBLE);

                // Bound to the view lifecycle like the renter resume observer; a null value leaves
                // the badge as it is rather than hiding it.
                mCommunicatorViewModel.getShowTourItNowNewIconInMoreMenu().observe(getViewLifecycleOwner(), showNew ->
                {
                    if(showNew != null) {
                        mBinding.nearbyOpenHousesNewText.setVisibility(showNew?View.VISIBLE:View.GONE);
                    }
                });

            }
        }



    }

    @Override
    public void onDestroyView() {
        // Listeners are removed before super.onDestroyView so no login callback can reach
        // setupSignInView while the views are being torn down.
        LoginManager.getInstance().removeSigninListener(mSigninCallback);
        LoginManager.getInstance().removeSignoutListener(mSignoutCallback);
        LoginManager.getInstance().removeRegisterUserEmailListener(mRegisterUserCallback);
        LoginManager.getInstance().removeRegisterUserExternalListener(mRegisterUserExternalCallback);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-run on every resume because login state, push messaging availability and the rentals
        // flag may have changed while another screen was showing.
        setupSignInView();
        configureNotificationsMenuItem();
        updateFindAnAgent();
    }

    private void turnOnRenterProfile(boolean turnOn) {
        if (!isAdded()) {
            ZLog.warn("The fragment has not been added, cannot change renter profile visibility.");
            return;
        }
    }

    private void configureNotificationsMenuItem() {
        // Skips the update when the fragment is not attached; the visibility then stays as it was
        // until the next resume.
        if (!isAdded()) {
            ZLog.warn("The fragment has not been added, cannot change notifications visibility.");
            return;
        }

        if (mNotificationSettingsItem != null) {
            mNotificationSettingsItem.setVisibility(ZillowBaseApplication.getInstance().isPushMessagingAvailable() ? View.VISIBLE : View.GONE);
        }
    }

    private void updateFindAnAgent() {
        boolean isRentals = REUILibraryApplication.getInstance().isRentalsApp();
        // Agent search is offered only outside the rentals app; the value comes from
        // REUILibraryApplication, not from the cached mIsRentals.
        mFindAnAgentItem.setVisibility(!isRentals ? View.VISIBLE : View.GONE);
    }

    private void setupSignInView() {
        // getString below needs an attached context, and this method is reachable from
        // asynchronous callbacks, so it returns early when the fragment is detached.
        if (!isAdded()) {
            return;
        }

        if (!LoginManager.getInstance().isUserLoggedIn()) {
            turnOnRenterProfile(mIsRentals);
            mSignInItem.setLabelText(getString(R.string.navigation_drawer_sign_in_register));
            mAgentSection.setVisibility(View.GONE);
        } else {
            String email = LoginManager.getInstance().getLastSignInEmail();
            String userName = !StringUtil.isEmpty(email) ? "( " + email + " )" : "";
            String formattedDrawerText = String.format(getString(R.string.navigation_drawer_sign_out), userName);
            mSignInItem.setLabelText(formattedDrawerText);

            // Outside the rentals app, the renter resume is fetched until a request has succeeded;
            // a successful result reaches the observer in onViewCreated, which calls this method
            // again.
            if (!ZillowBaseApplication.getInstance().isRentalsApp() && !RenterResumeManager.getInstance().wasGetRenterResumeRequestSuccessful()) {
                mRenterResumeViewModel.retrieveRenterResume();
                turnOnRenterProfile(mIsRentals);
            } else {
                turnOnRenterProfile(true);
            }

            // The agent section is shown only to signed-in professional users; signed-out users
            // always get it hidden above.
            if (LoginManager.getInstance().isProfessional()) {
                mAgentSection.setVisibility(View.VISIBLE);
            } else {
                mAgentSection.setVisibility(View.GONE);
            }
        }
    }

    //open nearby open houses screen
    private void openNearbyOpenHouses(){
        boolean hasLocationPermission = ZillowLocationManager.getInstance().isLocationPermissionGranted();
        // Without location permission the request is started and the method returns; the result
        // arrives in onRequestPermissionsResult under request code 6736, which calls this method
        // again when access was granted.
        if(!hasLocationPermission){
            ZillowLocationManager.getInstance().requestLocationPermission(this, 6736, false);
            return;
        }
        Context context = this.getContext();
        if(context != null) {
            // The new-item badge flag is cleared before launching, so the badge observer hides it
            // once the user has opened the screen.
            mCommunicatorViewModel.setShowTourItNowNewIconInMoreMenuToFalse();
            ZillowBaseApplication.getInstance().uhsManager().launchOpenHousesActivity(context);
        }
        // Recorded whenever permission was already held, including when the context is null and no
        // screen is launched.
        ZillowBaseApplication.getInstance().getAnalytics().trackEvent("Tab bar", "More", "NearbyOpenHouses");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)  {
        if(requestCode == 6736) {
            // Only handles results whose first permission is fine location; any other shape of
            // result falls through to super unchanged.
            if (permissions.length > 0 &&  permissions[0].equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                FragmentActivity activity = getActivity();
                // Either of the first two grants opening the screen is enough: for permissions
                // [fine, coarse] and grants [denied, granted] the coarse grant at index 1 still
                // opens it.
                if ((grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) || (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    openNearbyOpenHouses();
                } else {
                    // After a denial, a false rationale result means the system will not prompt
                    // again, so a toast points the user to the settings; when a rationale would be
                    // shown, nothing is displayed.
                    if (activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        Toast.makeText(activity, getString(R.string.location_permission_update_settings), Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
        // Called for every request code so other permission results still reach the base class
        // handling.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void addZillowOffersSection() {
        FragmentActivity fragmentActivity = getActivity();
        // Needs a live activity for the inflater and is skipped in the rentals app; when the
        // inflater returns null the container is left unchanged, so after an update it stays
        // hidden and empty.
        if ((fragmentActivity != null) && !ZillowBaseApplication.getInstance().isRentalsApp()) {
            View zillowOffersMoreMenuView = ZillowOffersMoreMenuViewInflater.inflateZillowOffersMoreMenuView(getLayoutInflater(), fragmentActivity);
            if (zillowOffersMoreMenuView != null) {
                mBinding.zillowOffersSection.setVisibility(View.VISIBLE);
                mBinding.zillowOffersSection.addView(zillowOffersMoreMenuView);
            }
        }
    }

    private void updateZillowOffersSection() {
        // Hiding and clearing first keeps repeated sign-in or sign-out events from stacking
        // several offers views in the container.
        mBinding.zillowOffersSection.setVisibility(View.GONE);
        mBinding.zillowOffersSection.removeAllViews();
        addZillowOffersSection();
    }

    /**
     * Relabels the sign-in row only when a registration by email returns a non-null response with
     * no error; unlike the sign-in callback it does not rebuild the offers section.
     */
    private class RegisterUserCallback implements RegisterUserApi.IRegisterUserApiCallback {

        @Override
        public void onApiCallStart(RegisterUserApi.RegisterUserApiInput input) {

        }

        @Override
        public void onApiCallEnd(RegisterUserApi.RegisterUserApiInput input, ApiResponse<SignInRegisterResult, RegisterUserApi.RegisterUserApiError> response) {
            if (response != null && response.getError() == null) {
                setupSignInView();
            }
        }
    }

    /**
     * Same success rule as RegisterUserCallback, applied to registrations made through an external
     * auth provider.
     */
    private class RegisterUserExternalCallback implements RegisterUserApi.IExternalAuthRegisterUserApiCallback {

        @Override
        public void onApiCallStart(RegisterUserApi.ExternalAuthRegisterUserApiInput input) {

        }

        @Override
        public void onApiCallEnd(RegisterUserApi.ExternalAuthRegisterUserApiInput input, ApiResponse<SignInRegisterResult, RegisterUserApi.RegisterUserApiError> response) {
            if (response != null && response.getError() == null) {
                setupSignInView();
            }
        }
    }
}
