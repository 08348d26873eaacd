/*
 * Runs a multi-step onboarding flow inside a ViewPager that the user cannot swipe, while
 * OnboardingActivityViewModel holds the page list, the current position and the answers collected
 * so far. The activity observes the view model's position, pages and data LiveData to move the
 * pager, retitle the toolbar and refresh the Next button through onPrepareOptionsMenu. Next, Skip,
 * system back and the toolbar up arrow each record analytics, then either ask the view model to
 * change page or end the flow through exitOnboarding. Ending may first save a search and wait for
 * its result, then either shows a push-notification permission dialog or opens the app shell on a
 * chosen tab and finishes. The collected data is written to the instance-state bundle and restored
 * from it in onCreate.
 */
package com.galvedex.android.onboarding.legacy.view

import android.app.Activity
import android.content.Intent
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import com.galvedex.android.anvil.AppScope
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.appshell.MainTabItem
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.onboarding.PushNotificationPermissionLauncher
import com.galvedex.android.onboarding.legacy.OnboardingManager
import com.galvedex.android.onboarding.legacy.R
import com.galvedex.android.onboarding.legacy.databinding.OnboardingBaseLayoutBinding
import com.galvedex.android.onboarding.legacy.notifications.PushNotificationPermissionFragment
import com.galvedex.android.re.ui.onboarding.view.model.OnboardingListingType
import com.galvedex.android.onboarding.legacy.view.model.OnboardingViewData
import com.galvedex.android.onboarding.legacy.viewmodel.OnboardingActivityViewModel
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.arch.Resource
import com.galvedex.android.ui.base.extensions.enableActionBar
import com.galvedex.android.ui.base.extensions.enableUpNavigation
import com.galvedex.android.ui.base.extensions.showTitle
import com.galvedex.android.ui.base.extensions.title
import com.galvedex.android.ui.base.extensions.withUpNavigation
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.util.IntegerRange
import com.galvedex.android.util.Logger
import com.galvedex.android.zganalytics.schema.v2.Clickstream

import kotlinx.coroutines.launch

import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.activity.tangleViewModel

import javax.inject.Inject

import com.galvedex.android.ui.base.legacy.R as BaseLegacyR
import com.galvedex.android.ui.controls.R as ControlsR

/**
 * Hosts the onboarding pager and the shared Next/Skip buttons, and implements the fragment
 * listener and the notification dialog's dismiss callback; its injected fields are filled by
 * TangleGraph.inject at the start of onCreate.
 */
