/*
 * Shows the results of one saved home search and lets the user switch between a list view and a
 * map view. The search filter comes from intent extras or the saved-search cache and is handed to
 * SavedSearchViewModel. The activity then mirrors the view model: view-mode emissions swap
 * fragments, filter changes update the title, and home results update the result intent. Editing
 * opens the filter screen, and its result either deletes the search or applies and re-saves a
 * changed filter. addIntent rewrites the result returned to the caller at several points, so the
 * caller receives whatever was written last. Injection must run before super.onCreate and before
 * the view model is created.
 */
package com.galvedex.android.saved.search.screen.impl

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.zg.android.monitoring.ZgTelemetry
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.home.search.filter.FilterScreenNavigation
import com.galvedex.android.navigation.android.pub.ActivityWithResultDelegateImpl
import com.galvedex.android.notifications.legacy.NotificationManagerInterface
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.saved.search.screen.impl.ui.SavedSearchCollectionHeader
import com.galvedex.android.saved.search.screen.impl.ui.SavedSearchMapListButtonBar
import com.galvedex.android.saved.search.screen.impl.viewmodel.SavedSearchViewModel
import com.galvedex.android.saved.search.screen.impl.viewmodel.SavedSearchViewModelProviderFactory
import com.galvedex.android.saved.search.screen.impl.viewmodel.ViewMode
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.managers.permission.PermissionManager
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.ui.base.viewmodel.Resource
import com.galvedex.android.ui.controls.DialogUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import tangle.inject.TangleGraph
import tangle.inject.internal.TangleInjector
import tangle.inject.internal.TangleInjectorComponent
import tangle.inject.internal.TangleScopeMapProviderComponent

/**
 * Also acts as the notification-permission listener: onNotificationShow starts the permission
 * screen, and onActivityResult handles what comes back.
 */
class SavedSearchListActivity : ZillowBaseActivity(), PermissionManager.NotificationShowingListener {
    /**
     * Is reset to false on each edit launch and set to true only when the filter screen returns a
     * filter with different dialog options; addIntent reports it under the "edited" key.
     */
    internal var isFilterEdited: Boolean = false
    /**
     * Starts as the filter resolved in onCreate and is then kept in step with the view model's
     * filter by an observer; editSavedSearch passes this value to the filter screen.
     */
    private var filter: HomeSearchFilter? = null

    /**
     * Enabled from construction, so Back always writes a result with deleted set to false before
     * finishing.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            addIntent(false)
            finish()
        }
    }

    /**
     * Created once in onCreate after the first fragment transaction; updateFragmentForViewMode
     * reuses it when switching back to LIST.
     */
    private var savedSearchListFragment: SaveSearchListFragment? = null
    /**
     * Created lazily by updateFragmentForViewMode the first time LIST mode is handled, so it
     * already exists when MAP is later chosen.
     */
    internal var savedSearchMapFragment: SavedSearchMapFragment? = null

    @Inject lateinit var savedSearchManager: SaveSearchManagerInterface
    @Inject lateinit var zillowAnalyticsInterface: ZillowAnalyticsInterface
    @Inject lateinit var reuiAnalyticsInterface: REUIAnalyticsInterface
    @Inject lateinit var homeUpdateManager: HomeUpdateManager
    @Inject lateinit var viewModelFactory: SavedSearchViewModelProviderFactory
    @Inject lateinit var filterScreenNavigation: FilterScreenNavigation
    @Inject lateinit var featureFlagManager: FeatureFlagManager
    @Inject lateinit var notificationManager: NotificationManagerInterface
    @Inject lateinit var zgTelemetry: ZgTelemetry

    /**
     * Registered as a field initializer so registration happens before the activity is started, as
     * the result API requires. When both the delete flag and a filter come back, the delete flag
     * wins.
     */
    private val filterScreenLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // A missing result intent or a missing extra both count as "not deleted".
                val isRemoveSavedSearchFilter =
                    result.data?.getBooleanExtra("SAVED_SEARCH_DELETED", false)
                        ?: false

