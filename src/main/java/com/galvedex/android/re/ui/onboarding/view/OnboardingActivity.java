/*
 * Runs a paged onboarding questionnaire in a pager whose page list, current position and collected
 * answers are held by OnboardingActivityViewModel. The activity observes that state and redraws
 * the toolbar title, the up navigation and the Next button from it. Next and Skip presses are
 * routed by the current page to per-page handlers. Each handler records an analytics event, then
 * either moves the view model's position or leaves onboarding by launching the main tab screen and
 * finishing. Leaving may first save a search and wait for its result. Answers survive recreation
 * because they are parcelled into the saved state and handed back to the view model in onCreate.
 */
package com.galvedex.android.re.ui.onboarding.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.galvedex.android.re.ui.MainTabActivity;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.analytics.REUIAnalyticsInterface;
import com.galvedex.android.re.ui.controller.TabLayoutController;
import com.galvedex.android.re.ui.onboarding.view.model.OnboardingListingType;
import com.galvedex.android.re.ui.onboarding.view.model.OnboardingViewData;
import com.galvedex.android.re.ui.onboarding.viewmodel.OnboardingActivityViewModel;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.base.arch.Resource;
import com.galvedex.android.ui.base.extensions.AppCompatActionBarExtensionsKt;
import com.galvedex.android.ui.base.extensions.ToolbarExtensionsKt;
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface;
import com.galvedex.android.ui.base.model.AccountName;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.ui.base.util.LocalNameStorageUtil;
import com.galvedex.android.ui.controls.CustomViewPager;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.IntegerRange;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;

import kotlin.Unit;

/**
 * Activity that contains the Onboarding questions and collects the user inputs.
 *
 * Use the static {@link #launch(Activity, boolean)} method to start the activity.
 */

public class OnboardingActivity extends ZillowBaseActivity implements OnboardingFragment.OnboardingFragmentListener {

    /**
     * Set by every Skip press and never cleared, so exitOnboarding reports a skipped onboarding
     * whenever any earlier screen was skipped.
     */
    private boolean mSkippedAtLeastOneScreen = false;
    private REUIAnalyticsInterface mAnalytics;
    private OnboardingPagerAdapter mPagerAdapter;
    private CustomViewPager mViewPager;
    private Button mNextButton;
    private TextView mSkipButton;
    private OnboardingActivityViewModel mActivityViewModel;