@MemberInject(AppScope::class)
class OnboardingActivity : ZillowBaseActivity(),
    OnboardingFragment.OnboardingFragmentListener,
    PushNotificationPermissionLauncher.DismissListener {
    @Inject
    lateinit var buildInfo: BuildInfo

    @Inject
    lateinit var onboardingManager: OnboardingManager

    @Inject
    lateinit var analyticsInterface: REUIAnalyticsInterface

    @Inject
    lateinit var appShellLauncher: AppShellLauncher

    private lateinit var binding: OnboardingBaseLayoutBinding
    /**
     * Created in onCreate and kept so that the pages observer can tell the pager its data changed.
     */
    private var pagerAdapter: OnboardingPagerAdapter? = null
    /**
     * Set by every Skip press and never cleared, so one skip anywhere makes exitOnboarding report
     * the whole flow as skipped.
     */
    private var skippedAtLeastOneScreen = false

    @Inject
    lateinit var telemetry: Telemetry

    @Inject
    lateinit var logger: Logger

    /**
     * Holds the pages, current position and collected answers, so this activity keeps almost no
     * navigation state of its own.
     */
    private val viewModel: OnboardingActivityViewModel by tangleViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the @Inject fields are set before anything later
        // in onCreate reads them.
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)
        binding = OnboardingBaseLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The inherited toolbar field is looked up in the layout just inflated, and must be set
        // before setToolbarWithPosition uses it.
        mToolbarAsActionBar = findViewById(BaseLegacyR.id.toolbar_as_actionbar)
        mToolbarAsActionBar.enableActionBar(this)
        val onboardingViewPager = binding.onboardingViewPager
        // Swiping is turned off, so the page changes only when the view model's currentPosition
        // changes.
        binding.onboardingViewPager.setPagingEnabled(false)
        val fragmentManager = supportFragmentManager
        pagerAdapter = OnboardingPagerAdapter(fragmentManager)
        binding.onboardingViewPager.adapter = pagerAdapter
        // Page selections are tracked as page views, then written back to the view model.
        binding.onboardingViewPager.addOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                logger.debug(" Page selected: " + position)
                // currentPage is read here before setCurrentPosition stores the new position.
                val label: String? = getPageAnalyticsUrl(viewModel.currentPage)
                val pageViewNewLane = getPageViewNewlane(viewModel.currentPage)
                analyticsInterface.trackOnboardingPageView(label, pageViewNewLane)
                // Sends the position back to the view model, whose currentPosition observer then
                // applies it to the pager and the toolbar.
                viewModel.setCurrentPosition(position)
            }
        })
        // Titles the toolbar for the first page right away, before any LiveData value arrives.
        setToolbarWithPosition(0)
        // This observer is the only path that moves the pager; every page change elsewhere goes
        // through the view model's position.
        viewModel.currentPosition.observe(
            this
        ) { position: Int ->
            binding.onboardingViewPager.currentItem = position
            setToolbarWithPosition(position)

            // Track onboarding page views in Telemetry
            val events = mapOf("OnboardingPage" to viewModel.currentPage)
            telemetry.logEvent(Telemetry.Event("OnboardingPageView", events))
        }
        viewModel.pages.observe(this) {
            pagerAdapter?.notifyDataSetChanged()
            // Keeps every page alive off screen: with 4 pages the limit is 3. With a single page
            // the value is 0, and ViewPager raises values below 1 to its minimum of 1.
            binding.onboardingViewPager.offscreenPageLimit = viewModel.pageCout - 1
            setToolbarWithPosition(viewModel.currentPosition.value)
        }
        // Both buttons do nothing while the view model reports no current page.
        binding.skipButton.setOnClickListener { viewModel.currentPage?.let { skipButtonPressed(it) } }
        binding.nextButton.setOnClickListener { viewModel.currentPage?.let { nextButtonClicked(it) } }
        // The first page's view is tracked directly, because the listener above only reports
        // selections made after setup.
        val label: String? = getPageAnalyticsUrl(viewModel.getPageAt(0))
        val pageViewNewLane = getPageViewNewlane(viewModel.getPageAt(0))
        analyticsInterface.trackOnboardingPageView(label, pageViewNewLane)
        // A change in the answers can change whether Next is enabled, so the menu is invalidated
        // and onPrepareOptionsMenu recomputes the button.
        viewModel.onboardingData.observe(this) {
            invalidateOptionsMenu()
            setToolbarWithPosition(viewModel.currentPosition.value)
        }

        // The isReprompt extra is set by launch in the companion object.
        if (intent.getBooleanExtra("isReprompt", false)) {
            viewModel.loadFilter()
        }
        // On recreation the saved answers are handed back to the view model. The view model is
        // told about the restore even when no data was saved.
        if (savedInstanceState != null) {
            val onboardingViewData =
                savedInstanceState.getParcelable<OnboardingViewData?>(STATE_DATA)
            if (onboardingViewData != null) {
                viewModel.setData(onboardingViewData)
            }
            viewModel.onboardingUiRestoredBySystem()
        }
    }

    /**
     * Current answers as published by the view model; null until it has set a value.
     */
    private val data: OnboardingViewData?
        get() = viewModel.onboardingData.value

    /**
     * System back records the back click with false as its second argument, where the toolbar
     * arrow passes true, then goes one page back.
     */
    override fun onBackPressed() {
        val backAnalyticsNewLane = getBackAnalyticsNewlane(viewModel.currentPage)
        analyticsInterface.trackOnboardingBackButtonClick(
            this.getAnalyticsLabel(viewModel.currentPage), false, backAnalyticsNewLane
        )
        goToPreviousPage()
    }

    /**
     * Going back from the first page leaves onboarding entirely: it opens the main map without
     * saving a search or showing the notification prompt. Any other page simply steps back one
     * position.
     */
    private fun goToPreviousPage() {
        if (viewModel.isFirstPage) {
            mAnalytics.trackEvent(ClickstreamUtil.createNewLaneEventOnboardingCompleted(onboardingManager.filter))
            appShellLauncher.launch(this, MainTabItem.Type.MAIN_MAP)

            // Track onboarding completion in Telemetry
            telemetry.logEvent(Telemetry.Event("OnboardingCompleted"))
            finish()
            viewModel.exitOnboarding()
            return
        }
        viewModel.setToPreviousPage()
    }

    /**
     * Maps the chosen listing type to an analytics label; missing data, None and any other value
     * all give "none".
     */
    private val listingTypeForAnalytics: String
        get() {
            val data: OnboardingViewData = data ?: return "none"
            return when (data.listingType) {
                OnboardingListingType.Buying -> "buy"
                OnboardingListingType.Renting -> "rent"
                OnboardingListingType.Selling -> "sell"
                OnboardingListingType.JustLooking -> "lookaround"
                else -> "none"
            }
        }

    /**
     * Location name for analytics, or an empty string when there is no data or no location.
     */
    private val locationForAnalytics: String
        get() {
            val data: OnboardingViewData? = this.data
            val location = data?.location
            val name = location?.name
            return name ?: ""
        }

    /**
     * Price range for analytics. Renting reads rentRange; Selling, Buying and JustLooking read
     * priceRange; any other type, or missing data, gives an empty IntegerRange(). For example,
     * Renting with a null rentRange also ends up as IntegerRange() through the null check below.
     */
    private val priceRangeFoAnalytics: IntegerRange
        get() {
            var data: IntegerRange? = null
            if (isCurrentListingType(OnboardingListingType.Renting)) {
                val datTemp: OnboardingViewData? = this.data
                if (datTemp != null) {
                    data = datTemp.rentRange
                }
            } else if (isCurrentListingType(OnboardingListingType.Selling) ||
                isCurrentListingType(OnboardingListingType.Buying) ||
                isCurrentListingType(OnboardingListingType.JustLooking)
            ) {
                val datTemp: OnboardingViewData? = this.data
                if (datTemp != null) {
                    data = datTemp.priceRange
                }
            } else {
                data = IntegerRange()
            }

            if (data == null) {
                data = IntegerRange()
            }

            return data
        }

    /**
     * Returns the same layout that onCreate inflates through the binding.
     */
    override fun getBaseLayoutId(): Int {
        return R.layout.onboarding_base_layout
    }

    /**
     * Titles the toolbar as page n of total, so position 2 of 4 pages is formatted with 3 and 4.
     * The up arrow is shown only after the first page. A null position, such as before the view
     * model has set one, leaves the toolbar unchanged.
     */
    private fun setToolbarWithPosition(position: Int?) {
        if (position == null) {
            return
        }

        // This will trigger onPrepareOptionMenu to be called
        invalidateOptionsMenu()
        val totalPagesNumber = viewModel.pageCout
        mToolbarAsActionBar.title(
            getString(R.string.onboarding_pages_count, position + 1, totalPagesNumber)
        )
        supportActionBar.showTitle()
        supportActionBar.enableUpNavigation(position != 0)
        if (position != 0) {
            // The back icon is tinted blue with SRC_ATOP, so the icon keeps its shape but takes
            // the color.
            val backIcon: Drawable? =
                ResourcesCompat.getDrawable(getResources(), R.drawable.onboarding_back_icon, null)
            val color = ContextCompat.getColor(this, ControlsR.color.font_medium_blue)
            backIcon?.setColorFilter(BlendModeColorFilter(color, BlendMode.SRC_ATOP))
            // The up arrow goes through navigationButtonClicked, which sends a different
            // back-click analytics flag than system back.
            mToolbarAsActionBar.withUpNavigation(
                backIcon
            ) { v -> navigationButtonClicked() }
        }
    }

    override fun onStart() {
        super.onStart()
        // Re-applies the title and up arrow for the stored position each time the activity becomes
        // visible.
        setToolbarWithPosition(viewModel.currentPosition.value)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so OnboardingStarted can be logged more than once per visit.
        telemetry.logEvent(Telemetry.Event("OnboardingStarted"))
    }

    /**
     * Tells the view model the UI is being torn down by the system, then stores the current
     * answers under STATE_DATA for onCreate to restore; the stored value may be null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.onboardingUiDestroyedBySystem()
        logger.debug("Save instance state " + this.data)
        outState.putParcelable(OnboardingActivity.STATE_DATA, this.data)
    }

    /**
     * The toolbar up arrow behaves like system back, but the back click is tracked with true.
     */
    private fun navigationButtonClicked() {
        val backAnalyticsNewLane = getBackAnalyticsNewlane(viewModel.currentPage)
        analyticsInterface.trackOnboardingBackButtonClick(
            this.getAnalyticsLabel(viewModel.currentPage), true, backAnalyticsNewLane
        )
        goToPreviousPage()
    }

    /**
     * Next button dispatch per page. The ListingType handler runs in a lifecycle-bound coroutine.
     * Pages without their own handler end onboarding when they are last (saving a search only for
     * logged-in users), and otherwise advance.
     */
    private fun nextButtonClicked(page: OnboardingFragment.OnboardingPage) {
        when (page) {
            OnboardingFragment.OnboardingPage.ListingType -> lifecycleScope.launch {
                this@OnboardingActivity.handleNextButtonOnListingTypePage()
            }

            OnboardingFragment.OnboardingPage.Location -> handleNextButtonOnLocationPage()
            OnboardingFragment.OnboardingPage.PriceRange -> handleNextButtonOnPriceRange()
            OnboardingFragment.OnboardingPage.Beds -> handleNextButtonOnBedsPage()
            else -> if (viewModel.isLastPage()) exitOnboarding(shouldSaveSearch()) else viewModel.setToNextPage()
        }
    }

    /**
     * A Selling answer ends onboarding at once without saving a search: on the Inbox tab in the
     * REAL_ESTATE app and on Your Home otherwise. Any other answer moves to the next page.
     */
    private fun handleNextButtonOnListingTypePage() {
        val onboardingNewLane =
            ClickstreamUtil.createNewLaneEventOnboardingNextButtonClickListingType(onboardingManager.filter)
        analyticsInterface.trackOnboardingLabel(
            "next",
            this.listingTypeForAnalytics,
            onboardingNewLane
        )
        if (isCurrentListingType(OnboardingListingType.Selling)) {
            // If selling was selected, go to home screen and open your home, don't continue onboarding.
            analyticsInterface.trackExitOnboardingToYourHomeScreenOnSell()
            if (buildInfo.app == App.REAL_ESTATE) {
                exitOnboarding(false, MainTabItem.Type.INBOX)
            } else {
                exitOnboarding(false, MainTabItem.Type.YOUR_HOME)
            }
        } else {
            viewModel.setToNextPage()
        }
    }

    /**
     * False whenever no data has been set yet, because null never equals the non-null argument.
     */
    private fun isCurrentListingType(listingType: OnboardingListingType): Boolean {
        return data?.listingType == listingType
    }

    /**
     * Tracks the entered location name, then always advances; Next is only enabled here when that
     * name is non-empty.
     */
    private fun handleNextButtonOnLocationPage() {
        val onboardingClickLocation =
            ClickstreamUtil.createNewLaneEventOnboardingNextButtonClickLocation(onboardingManager.filter)
        analyticsInterface.trackOnboardingLabel(
            "next",
            locationForAnalytics,
            onboardingClickLocation
        )

        viewModel.setToNextPage()
    }

    /**
     * Tracks whether the user is renting together with the range that matches the listing type,
     * then always advances.
     */
    private fun handleNextButtonOnPriceRange() {
        val onboardingPriceRangeClicked =
            ClickstreamUtil.createNewLaneEventOnboardingNextButtonClickPrice(onboardingManager.filter)

        analyticsInterface.trackOnboardingPrice(
            "next",
            this.isCurrentListingType(OnboardingListingType.Renting),
            this.priceRangeFoAnalytics,
            this,
            onboardingPriceRangeClicked
        )

        viewModel.setToNextPage()
    }

    /**
     * Beds may be the last page, so Next either ends onboarding (saving a search for logged-in
     * users) or advances. Missing data is tracked as an empty IntegerRange().
     */
    private fun handleNextButtonOnBedsPage() {
        val onboardingNewLane =
            ClickstreamUtil.createNewLaneEventOnboardingNextButtonClickBeds(onboardingManager.filter)
        val onboardingData = this.data
        val beds = onboardingData?.beds ?: IntegerRange()
        analyticsInterface.trackOnboardingBeds("next", beds, onboardingNewLane)
        if (viewModel.isLastPage()) {
            exitOnboarding(shouldSaveSearch())
        } else {
            viewModel.setToNextPage()
        }
    }


    /**
     * Ends the flow. When saveSearch is true it starts the save, waits until the result is Success
     * or Error (other states are ignored), and only then moves on to the notification step with
     * saveSearch still true. Otherwise it calls viewModel.exitOnboarding and moves on right away.
     * The tab defaults to the main map.
     */
    private fun exitOnboarding(
            saveSearch: Boolean,
            focussedTab: MainTabItem.Type = MainTabItem.Type.MAIN_MAP
    ) {
        if (skippedAtLeastOneScreen) {
            analyticsInterface.trackOnboardingSkipped()
        }
        if (saveSearch) {
            val saveSearchResultLiveData = viewModel.saveSearch()
            analyticsInterface.trackSavedSearchViaOnboarding()
            saveSearchResultLiveData.observe(
                this,
                object : Observer<Resource<Unit, SaveSearchManagerInterface.SavedSearchErrorCode>> {
                    override fun onChanged(resource: Resource<Unit, SaveSearchManagerInterface.SavedSearchErrorCode>) {
                        when (resource.status) {
                            Resource.Status.Success,
                            Resource.Status.Error -> {
                                logger.debug("Save search result: " + resource.status)
                                // The observer removes itself on the first final result, so later
                                // emissions cannot open the notification step a second time.
                                saveSearchResultLiveData.removeObserver(this)
                                launchPushNotificationOnboardingFragment(focussedTab, saveSearch)
                            }

                            else -> {
                            }
                        }
                    }
                })
        } else {
            viewModel.exitOnboarding()
            launchPushNotificationOnboardingFragment(focussedTab, false)
        }
    }

    /**
     * If the view model allows asking for the notification permission, the toolbar is hidden and
     * the permission dialog is shown with the tab and save flag, and its outcome comes back
     * through dismissDialog. If not, onboarding finishes straight away on the given tab.
     */
    private fun launchPushNotificationOnboardingFragment(
            focussedTab: MainTabItem.Type,
            saveSearch: Boolean
    ) {
        val canRequestPostNotificationPermission: Boolean =
            viewModel.canRequestPostNotificationPermission()
        if (canRequestPostNotificationPermission) {
            mToolbarAsActionBar.visibility = View.GONE
            val pushNotificationPermissionFragment = PushNotificationPermissionFragment
                .createInstance(
                    saveSearch,
                    focussedTab,
                    true
                )
            pushNotificationPermissionFragment.show(
                supportFragmentManager,
                "PushNotificationPermissionFragment"
            )
            val events = mapOf("OnboardingPage" to "OnboardingNotificationsPage")
            telemetry.logEvent(Telemetry.Event("OnboardingPageView", events))
        } else {
            finishOnboarding(focussedTab)
        }
    }

    /**
     * Records completion, opens the app shell on the given tab (which may be null when it comes
     * from the dialog), then finishes with a custom close animation.
     */
    private fun finishOnboarding(focussedTab: MainTabItem.Type?) {
        mAnalytics.trackEvent(
            ClickstreamUtil.createNewLaneEventOnboardingCompleted(
                onboardingManager.filter
            )
        )


        appShellLauncher.launch(this, focussedTab)

        // Track onboarding completion in Telemetry
        telemetry.logEvent(Telemetry.Event("OnboardingCompleted"))
        finish()
        // From API 34 the close transition is set with overrideActivityTransition; older versions
        // use overridePendingTransition, which must follow finish() to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            this.overrideActivityTransition(
                OVERRIDE_TRANSITION_CLOSE,
                R.anim.main_activity_enter_anim,
                R.anim.onboarding_exit_anim
            )
        } else {
            @Suppress("DEPRECATION")
            this.overridePendingTransition(
                R.anim.main_activity_enter_anim,
                R.anim.onboarding_exit_anim
            )
        }
    }

    /**
     * A search is saved at exit only for a logged-in user.
     */
    private fun shouldSaveSearch(): Boolean {
        return viewModel.isUserLoggedIn()
    }

    /**
     * Decides whether Next is enabled, and throws IllegalArgumentException for a null page.
     * ListingType needs data with a type other than None; Location needs a non-empty location
     * name; every other page is always enabled.
     */
    private fun enableNextButton(page: OnboardingFragment.OnboardingPage?): Boolean {
        if (page == null) {
            throw IllegalArgumentException("Onboarding page is null")
        }

        return when (page) {
            OnboardingFragment.OnboardingPage.ListingType -> (
                    data != null) && !isCurrentListingType(OnboardingListingType.None)

            OnboardingFragment.OnboardingPage.Location -> shouldEnableNextButtonOnLocationPage()
            OnboardingFragment.OnboardingPage.PriceRange,
            OnboardingFragment.OnboardingPage.Beds -> true
            else -> true
        }
    }

    /**
     * A name of "" counts as missing, just like null data or a null location.
     */
    private fun shouldEnableNextButtonOnLocationPage(): Boolean {
        val onboardingLocation = this.data?.location?.name
        return (onboardingLocation != null) && onboardingLocation.isNotEmpty()
    }

    /**
     * Initialize the contents of the Activity's standard options menu.  You
     * should place your menu items in to <var>menu</var>.
     *
     *
     * This is only called once, the first time the options menu is
     * displayed.  To update the menu every time it is displayed, see
     * [.onPrepareOptionsMenu].
     *
     *
     * The default implementation populates the menu with standard system
     * menu items.  These are placed in the [Menu.CATEGORY_SYSTEM] group so that
     * they will be correctly ordered with application-defined menu items.
     * Deriving classes should always call through to the base implementation.
     *
     *
     * You can safely hold on to <var>menu</var> (and any items created
     * from it), making modifications to it as desired, until the next
     * time onCreateOptionsMenu() is called.
     *
     *
     * When you add items to the menu, you can implement the Activity's
     * [.onOptionsItemSelected] method to handle them there.
     *
     * @param menu The options menu in which you place your items.
     *
     * @return You must return true for the menu to be displayed;
     * if you return false it will not be shown.
     *
     * @see .onPrepareOptionsMenu
     * @see .onOptionsItemSelected
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = getMenuInflater()
        inflater.inflate(R.menu.onboarding_options_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Prepare the Screen's standard options menu to be displayed.  This is
     * called right before the menu is shown, every time it is shown.  You can
     * use this method to efficiently enable/disable items or otherwise
     * dynamically modify the contents.
     *
     *
     * The default implementation updates the system menu items based on the
     * activity's state.  Deriving classes should always call through to the
     * base class implementation.
     *
     * @param menu The options menu as last shown or first initialized by
     * onCreateOptionsMenu().
     *
     * @return You must return true for the menu to be displayed;
     * if you return false it will not be shown.
     *
     * @see .onCreateOptionsMenu
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The Next button is outside the menu, but menu preparation is used as the hook to refresh
        // it whenever the menu is invalidated. The label is "done" only on the last page when no
        // notification prompt will follow; otherwise another screen comes, so it stays "next".
        binding.nextButton.isEnabled = this.enableNextButton(viewModel.currentPage)
        binding.nextButton.text =
            if (viewModel.isLastPage() &&
                !viewModel.canRequestPostNotificationPermission()
            ) getResources().getText(R.string.onboarding_done)
            else getResources().getText(R.string.onboarding_next)

        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Skip dispatch per page. It marks that something was skipped before dispatching, and logs the
     * skip to telemetry after the handler has run, using the page value itself.
     */
    private fun skipButtonPressed(page: OnboardingFragment.OnboardingPage) {
        this.skippedAtLeastOneScreen = true
        when (page) {
            OnboardingFragment.OnboardingPage.ListingType -> handleSkipButtonOnListingTypePage()
            OnboardingFragment.OnboardingPage.Location -> handleSkipButtonOnLocationPage()
            OnboardingFragment.OnboardingPage.PriceRange -> handleSkipButtonOnPricePage()
            OnboardingFragment.OnboardingPage.Beds -> handleSkipButtonOnBedsPage()
            else -> if (viewModel.isLastPage()) exitOnboarding(shouldSaveSearch()) else viewModel.setToNextPage()
        }

        // Track onboarding page skipped in Telemetry
        val events = mapOf("OnboardingPage" to page)
        telemetry.logEvent(Telemetry.Event("OnboardingPageSkip", events))
    }

    /**
     * Skipping the listing type tracks the current choice and then follows skipListingType's
     * Selling and non-Selling paths.
     */
    private fun handleSkipButtonOnListingTypePage() {
        val onboardingClickListingType =
            ClickstreamUtil.createNewLaneEventOnboardingSkipButtonClickListingType(onboardingManager.filter)
        analyticsInterface.trackOnboardingLabel(
            "skip",
            this.listingTypeForAnalytics,
            onboardingClickListingType
        )
        skipListingType()
    }

    /**
     * Skipping the location ends onboarding at once and never saves a search, even for logged-in
     * users.
     */
    private fun handleSkipButtonOnLocationPage() {
        val onboardingClickLocation =
            ClickstreamUtil.createNewLaneEventOnboardingSkipButtonClickLocation(onboardingManager.filter)
        analyticsInterface.trackOnboardingLabel(
            "skip",
            this.locationForAnalytics,
            onboardingClickLocation
        )

        exitOnboarding(false)
    }

    /**
     * Skipping price tracks the range that matches the listing type, then ends onboarding with a
     * saved search for logged-in users.
     */
    private fun handleSkipButtonOnPricePage() {
        val onboardingClickPrice =
            ClickstreamUtil.createNewLaneEventOnboardingSkipButtonClickPrice(onboardingManager.filter)
        analyticsInterface.trackOnboardingPrice(
            "skip",
            this.isCurrentListingType(OnboardingListingType.Renting),
            this.priceRangeFoAnalytics,
            this,
            onboardingClickPrice
        )
        this.exitOnboarding(shouldSaveSearch())
    }

    /**
     * Skipping beds tracks the current beds range, or an empty one without data, then ends
     * onboarding, saving a search for logged-in users.
     */
    private fun handleSkipButtonOnBedsPage() {
        val onboardingSkipBedsClicked =
            ClickstreamUtil.createNewLaneEventOnboardingSkipButtonClickBeds(onboardingManager.filter)
        val beds = if (this.data == null) IntegerRange() else this.data!!.beds
        analyticsInterface.trackOnboardingBeds(
            "skip",
            beds,
            onboardingSkipBedsClicked
        )
        this.exitOnboarding(shouldSaveSearch())
    }

    /**
     * When Selling is chosen it exits as Next does: Inbox for REAL_ESTATE (launched in a
     * coroutine) and Your Home otherwise. Any other answer asks the view model to skip the listing
     * type and then moves to the next page.
     */
    private fun skipListingType() {
        if (isCurrentListingType(OnboardingListingType.Selling)) {
            // If selling was selected, go to home screen and open your home, don't continue onboarding.
            analyticsInterface.trackExitOnboardingToYourHomeScreenOnSell()
            if (buildInfo.app == App.REAL_ESTATE) {
                lifecycleScope.launch {
                    exitOnboarding(false, MainTabItem.Type.INBOX)
                }
            } else {
                exitOnboarding(false, MainTabItem.Type.YOUR_HOME)
            }
        } else {
            viewModel.skipListingType()
            viewModel.setToNextPage()
        }
    }

    /**
     * Returns the page-view path for the four known pages, and "" for null or any other page.
     */
    fun getPageAnalyticsUrl(page: OnboardingFragment.OnboardingPage?): String {
        return if (page == null) {
            ""
        } else when (page) {
            OnboardingFragment.OnboardingPage.ListingType -> "/onboardingreason"
            OnboardingFragment.OnboardingPage.Location -> "/onboardinglocation"
            OnboardingFragment.OnboardingPage.PriceRange -> "/onboardingprice"
            OnboardingFragment.OnboardingPage.Beds -> "/onboardingbeds"
            else -> ""
        }
    }

    /**
     * Builds the page-view clickstream event from the current filter; null for a null page or a
     * page without such an event.
     */
    private fun getPageViewNewlane(page: OnboardingFragment.OnboardingPage?): Clickstream? {
        val filter = onboardingManager.filter
        return if (page == null) {
            null
        } else when (page) {
            OnboardingFragment.OnboardingPage.ListingType -> ClickstreamUtil.createNewLaneEventOnboardingReasonPageView(
                filter
            )

            OnboardingFragment.OnboardingPage.Location -> ClickstreamUtil.createNewLaneEventOnboardingLocationPageView(
                filter
            )

            OnboardingFragment.OnboardingPage.PriceRange -> ClickstreamUtil.createNewLaneEventOnboardingPricePageView(
                filter
            )

            OnboardingFragment.OnboardingPage.Beds -> ClickstreamUtil.createNewLaneEventOnboardingBedsPageView(filter)
            else -> null
        }
    }

    /**
     * Back-click clickstream event for the page. ListingType, null and any other page have none,
     * so those back clicks are tracked with a null event.
     */
    private fun getBackAnalyticsNewlane(page: OnboardingFragment.OnboardingPage?): Clickstream? {
        val filter = onboardingManager.filter
        return if (page == null) {
            null
        } else when (page) {
            OnboardingFragment.OnboardingPage.ListingType -> null
            OnboardingFragment.OnboardingPage.Location -> ClickstreamUtil.createNewLaneEventOnboardingBackButtonClickLocation(
                filter
            )

            OnboardingFragment.OnboardingPage.PriceRange -> ClickstreamUtil.createNewLaneEventOnboardingBackButtonClickPrice(
                filter
            )

            OnboardingFragment.OnboardingPage.Beds -> ClickstreamUtil.createNewLaneEventOnboardingBackButtonClickBeds(
                filter
            )
            else -> null
        }
    }

    /**
     * Label saying whether the page was answered: "0" for the default value and "1" otherwise,
     * with null for Location and unknown pages. With no data, ListingType and PriceRange still
     * give "1", since null equals neither None nor IntegerRange(); Beds treats IntegerRange(-1,
     * -1) as unanswered.
     */
    private fun getAnalyticsLabel(page: OnboardingFragment.OnboardingPage?): String? {
        if (page == null) {
            return null
        }
        return when (page) {
            OnboardingFragment.OnboardingPage.ListingType ->
                (if (data?.listingType == OnboardingListingType.None) "0" else "1") +
                        "" // empty string

            OnboardingFragment.OnboardingPage.Location -> null
            OnboardingFragment.OnboardingPage.PriceRange ->
                if (data?.priceRange == IntegerRange()) "0" else "1"

            OnboardingFragment.OnboardingPage.Beds ->
                if (data?.beds == IntegerRange(-1, -1)) "0" else "1"
            else -> null
        }
    }

    override fun dismissDialog(
        dialogFragment: DialogFragment,
        focussedTab: MainTabItem.Type?,
        dialogCancelled: Boolean
    ) {
        // Cancelling the dialog tracks the back click, shows the toolbar again and dismisses it, so the user stays on
        // the current onboarding page. Any other dismissal finishes onboarding on the given tab.
        if (dialogCancelled) {
            // A cancelled prompt is tracked as a back click with the dialog's own clickstream
            // event and the label of the page underneath.
            val backAnalyticsNewLane: Clickstream =
                ClickstreamUtil.createNewLaneEventOnboardingBackOnboardingScreenNotificationPrompt()
            analyticsInterface.trackOnboardingBackButtonClick(
                this.getAnalyticsLabel(viewModel.currentPage), true, backAnalyticsNewLane
            )
            mToolbarAsActionBar.visibility = View.VISIBLE
            dialogFragment.dismiss()
        } else {
            finishOnboarding(focussedTab)
        }
    }

    /**
     * Returns false; this activity sets its own content view from the binding in onCreate.
     */
    override fun injectLayoutToBaseLayout(): Boolean {
        return false
    }

    /**
     * Page count and page order come from the view model; each fragment is built by
     * OnboardingFragmentFactory for the page at that position.
     */
    private inner class OnboardingPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return OnboardingFragmentFactory.createOnboardingFragment(viewModel.getPageAt(position))
        }

        override fun getCount(): Int {
            return viewModel.pageCout
        }
    }

    companion object {
        /**
         * Bundle key used by onSaveInstanceState and onCreate for the answers.
         */
        private const val STATE_DATA = "onboarding_data"

        /**
         * Starts onboarding with the isReprompt flag, which makes onCreate call loadFilter. With
         * clearActivityStack the existing task is cleared and onboarding starts a new one, so it
         * becomes the only activity in it.
         */
        fun launch(activity: Activity?, isReprompt: Boolean, clearActivityStack: Boolean) {
            val intent = Intent(activity, OnboardingActivity::class.java)
            intent.putExtra("isReprompt", isReprompt)
            if (clearActivityStack) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            activity?.startActivity(intent)
        }
    }
}