                // Null when the extra is absent; this leaves the current filter untouched.
                val selectedFilter: HomeSearchFilter? = if (
                    result.data?.hasExtra("HomesFilter.output.filter") == true
                ) {
                    result.data?.getSerializableExtra("HomesFilter.output.filter") as HomeSearchFilter?
                } else {
                    null
                }

                // A deleted search writes a result with deleted set to true and closes the screen
                // immediately.
                if (isRemoveSavedSearchFilter) {
                    addIntent(true)
                    finish()
                } else if (selectedFilter != null) {
                    // Reads the old filter before setFilter so the comparison below uses the
                    // filter that was in place before the edit.
                    val oldFilter = viewModel?.filter?.value
                    viewModel?.setFilter(selectedFilter)
                    supportActionBar?.title = selectedFilter.description
                    // A null old filter yields true, so the negation is false and nothing is
                    // saved. An equal filter also saves nothing. Only a filter whose dialog
                    // options differ marks the search as edited and saves it.
                    if (!(oldFilter?.equalsFilterDialogOptions(selectedFilter, true) ?: true)) {
                        isFilterEdited = true
                        viewModel?.saveSearch(this)
                    }
                }
            }
        }

    /**
     * Publicly readable, but assigned only in onCreate; every use goes through ?. because it is
     * null until then.
     */
    var viewModel: SavedSearchViewModel? = null
        private set

    /**
     * Order matters here: member injection, then super.onCreate, then the view model, because the
     * factory is injected. The layout is set before the toolbar and the button bar look up their
     * views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Member injection through the Tangle graph
        val rootComponent = TangleGraph.components
            .filterIsInstance<TangleScopeMapProviderComponent>()
            .singleOrNull()
            ?: throw IllegalStateException(
                "Requested component of type `${TangleScopeMapProviderComponent::class.java.canonicalName}` " +
                    "is missing from the currently registered components.\n\n" +
                    "Currently registered components:\n" +
                    TangleGraph.components.joinToString("\n") { it::class.java.canonicalName } +
                    "\n\n---",
            )
        // Maps this activity class to its scope, then to that scope's component and to the
        // injector bound for this class. Each missing link throws instead of leaving the lateinit
        // fields unset.
        val bindingScopeMap = rootComponent.scopeMapProviderFactory.create()
        val scopeClass = bindingScopeMap.injectedClassToScopeClass[SavedSearchListActivity::class.java]
            ?: throw IllegalArgumentException(
                "No scope is defined for ${SavedSearchListActivity::class.qualifiedName}. " +
                        "Did you forget to annotate it with @MemberInject(YourScope::class)?",
            )
        val scopeComponentClass = TangleGraph.componentClassForScope(scopeClass, bindingScopeMap)
        val scopeComponent = TangleGraph.get(scopeComponentClass) as TangleInjectorComponent
        val injectorProvider =
            scopeComponent.injectors[SavedSearchListActivity::class.java] ?: throw IllegalArgumentException(
                "unable to find a TangleInjector bound for ${SavedSearchListActivity::class.java.canonicalName} in " +
                        "${scopeComponentClass.canonicalName}.",
            )
        // The injector is looked up by this class, so casting it to this activity's injector type
        // matches the binding.
        @Suppress("UNCHECKED_CAST")
        (injectorProvider.get() as TangleInjector<SavedSearchListActivity>).inject(this)

        super.onCreate(savedInstanceState)

        viewModel =
            ViewModelProvider(this, viewModelFactory).get(SavedSearchViewModel::class.java)

        setContentView(R.layout.saved_search_list_activity)

        // Used only as a fallback to load the filter from the saved-search cache, and it is logged
        // if nothing is found.
        val savedSearchId = intent.getStringExtra("com.galvedex.android.re.ui.savedsearchesscreen.SavedSeachId")
        // A filter passed in the intent takes priority; the cache is consulted only when there is
        // no filter extra and an id is present. Otherwise the result is null.
        filter = (
            intent?.getSerializableExtra("com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchFilter") ?: savedSearchId?.let {
                savedSearchManager.getSavedSearchFromCache(
                    it,
                )
            }
            ) as HomeSearchFilter?

        val notificationId = intent.getIntExtra("com.galvedex.android.re.ui.savedsearchesscreen.NotificationId", -1)
        // -1 is the default when no notification id was passed, so only a launch from a
        // notification cancels that notification.
        if (notificationId != -1) {
            notificationManager.cancelNotification(notificationId)
        }

        // Runs before the null check, so the Compose app bar is set up even when the activity is
        // about to finish.
        setupToolbar()

        // If the filter is null, we're set up oddly and can't continue
        val filter = filter
        // A local copy lets the filter be smart-cast to non-null and captured by the callbacks
        // below.
        if (filter != null) {
            // -1 means no property id was passed. If a known home for that id is not MLS-applied,
            // the search is narrowed to non-MLS listings.
            val propertyId = intent.getIntExtra("com.galvedex.android.re.ui.savedsearchesscreen.Zpid", -1)
            if (propertyId != -1) {
                homeUpdateManager.getHome(propertyId)?.let {
                    if (!it.isMLSApplied()) {
                        filter.listingCategoryFilter = ListingCategoryFilter.NONMLS
                    }
                }
            }

            setupButtonBar()

            supportActionBar?.title = filter.description

            // Runs after the NONMLS step, so a NONMLS choice survives. Only a null or ALL category
            // becomes MLS.
            if (filter.listingCategoryFilter in listOf(null, ListingCategoryFilter.ALL)) {
                filter.listingCategoryFilter = ListingCategoryFilter.MLS
            }

            // reset runs first so the view model starts clean before it receives this screen's
            // filter.
            viewModel?.apply {
                reset()
                setFilter(filter)
            }

            // collectLatest drops an unfinished handler when a newer mode arrives; each mode
            // emitted leads to a fragment swap.
            lifecycleScope.launch {
                viewModel?.currentViewMode?.collectLatest { viewMode ->
                    updateFragmentForViewMode(viewMode)
                }
            }

            // force the show to go to the LIST view
            viewModel?.setViewMode(ViewMode.LIST)

            // Each successful load refreshes the result intent. When the search has a subscription
            // id and unseen results, they are marked viewed; the callback zeroes the count and
            // rewrites the result whatever the success flag says.
            viewModel?.homes?.observe(this) {
                if (it.status == Resource.Status.SUCCESS) {
                    addIntent(false)
                    // mark a saved search as having been viewed
                    val subId = filter.subscriptionId
                    if (subId != null && filter.newResultCount > 0) {
                        savedSearchManager.markSavedSearchNotificationsViewed(
                            subId,
                            object : SaveSearchManagerInterface.MarkSavedSearchNotificationReadCallback {
                                override fun savedSearchNotificationMarkRead(searchId: String, success: Boolean) {
                                    filter.newResultCount = 0
                                    addIntent(false)
                                }
                            },
                        )
                    }
                }
            }

            // Keeps the activity's filter field matching the view model, so later edits start from
            // the latest filter.
            viewModel?.filter?.observe(this) {
                this.filter = it
            }

            // Show the SaveSearchListFragment
            val listFragment = SaveSearchListFragment()
            // Puts the list fragment in the shared container; updateFragmentForViewMode later
            // replaces the content of this same container.
            supportFragmentManager.beginTransaction().replace(
                R.id.save_search_list_fragment,
                listFragment,
            ).commit()

            this.savedSearchListFragment = listFragment
        } else {
            // With no filter, logs the saved-search id and whether the cache holds no searches,
            // then finishes without calling setResult.
            val extraParams = hashMapOf(
                "savedSearchId" to savedSearchId,
                "isSavedSearchManagerEmpty" to (savedSearchManager.cachedSavedSearchList.searchCount == 0),
            )
            zgTelemetry.logEvent("SavedSearchNotificationLaunchFailed", extraParams)

            finish()
        }
    }

    private fun setupButtonBar() {
        val bottomActions = findViewById<View>(R.id.button_bar)
        // Sets the bottom margin to the system-bar inset, for example 48 px of navigation bar
        // gives a 48 px margin. The insets are returned unconsumed so other views still receive
        // them.
        bottomActions?.let { view ->
            // Keep the button bar above the system bars
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = systemBarInsets.bottom
                }
                insets
            }
        }
        // The refreshed UI uses a Compose button driven by the view-mode flow; otherwise the
        // legacy Button is shown and relabelled after each click.
        if (viewModel?.isVisualRefreshEnabled == true) {
            findViewById<ComposeView>(R.id.compose_map_list_button)
                .apply {
                    visibility = View.VISIBLE
                    setContent {
                        // If the view model is missing, the composable draws nothing.
                        val viewMode = viewModel?.currentViewMode ?: return@setContent
                        // In LIST mode the bar offers the map, so showMap is true exactly when the
                        // current mode is LIST.
                        val isListMode = viewMode.collectAsStateWithLifecycle().value == ViewMode.LIST
                        SavedSearchMapListButtonBar(showMap = isListMode, onClick = { handleMapListButtonClick() })
                    }
                }
        } else {
            findViewById<Button>(R.id.saved_search_map_list_button).apply {
                visibility = View.VISIBLE

                setOnClickListener {
                    handleMapListButtonClick()
                    // Read after the toggle, so it reflects the new mode. MAP, or no value, shows
                    // the list label; LIST shows the map label. Before the first click the label
                    // comes from the layout.
                    val isInListMode = (viewModel?.currentViewMode?.value ?: ViewMode.MAP) == ViewMode.MAP
                    text = if (isInListMode) {
                        getString(com.galvedex.android.maps.R.string.master_list)
                    } else {
                        getString(com.galvedex.android.ui.controls.R.string.master_map)
                    }
                }
            }
        }
    }

    /**
     * Before the view model exists, visual refresh counts as disabled, so the legacy toolbar is
     * used as the action bar.
     */
    override fun isToolbarAsActionBar(): Boolean {
        return !(viewModel?.isVisualRefreshEnabled ?: false)
    }

    private fun setupToolbar() {
        // The Compose header observes the filter, so its title follows every filter change and
        // falls back to an empty string. Its edit action shares editSavedSearch with the menu.
        if (viewModel?.isVisualRefreshEnabled == true) {
            val composeBar = findViewById<ComposeView>(R.id.compose_app_bar)
            composeBar.setContent {
                val title = viewModel?.filter?.observeAsState()?.value?.description ?: ""
                SavedSearchCollectionHeader(title, onEditClicked = { editSavedSearch() }, onBackPressed = { finish() })
            }
            composeBar.visibility = View.VISIBLE
        }
    }

    private fun handleMapListButtonClick() {
        viewModel?.toggleViewMode()
    }

    // Handle the logic for the list/map fragment transactions.
    internal fun updateFragmentForViewMode(viewMode: ViewMode) {
        // A local copy is used for the null check; when there is no view model, no fragment
        // transaction happens.
        val tSearchViewModel = viewModel
        if (tSearchViewModel != null) {
            if (viewMode == ViewMode.LIST && savedSearchMapFragment == null) {
                savedSearchMapFragment = SavedSearchMapFragment()
            }

            // Select the active fragment and, if it is not null, replace the current fragment with it.
            val activeFragment = if (viewMode == ViewMode.LIST && savedSearchListFragment != null) {
                savedSearchListFragment
            } else if (viewMode == ViewMode.MAP) {
                savedSearchMapFragment
            } else {
                null
            }
            if (activeFragment != null) {
                supportFragmentManager.beginTransaction().replace(
                    R.id.save_search_list_fragment,
                    activeFragment,
                ).commit()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Update the title if the filter has changed.
        viewModel?.filter?.value?.apply {
            supportActionBar?.title = this.description
        }

        // Back records a not-deleted result before finishing. The callback is tied to this
        // activity's lifecycle and is registered only once at a time.
        onBackPressedCallback.remove()
        onBackPressedDispatcher.addCallback(
            this,
            onBackPressedCallback,
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        // Inflates the options menu that holds the edit item handled in onOptionsItemSelected.
        inflater.inflate(R.menu.savedsearches_list_options_menu, menu)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Finishes without calling addIntent, so the caller receives whatever result was last
            // written.
            android.R.id.home -> {
                finish()
                true
            }
            R.id.menu_edit -> {
                editSavedSearch()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Clears the edited flag before each launch, so the result reflects only the latest edit; does
     * nothing when there is no filter.
     */
    private fun editSavedSearch() {
        isFilterEdited = false
        this.filter?.let {
            // The delegate sends the filter screen's result to filterScreenLauncher, where
            // deletion and edits are handled.
            val activityWithResultDelegate =
                ActivityWithResultDelegateImpl(this, filterScreenLauncher)

            // The current match counts are passed along with the filter; either can be null when
            // there is no view model.
            filterScreenNavigation.navigateToFilterScreenWithResult(
                it,
                isForEditSavedSearch = true,
                totalZpidCount = viewModel?.getSearchResultTotalMatchingCount(),
                totalRestrictedZpidCount = viewModel?.getSearchResultTotalRestrictedCount(),
            ).navigate(activityWithResultDelegate)
        }
    }

    /**
     * Each call replaces the previous result with a fresh snapshot of the view model's filter. The
     * subscription id, ordinal and notification count can be null when there is no filter or view
     * model.
     */
    internal fun addIntent(isSearchDeleted: Boolean) {
        val viewModel = viewModel
        val intent = Intent()
        val filter = viewModel?.filter?.value
        intent.putExtra(
            "SavedSearchListActivity.result.subscription.id",
            filter?.subscriptionId,
        )
        intent.putExtra("SavedSearchListActivity.result.ordinal", viewModel?.getOrdinalValue())
        intent.putExtra("SavedSearchListActivity.result.edited", isFilterEdited)
        intent.putExtra("SAVED_SEARCH_DELETED", isSearchDeleted)
        intent.putExtra("SavedSearchListActivity.result.notification.count", filter?.newResultCount)
        setResult(RESULT_OK, intent)
    }

    // Handle result/callback from the SavedSearchMapFragment

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 3999 is the result code handled for the map fragment. An intent without extras is
        // ignored.
        if (requestCode == 3999 &&
            resultCode == RESULT_OK &&
            data != null
        ) {
            val extras = data.extras
            if (extras != null) {
                // A missing page extra gives -1, which is still passed on to setPageNumber when it
                // differs from the current page.
                val pageNum = extras.getInt(
                    "SavedSearchMapFragment.result.page.number",
                    -1,
                )

                // Call saveSearchViewModel's setPageNumber(int) for this page #
                // only if it is different
                val oldPageNumber = viewModel?.getPageParamsValue()?.pageNum
                // Also sets the page when the view model has no page parameters yet.
                if (oldPageNumber == null || pageNum != oldPageNumber) {
                    viewModel?.setPageNumber(pageNum)
                }
            }
        } else if (requestCode == PermissionManager.REQUEST_CODE_NOTIFICATION) {
            // handle the case we need to enable push notifications
            if (PermissionManager.checkNotificationEnabled(this)) {
                // Turn on saved search notifications.
                notificationManager.configureSavedSearchNotifications(true)
                DialogUtil.displayToast(
                    this,
                    getString(com.galvedex.android.re.ui.R.string.savedsearches_promotion_dialog_confirmation_toast),
                )
                zillowAnalyticsInterface.trackEvent(
                    "link",
                    "Button",
                    "SSPushUpsellEnable",
                )
            }
        }
    }

    override fun onNotificationShow(intent: Intent) {
        // The request code matches the branch in onActivityResult that checks whether
        // notifications were enabled.
        startActivityForResult(intent, PermissionManager.REQUEST_CODE_NOTIFICATION)
    }

    companion object {}

    override fun getAnalyticsLabel(): String {
        // A missing view model or mode counts as MAP, so only LIST mode reports the list label.
        return when (viewModel?.currentViewMode?.value ?: ViewMode.MAP) {
            ViewMode.LIST -> "List|SavedSearch"
            else -> "Map|SavedSearch"
        }
    }

    override fun injectLayoutToBaseLayout() = false
}