    /**
     * Does nothing for a null activity. The restart flag travels as the "isReprompt" extra, and
     * onCreate reads it to ask the view model to load the existing filter.
     */
    public static void launch(@Nullable final Activity activity, boolean restart) {
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, OnboardingActivity.class);
        intent.putExtra("isReprompt", restart);
        activity.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // The false flag marks the hardware back path; the toolbar up button passes true through
        // navigationButtonClicked.
        mAnalytics.trackOnboardingBackButtonClick(getAnalyticsLabel(mActivityViewModel.getCurrentPage()), false);
        goToPreviousPage();
    }

    /**
     * On the first page, back leaves onboarding for the main map tab and saves no search. On any
     * other page it only moves the view model's position, and the position observer in onCreate
     * then moves the pager and toolbar.
     */
    private void goToPreviousPage() {
        if (mActivityViewModel.isFirstPage()) {
            MainTabActivity.launch(this, TabLayoutController.Tab.MAIN_MAP);
            // Unlike exitOnboarding, this path sends no skipped event and sets no custom
            // transition.
            finish();
            mActivityViewModel.exitOnboarding();
        } else {
            mActivityViewModel.setToPreviousPage();
        }
    }

    @Override
    public int getBaseLayoutId() {
        return R.layout.onboarding_base_layout;
    }

    @Override
    protected void onCreate(final @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBaseLayoutId());

        mToolbarAsActionBar = (Toolbar) findViewById(R.id.toolbar_as_actionbar);
        ToolbarExtensionsKt.enableActionBar(mToolbarAsActionBar, this);

        mAnalytics = REUILibraryApplication.getInstance().getREUIAnalytics();

        mActivityViewModel = ViewModelProviders.of(this).get(OnboardingActivityViewModel.class);

        mViewPager = findViewById(R.id.onboarding_view_pager);
        // Paging is turned off on the custom pager, so page changes come through the
        // setCurrentItem call in the position observer.
        mViewPager.setPagingEnabled(false);
        mPagerAdapter = new OnboardingPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);

        // Track the page view and keep the view model's position in sync with the pager
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                ZLog.debug(" Page selected: " + position);
                // The page view is tracked before the new position is stored, so it reports the
                // page the view model already treats as current.
                mAnalytics.trackOnboardingPageView(getPageAnalyticsUrl(mActivityViewModel.getCurrentPage()));
                mActivityViewModel.setCurrentPosition(position);
            }
        });

        // Gives the toolbar its first-page state before any observed position arrives.
        setToolbarWithPosition(0, FeatureUtil.isRentalAmenitiesInOnboardingEnabled());

        // Position changes are the one route that moves the pager, and each change also redraws
        // the toolbar for the new page.
        mActivityViewModel.getCurrentPosition().observe(this, position -> {
            mViewPager.setCurrentItem(position);
            setToolbarWithPosition(position, FeatureUtil.isRentalAmenitiesInOnboardingEnabled());
        });

        mActivityViewModel.getPages().observe(this, onboardingPages -> {
            mPagerAdapter.notifyDataSetChanged();
            // A limit of page count minus one keeps every page's fragment attached while the user
            // moves between pages. With one or zero pages the value drops below 1, and ViewPager
            // then uses its minimum of 1.
            mViewPager.setOffscreenPageLimit(mActivityViewModel.getPageCout()-1);
            // The position may still be unset here; setToolbarWithPosition returns early on null.
            setToolbarWithPosition(mActivityViewModel.getCurrentPosition().getValue(), FeatureUtil.isRentalAmenitiesInOnboardingEnabled());
        });

        mSkipButton = findViewById(R.id.skip_button);
        mSkipButton.setOnClickListener(v -> {
            OnboardingFragment.OnboardingPage page = mActivityViewModel.getCurrentPage();
            // A press with no current page is ignored.
            if (page != null) {
                skipButtonPressed(page);
            }
        });

        mNextButton = findViewById(R.id.next_button);
        mNextButton.setOnClickListener(v -> {
            OnboardingFragment.OnboardingPage page = mActivityViewModel.getCurrentPage();
            if (page != null) {
                nextButtonClicked(page);
            }
        });

        // The first page is tracked here because ViewPager does not call onPageSelected for the
        // item shown when the adapter is first set.
        mAnalytics.trackOnboardingPageView(getPageAnalyticsUrl(mActivityViewModel.getPageAt(0)));

        mActivityViewModel.getOnboardingData().observe(this, onboardingViewData -> {
            // A data change can change whether Next is allowed. onPrepareOptionsMenu computes
            // that, so the menu is invalidated to rerun it.
            invalidateOptionsMenu();
            setToolbarWithPosition(mActivityViewModel.getCurrentPosition().getValue(), FeatureUtil.isRentalAmenitiesInOnboardingEnabled());
        });

        boolean isRestart = getIntent().getBooleanExtra("isReprompt", false);
        // A reprompt starts from the filter already loaded by the view model rather than from
        // empty answers.
        if (isRestart) {
            mActivityViewModel.loadFilter();
        }

        // Restores the answers parcelled by onSaveInstanceState under "onboarding_data". The cast
        // requires that key to hold an OnboardingViewData or null.
        if (savedInstanceState != null) {
            mActivityViewModel.setData((OnboardingViewData)savedInstanceState.getParcelable("onboarding_data"));
            mActivityViewModel.onboardingUiRestoredBySystem();
        }
    }

    /**
     * The title shows the 1-based position over the page count: position 2 of 5 pages gives 3 of
     * 5. With rental amenities enabled, both numbers drop by one, giving 2 of 4, and page 0 gets
     * an empty, hidden title. Up navigation is off on page 0. Other pages get a tinted back icon
     * wired to navigationButtonClicked. A null position leaves the toolbar untouched, and every
     * other call also invalidates the menu so the Next button refreshes.
     */
    private void setToolbarWithPosition(final Integer position, boolean isRentalAmenitiesEnabled) {
        if (position == null) {
            return;
        }

        invalidateOptionsMenu();

        int displayPosition = position + 1;
        int displayTotal =  mActivityViewModel.getPageCout();
        if (isRentalAmenitiesEnabled) {
            displayPosition -= 1;
            displayTotal -= 1;
        }

        ToolbarExtensionsKt.title(mToolbarAsActionBar, getString(R.string.onboarding_pages_count,
                displayPosition,
                displayTotal));
        AppCompatActionBarExtensionsKt.showTitle(getSupportActionBar());
        AppCompatActionBarExtensionsKt.enableUpNavigation(getSupportActionBar(), position != 0);

        if (position == 0) {
            if (isRentalAmenitiesEnabled) {
                AppCompatActionBarExtensionsKt.showTitle(getSupportActionBar(), false);
                ToolbarExtensionsKt.title(mToolbarAsActionBar, "");
            }
        } else {
            final Drawable backIconDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.onboarding_back_icon, null);
            final int blueColor = getResources().getColor(R.color.font_medium_blue);
            // SRC_ATOP paints the blue over the icon's opaque pixels only, keeping its shape.
            backIconDrawable.setColorFilter(blueColor, PorterDuff.Mode.SRC_ATOP);
            final OnboardingActivity activity = this;
            // The Kotlin callback must return Unit, which is why navigationButtonClicked returns
            // Unit.INSTANCE.
            ToolbarExtensionsKt.withUpNavigation(mToolbarAsActionBar, backIconDrawable, view -> activity.navigationButtonClicked(view));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Redraws the toolbar on every start, since the position may have changed while the
        // activity was stopped.
        setToolbarWithPosition(mActivityViewModel.getCurrentPosition().getValue(), FeatureUtil.isRentalAmenitiesInOnboardingEnabled());
        AccountName localNameDetails = LocalNameStorageUtil.getNameFromLocalStorage();
        // A logged-in user with a name already stored locally loses the name page from the view
        // model's list; the pages observer then refreshes the adapter and toolbar.
        if(mActivityViewModel.isUserLoggedIn() && localNameDetails!=null){
           mActivityViewModel.removeNamePromptScreen();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);

        // The view model is told about the teardown before its current answers are read and
        // parcelled.
        mActivityViewModel.onboardingUiDestroyedBySystem();

        ZLog.debug("Save instance state " + getData());
        outState.putParcelable("onboarding_data", getData());
    }

    /**
     * Returns Unit so it can serve as the Kotlin click callback given to withUpNavigation. The
     * true flag marks the toolbar-button path.
     */
    private Unit navigationButtonClicked(View view) {
        mAnalytics.trackOnboardingBackButtonClick(getAnalyticsLabel(mActivityViewModel.getCurrentPage()), true);
        goToPreviousPage();
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on the page; a page value without a case here does nothing.
     */
    private void nextButtonClicked(OnboardingFragment.OnboardingPage page) {
        switch (page) {
            case Name:
                handleNextButtonOnNamePage();
                break;

            case ListingType:
                handleNextButtonOnListingTypePage();
                break;

            case Location:
                handleNextButtonOnLocationPage();
                break;

            case PriceRange:
                handleNextButtonOnPriceRange();
                break;

            case Beds:
                handleNextButtonOnBedsPage();
                break;
            case RentalAmenities:
                handleNextButtonOnRentalAmenitiesPage();
                break;
        }
    }

    /**
     * The name is saved only when answers exist, but the page advances in every case. The header
     * update finds its text view in the activity's view tree, so the listing-type page's view must
     * already be attached.
     */
    private void handleNextButtonOnNamePage() {
        mAnalytics.trackOnboardingNextButtonClick(getNameLabelForAnalytics());
        OnboardingViewData viewData = getData();
        if (viewData != null) {
            mActivityViewModel.saveName(viewData.getName());
            prepareListingTypeFragmentHeader();
        }
        mActivityViewModel.setToNextPage();
    }

    /**
     * Selling and the other listing type checked here end onboarding on the YOUR_HOME tab without
     * saving a search; every other type advances to the next page.
     */
    private void handleNextButtonOnListingTypePage() {
        mAnalytics.trackOnboardingLabel("next", getListingTypeForAnalytics());
        if (isCurrentListingType(OnboardingListingType.Selling)) {
            mAnalytics.trackExitOnboardingToYourHomeScreenOnSell();
            exitOnboarding(false, TabLayoutController.Tab.YOUR_HOME);
        } else if (isCurrentListingType(OnboardingListingType.TrackZestimate)) {
            mAnalytics.trackExitOnboardingToYourHomeScreenOnTrackZestimate();
            exitOnboarding(false, TabLayoutController.Tab.YOUR_HOME);
        } else {
            mActivityViewModel.setToNextPage();
        }
    }

    /**
     * Returns false while no answers exist, so callers treat missing data as not matching any
     * type.
     */
    private boolean isCurrentListingType(OnboardingListingType listingType) {
        OnboardingViewData data = getData();
        if (data == null) {
            return false;
        }

        return getData().getListingType() == listingType;
    }

    private void handleNextButtonOnLocationPage() {
        mAnalytics.trackOnboardingLabel("next", getLocationForAnalytics());
        mActivityViewModel.setToNextPage();
    }

    /**
     * Reports whether the user is renting, together with the range that getPriceRangeFoAnalytics
     * chooses for the chosen listing type.
     */
    private void handleNextButtonOnPriceRange() {
        mAnalytics.trackOnboardingPrice("next",
                isCurrentListingType(OnboardingListingType.Renting),
                getPriceRangeFoAnalytics());
        mActivityViewModel.setToNextPage();
    }

    private void handleNextButtonOnBedsPage() {
        // With no answers yet, a default IntegerRange is reported in place of the beds range.
        IntegerRange beds = getData() == null ? new IntegerRange() : getData().getBeds();
        mAnalytics.trackOnboardingBeds("next", beds);
        // Beds can be the final page, for example when rental amenities are absent from the page
        // list. In that case Next finishes onboarding on the main map, saving a search only if
        // shouldSaveSearch allows it.
        if (mActivityViewModel.isLastPage()) {
            exitOnboarding(shouldSaveSearch());
        } else {
            mActivityViewModel.setToNextPage();
        }
    }

    /**
     * The latest value published by the view model; it is null until one is published, which is
     * why most callers check it.
     */
    private OnboardingViewData getData() {
        return mActivityViewModel.getOnboardingData().getValue();
    }

    private void handleNextButtonOnRentalAmenitiesPage() {
        // Unlike the beds handler, this reads the answers without a null check.
        mAnalytics.trackOnboardingRentalAmenities("next", getData().getRentalAmenities());
        exitOnboarding(shouldSaveSearch());
    }

    /**
     * Uses the stored first name in the header when it is non-empty, and the generic header string
     * otherwise.
     */
    private void prepareListingTypeFragmentHeader(){
        TextView hdrTextTextView = findViewById(R.id.listingtype_onboarding_hdr_text);
        AccountName localNameDetails = LocalNameStorageUtil.getNameFromLocalStorage();
        String  firstName = null;
        if(localNameDetails!=null){
            firstName = localNameDetails.getFirstName();
        }
        if(firstName==null || StringUtil.isEmpty(firstName)) {
            hdrTextTextView.setText(R.string.listingtype_onboarding_hdr);
        }else{
            hdrTextTextView.setText(getString(R.string.listingtype_onboarding_hdr_with_name,firstName));
        }
    }

    /**
     * Defaults the destination to the main map tab.
     */
    private void exitOnboarding(boolean shouldSaveSearch) {
        exitOnboarding(shouldSaveSearch, TabLayoutController.Tab.MAIN_MAP);
    }

    /**
     * Reports a skip first if any screen was skipped. Without a search save, it switches to the
     * main screen at once and tells the view model onboarding ended. With a save, the switch waits
     * until the saved-search result reaches Success or Error. Any other status falls through the
     * switch and leaves the user on the current page.
     */
    private void exitOnboarding(boolean shouldSaveSearch, final TabLayoutController.Tab tabToOpenOnExit) {
        if (mSkippedAtLeastOneScreen) {
            mAnalytics.trackOnboardingSkipped();
        }

        if (shouldSaveSearch) {
            LiveData<Resource<Unit, SaveSearchManagerInterface.SavedSearchErrorCode>> data = mActivityViewModel.saveSearch(this);
            mAnalytics.trackSavedSearchViaOnboarding();
            data.observe(this, new Observer<Resource<Unit, SaveSearchManagerInterface.SavedSearchErrorCode>>() {
                @Override
                public void onChanged(final @Nullable Resource<Unit, SaveSearchManagerInterface.SavedSearchErrorCode> resource) {
                    switch (resource.status) {
                        case Success:
                        case Error:
                        ZLog.debug("Save search result: " + resource.status);
                        // The observer is removed before launching, so a later emission cannot
                        // open the main screen a second time.
                        data.removeObserver(this);
                        MainTabActivity.launch(OnboardingActivity.this, tabToOpenOnExit);
                        finish();
                        // Called right after finish so the main screen's enter animation and
                        // onboarding's exit animation replace the default transition.
                        overridePendingTransition(R.anim.main_activity_enter_anim, R.anim.onboarding_exit_anim);
                        break;
                    }
                }
            });
        } else {
            MainTabActivity.launch(this, tabToOpenOnExit);
            finish();
            mActivityViewModel.exitOnboarding();
            overridePendingTransition(R.anim.main_activity_enter_anim, R.anim.onboarding_exit_anim);
        }
    }

    private boolean shouldSaveSearch() {
        final ABTestManager abTestManager = ABTestManager.getInstance();
        // True only when a user is logged in and the onboarding A/B trial has assigned the
        // save-search treatment.
        return LoginManager.getInstance().isUserLoggedIn() && abTestManager.getTreatment(ABTestManager.ABTestTrial.ANDROID_ONBOARDING) == ABTestManager.ABTestTreatment.ONBOARDING_ON_SS;
    }

    /**
     * Throws for a null page. The listing-type page needs a type other than None, the name page
     * needs both name parts, and the location page needs a non-empty location name. Beds, price
     * and rental amenities are always allowed.
     */
    private boolean enableNextButton(OnboardingFragment.OnboardingPage page) {
        if (page == null ) {
            throw new IllegalArgumentException("Onboarding page is null");
        }
        switch (page) {
            case Name:
                return shouldEnableNextButtonOnNamePage();
            case ListingType:
                if (getData() == null || isCurrentListingType(OnboardingListingType.None)) {
                    return false;
                } else {
                    return true;
                }
            case Location:
                return shouldEnableNextButtonOnLocationPage();
            case Beds:
            case PriceRange:
            case RentalAmenities:
                return true;
        }

        // Reached only for a page value that has no case above.
        throw new IllegalArgumentException("Invalid onboarding page: " + page);
    }

    private boolean shouldEnableNextButtonOnLocationPage() {
        return (getData() != null && getData().getLocation() != null) && !StringUtil.isEmpty(getData().getLocation().getName());
    }

    /**
     * Requires both first and last name, whereas nameWasEntered for analytics accepts either one.
     * A non-null answers object is assumed to carry a name.
     */
    private boolean shouldEnableNextButtonOnNamePage() {
        final OnboardingViewData data = getData();
        if (data == null) {
            return false;
        }
        final AccountName accountName = getData().getName();
        return !StringUtil.isEmpty(accountName.getFirstName()) && !StringUtil.isEmpty(accountName.getLastName());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.onboarding_options_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        // Every invalidateOptionsMenu call reruns this, refreshing the Next button's enabled state
        // and its Done or Next label.
        mNextButton.setEnabled(enableNextButton(mActivityViewModel.getCurrentPage()));

        if (mActivityViewModel.isLastPage()) {
            mNextButton.setText(getResources().getText(R.string.onboarding_done));
        } else {
            mNextButton.setText(getResources().getText(R.string.onboarding_next));
        }

        return super.onPrepareOptionsMenu(menu);
    }

    private void skipButtonPressed(OnboardingFragment.OnboardingPage page) {
        // Set before dispatch, so even a skip that exits right away is counted.
        mSkippedAtLeastOneScreen = true;

        switch (page) {
            case Name:
                handleSkipButtonOnNamePage();
                break;

            case ListingType:
                handleSkipButtonOnListingTypePage();
                break;

            case Location:
                handleSkipButtonOnLocationPage();
                break;

            case PriceRange:
                handleSkipButtonOnPricePage();
                break;

            case Beds:
                handleSkipButtonOnBedsPage();
                break;
            case RentalAmenities:
                handleSkipButtonOnRentalAmenitiesPage();
                break;
            default:
                throw new IllegalArgumentException("Illegal page: " + page);
        }
    }

    /**
     * Clearing the stored name makes the listing-type header fall back to its generic text.
     */
    private void handleSkipButtonOnNamePage() {
        mAnalytics.trackOnboardingSkipButtonClicked(getNameLabelForAnalytics());
        LocalNameStorageUtil.clearNameFromLocalStorage();
        prepareListingTypeFragmentHeader();
        mActivityViewModel.setToNextPage();
    }

    private void handleSkipButtonOnListingTypePage() {
        mAnalytics.trackOnboardingLabel("skip", getListingTypeForAnalytics());
        skipListingType();
    }

    /**
     * Skipping location always exits to the main map without a search save, whatever the login
     * state.
     */
    private void handleSkipButtonOnLocationPage() {
        mAnalytics.trackOnboardingLabel("skip", getLocationForAnalytics());
        exitOnboarding(false);
    }

    /**
     * Skipping price, beds or rental amenities ends onboarding early, saving a search only when
     * shouldSaveSearch allows it.
     */
    private void handleSkipButtonOnPricePage() {
        mAnalytics.trackOnboardingPrice("skip",
                isCurrentListingType(OnboardingListingType.Renting),
                getPriceRangeFoAnalytics());
        exitOnboarding(shouldSaveSearch());
    }

    private void handleSkipButtonOnBedsPage() {
        IntegerRange beds = getData() == null ? new IntegerRange() : getData().getBeds();
        mAnalytics.trackOnboardingBeds("skip", beds);
        exitOnboarding(shouldSaveSearch());
    }

    private void handleSkipButtonOnRentalAmenitiesPage() {
        mAnalytics.trackOnboardingRentalAmenities("skip", getData().getRentalAmenities());
        exitOnboarding(shouldSaveSearch());
    }

    /**
     * Keeps the same early exits as Next on this page. For any other type, the view model records
     * the skip before the page advances.
     */
    private void skipListingType() {
        if (isCurrentListingType(OnboardingListingType.Selling)) {
            mAnalytics.trackExitOnboardingToYourHomeScreenOnSell();
            exitOnboarding(false, TabLayoutController.Tab.YOUR_HOME);
            return;
        }
        if (isCurrentListingType(OnboardingListingType.TrackZestimate)) {
            mAnalytics.trackExitOnboardingToYourHomeScreenOnTrackZestimate();
            exitOnboarding(false, TabLayoutController.Tab.YOUR_HOME);
            return;
        }
        mActivityViewModel.skipListingType();
        mActivityViewModel.setToNextPage();
    }

    /**
     * Maps each page to its page-view path. A null page gives an empty string, and a value with no
     * case gives null.
     */
    public String getPageAnalyticsUrl(OnboardingFragment.OnboardingPage page) {
        if (page == null) {
            return "";
        }
        switch (page) {
            case Name:
                return "/onboardingname";
            case ListingType:
                return "/onboardingreason";
            case Location:
                return "/onboardinglocation";
            case PriceRange:
                return "/onboardingprice";
            case Beds:
                return "/onboardingbeds";
            case RentalAmenities:
                return "/onboardingrentalamenities";
            default:
                return null;
        }
    }

    /**
     * Gives "1" when the page was answered and "0" otherwise. The name page needs either name
     * part, and listing type needs a type other than None. Price must differ from a default
     * IntegerRange, and beds from (-1, -1); for example, beds of (-1, -1) give "0". Location,
     * rental amenities and null give null.
     */
    private String getAnalyticsLabel(OnboardingFragment.OnboardingPage page) {
        if (page == null) {
            return null;
        }

        switch (page) {
            case Name:
                return nameWasEntered() ? "1" : "0";
            case ListingType:
                return getData().getListingType() == OnboardingListingType.None ? "0" : "1";
            case PriceRange:
                return getData().getPriceRange().equals(new IntegerRange()) ? "0" : "1";
            case Beds:
                return getData().getBeds().equals(new IntegerRange(-1, -1)) ? "0":"1";
            default:
                return null;
        }
    }

    private String getNameLabelForAnalytics() {
        return nameWasEntered() ? "nameEntered" : "noNameEntered";
    }

    private boolean nameWasEntered() {
        OnboardingViewData data = getData();
        AccountName accountName = data != null ? data.getName():null;
        if (accountName == null) {
            return false;
        }
        // Either part is enough here, unlike the stricter Next-button check.
        return !StringUtil.isEmpty(accountName.getFirstName()) || !StringUtil.isEmpty(accountName.getLastName());
    }

    /**
     * None and any value without a case report "none". The answers are assumed to exist.
     */
    private String getListingTypeForAnalytics() {
        switch (getData().getListingType()) {
            case Buying:
                return "buy";
            case Renting:
                return "rent";
            case Selling:
                return "sell";
            case JustLooking:
                return "lookaround";
            case TrackZestimate:
                return "track";
            default:
                return "none";
        }
    }

    private String getLocationForAnalytics() {
        return (getData() != null && getData().getLocation() != null) ? getData().getLocation().getName() : "";
    }

    /**
     * Renters report the rent range, while selling, buying and just-looking report the price
     * range. Every other type, or no answers at all, reports a default IntegerRange.
     */
    private IntegerRange getPriceRangeFoAnalytics() {
        if (isCurrentListingType(OnboardingListingType.Renting)) {
            return getData().getRentRange();
        } else if (isCurrentListingType(OnboardingListingType.Selling) ||
                   isCurrentListingType(OnboardingListingType.Buying) ||
                   isCurrentListingType(OnboardingListingType.JustLooking)) {
            return getData().getPriceRange();
        } else {
            return new IntegerRange();
        }
    }

    @Override
    public boolean injectLayoutToBaseLayout() {
        return false;
    }

    /**
     * The default getItemPosition is kept, so notifyDataSetChanged mainly updates the page count;
     * a fragment already created for a position is reused.
     */
    private class OnboardingPagerAdapter extends FragmentPagerAdapter {
        public OnboardingPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(final int position) {
            // Builds a new fragment for the page the view model lists at this position.
            return OnboardingFragmentFactory.createOnboardingFragment(mActivityViewModel.getPageAt(position));
        }

        @Override
        public int getCount() {
            return mActivityViewModel.getPageCout();
        }

    }
}
