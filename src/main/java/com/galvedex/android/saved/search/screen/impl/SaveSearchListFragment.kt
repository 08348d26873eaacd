/*
 * Hosts the saved-search homes list and routes its user actions into the shared view model.
 * onCreateView picks one of two layouts from the view model's visual refresh flag and builds the
 * adapter either way. onViewCreated subscribes the legacy views to the homes, page, filter and
 * sort streams only on the legacy path, while share, hide and unhide events are observed on both.
 * The sharing receiver is created in onViewCreated and registered only between onStart and onStop.
 * Card clicks, paging, hiding and sharing come back through adapter callbacks and go to the view
 * model or the sharing helpers.
 */
package com.galvedex.android.saved.search.screen.impl

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.PageParams
import com.galvedex.android.dialogs.property.sort.SortDialogContent
import com.galvedex.android.hiddenhomes.HiddenHomeActivityLauncher
import com.galvedex.android.hiddenhomes.HiddenHomesUtil
import com.galvedex.android.hiddenhomes.HideHomeSnackbarType
import com.galvedex.android.propertycard.PropertyCardUiEvent
import com.galvedex.android.propertylist.ui.HomesListUiEvent
import com.galvedex.android.propertylist.ui.screen.HomesListScreenProvider
import com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals.BdpNavigationUseCase
import com.galvedex.android.saved.search.screen.impl.adapter.MappableItemAdapterWithPagination
import com.galvedex.android.saved.search.screen.impl.anlalytics.SavedSearchScreenAnalytics
import com.galvedex.android.saved.search.screen.impl.databinding.SaveSearchListFragmentBinding
import com.galvedex.android.saved.search.screen.impl.ui.event.SortPropertyCardCollectionEvent
import com.galvedex.android.saved.search.screen.impl.viewmodel.SavedSearchViewModel
import com.galvedex.android.sharing.ShareUtils
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.managers.ads.AdManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.sharing.GASharingReceiver
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.ui.base.viewmodel.Resource
import com.galvedex.android.util.ZLog
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.fragment.tangleActivityViewModel

/**
 * The list half of the saved-search screen. With the visual refresh the homes list screen is
 * composed from the view model's list state; otherwise the cards are shown by a paginated
 * RecyclerView with the sort row above it. Both share the activity's SavedSearchViewModel with the
 * map half.
 */
@MemberInject(AppScope::class)
class SaveSearchListFragment :
    Fragment(),
    MappableItemAdapterWithPagination.AdapterListener,
    GASharingReceiver.SharingCallback {
    /**
     * These are filled by TangleGraph.inject in onAttach; reading one before that throws an
     * uninitialized lateinit error.
     */
    @Inject lateinit var bdpNavigationUseCase: BdpNavigationUseCase
    @Inject lateinit var hiddenHomesUtil: HiddenHomesUtil
    @Inject lateinit var shareUtils: ShareUtils
    @Inject lateinit var hiddenHomeActivityLauncher: HiddenHomeActivityLauncher
    @Inject lateinit var adManager: AdManagerInterface
    @Inject lateinit var reuiAnalyticsInterface: REUIAnalyticsInterface
    @Inject lateinit var savedSearchScreenAnalytics: SavedSearchScreenAnalytics
    @Inject lateinit var telemetry: Telemetry
    @Inject lateinit var homesListScreenProvider: HomesListScreenProvider
    @Inject lateinit var sortDialogContent: SortDialogContent

    val viewModel: SavedSearchViewModel by tangleActivityViewModel()

    /**
     * Created anew in every onCreateView, even on the visual refresh path where no RecyclerView
     * shows it.
     */
    lateinit var adapter: MappableItemAdapterWithPagination
        private set

    /**
     * Homes whose impression was already reported while this list was shown.
     */
    val impressionsSent: MutableSet<MappableItem> = mutableSetOf()

    /**
     * Set only between onCreateView and onDestroyView, so the fragment does not hold a destroyed
     * view tree; the homes observer returns early when it is null.
     */
    private var binding: SaveSearchListFragmentBinding? = null
    /**
     * The intent and the receiver are rebuilt in every onViewCreated and passed to the share
     * helper; onStart registers whichever receiver is current.
     */
    private var appChosenIntent: Intent? = null
    private var gaSharingReceiver: GASharingReceiver? = null
    /**
     * Set by the share helper through setSharedMappableItem and read when the receiver reports the
     * chosen app.
     */
    private var sharedMappableItem: MappableItem? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit fields are ready before any later
        // lifecycle callback reads them.
        TangleGraph.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching, since a fragment returns its root view rather than adding it
        // to the container.
        val binding = SaveSearchListFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        // Binding expressions backed by LiveData then follow the view's lifecycle, not the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.toolbarAsActionbar.visibility = View.GONE

        // The fragment reaches the adapter as a WeakReference for its listener callbacks,
        // alongside the hide and share click references.
        adapter = MappableItemAdapterWithPagination(
            adManager,
            WeakReference(this),
            HideHomeOnClickReference(this),
            SharePropertyClickReference(this),
        )

        // onViewCreated reads this flag again, and the two reads must agree, or the legacy
        // observers would fill views that are hidden.
        if (viewModel.isVisualRefreshEnabled) {
            binding.recyclerView.visibility = View.GONE
            binding.sortRow.root.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            binding.emptyView.visibility = View.GONE
            binding.savedSearchComposeList.visibility = View.VISIBLE
            // The compose screen and the sort dialog share one composition; the dialog draws only
            // while its state is visible.
            binding.savedSearchComposeList.setContent {
                homesListScreenProvider.HomesListScreen(viewModel, Modifier)
                SortDialog()
            }
        } else {
            binding.savedSearchComposeList.visibility = View.GONE
            val layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = adapter
            // The scroll listener gets the same layout manager the RecyclerView uses, plus this
            // fragment.
            binding.recyclerView.addOnScrollListener(SaveSearchListScrollListener(layoutManager, this))
            // The sort label sends the same sort event the compose screen uses, flagged as coming
            // from the list, not the map.
            binding.sortRow.homesListBucketLabel.setOnClickListener {
                viewModel.handleSavedSearchUIEvent(HomesListUiEvent.OnSortItemClicked, isMap = false)
            }
            binding.savedSearchComposeList.setContent {
                SortDialog()
            }
            // Shown again because on this path it holds only the sort dialog, which draws nothing
            // until the sort state is visible.
            binding.savedSearchComposeList.visibility = View.VISIBLE
        }
        return binding.root
    }

    /**
     * The sort dialog, shown while the view model's sort state is visible.
     */
    @Composable
    private fun SortDialog() {
        // Collected with the view's lifecycle, so updates pause while the view is stopped.
        val sortOrderState by viewModel.sortOrderState.collectAsStateWithLifecycle()
        if (sortOrderState.isVisible) {
            // Choosing or dismissing only sends an event; the dialog goes away once the view
            // model's sort state turns invisible.
            sortDialogContent.Content(
                items = sortOrderState.allSelectableSortOptionsInstance,
                currentOption = sortOrderState.sortOrder,
                onSortSelected = {
                    viewModel.handleSavedSearchUIEvent(SortPropertyCardCollectionEvent.SortOrderSelected(it), isMap = false)
                },
                onDismiss = {
                    viewModel.handleSavedSearchUIEvent(SortPropertyCardCollectionEvent.SortOrderDismissed, isMap = false)
                },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appChosenIntent = Intent(context, GASharingReceiver::class.java)
        gaSharingReceiver = GASharingReceiver(activity, this)

        if (!viewModel.isVisualRefreshEnabled) {
            viewModel.homes.observe(viewLifecycleOwner) { resource ->
                val binding = binding ?: return@observe
                // The progress bar tracks loading alone; the list and the empty view keep their
                // last state until loading ends.
                binding.progressBar.visibility =
                    if (resource.status == Resource.Status.LOADING) View.VISIBLE else View.GONE
                if (resource.status != Resource.Status.LOADING) {
                    // Impressions are counted again for each new set of homes.
                    impressionsSent.clear()
                    // Data that is not a MappableItemContainer, null included, counts as no homes.
                    // The adapter gets null, and the empty view shows just as for a container of
                    // size 0.
                    val homes = resource.data as? MappableItemContainer
                    adapter.setMappableItems(homes, viewModel.getAttributions())
                    val isEmpty = homes == null || homes.size == 0
                    binding.emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
                    binding.recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
                }
            }
            viewModel.pageParams.observe(viewLifecycleOwner) { adapter.setPageParams(it) }
            viewModel.filter.observe(viewLifecycleOwner) { adapter.setFilter(it, context) }
            viewModel.sortOrder.observe(viewLifecycleOwner) { sortOrder ->
                adapter.setSortOrder(sortOrder)
                // Written through the nullable binding, so an update that lands without a view
                // does nothing.
                binding?.sortRow?.homesListBucketLabelText?.text = SortOrderUtil.getListLabel(sortOrder, requireContext())
            }
            // Collected in the view's lifecycle scope, so it is cancelled when the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.totalMonthlyPriceFeature.collect(TotalMonthlyPriceCollector(this@SaveSearchListFragment))
            }
        }

        // Share events are collected on both layouts, since cards on either one can ask to share.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getSharePropertyCardEvent().collect(SharePropertyCollector(this@SaveSearchListFragment))
        }
        // The snackbar's undo action asks the view model to undo the hide for the same snackbar
        // type.
        viewModel.getShowHiddenDialog().observe(viewLifecycleOwner) { snackbarType: HideHomeSnackbarType ->
            val message = hiddenHomesUtil.getHomeIsHiddenDialogText(
                requireContext(),
                snackbarType,
                GenerateSnackbarTextReference(viewModel),
            )
            hiddenHomesUtil.showSnackBar(
                requireView(),
                message,
                getString(com.galvedex.android.hiddenhomes.R.string.hide_homes_undo),
            ) { viewModel.undoHideHome(requireContext(), snackbarType) }
        }
        viewModel.getShowHomeUnhiddenDialog().observe(viewLifecycleOwner) { text: CharSequence ->
            hiddenHomesUtil.showSnackBar(requireView(), text)
        }
        // The tap is tracked with a label derived from the snackbar type before the hidden homes
        // screen opens.
        viewModel.getLaunchHiddenHomesList().observe(viewLifecycleOwner) { snackType: HideHomeSnackbarType ->
            hiddenHomesUtil.trackViewHiddenHomes(viewModel.getEventLabelForHideHomeSnackbarSavedSearch(snackType))
            hiddenHomeActivityLauncher.launch(requireActivity())
        }
    }

    override fun onStart() {
        super.onStart()
        // Listens for the GASharing local broadcast only while started. onStop unregisters before
        // super.onStop, so no share result reaches a stopped fragment.
        gaSharingReceiver?.let { receiver ->
            LocalBroadcastManager.getInstance(requireActivity())
                .registerReceiver(receiver, IntentFilter("GASharing"))
        }
    }

    override fun onStop() {
        gaSharingReceiver?.let { receiver ->
            LocalBroadcastManager.getInstance(requireActivity())
                .unregisterReceiver(receiver)
        }
        super.onStop()
    }

    /**
     * The page view is tracked on each resume, as rental or sale by the current filter; with no
     * filter yet, nothing is tracked.
     */
    override fun onResume() {
        super.onResume()
        viewModel.filter.value?.let {
            if (it.isIncludeOnlyRental) {
                reuiAnalyticsInterface.trackSavedSearchListPageViewForRent()
            } else {
                reuiAnalyticsInterface.trackSavedSearchListPageViewForSale()
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Both adapter callbacks only forward to the view model, and card clicks are flagged as coming
     * from the list.
     */
    override fun onPageParamsClicked(pageParams: PageParams) {
        viewModel.setPageParams(pageParams)
    }

    override fun onPropertyCardClicked(item: MappableItem) {
        viewModel.handleSavedSearchUIEvent(PropertyCardUiEvent.OnPropertyCardClicked(item.id), isMap = false)
    }

    /**
     * The label string tags where the hide came from for the view model.
     */
    fun hideHomeOnClickListener(zpid: Int) {
        viewModel.hideHome(zpid, "saved_search | list_card", activity)
    }

    fun setSharedMappableItem(item: MappableItem?) {
        sharedMappableItem = item
    }

    fun sharePropertyClickListener(mappableItem: MappableItem) {
        val activity = activity
        // The share sheet needs an attached fragment and a live activity. Otherwise it only logs.
        if (isAdded && activity != null) {
            // The helper gets the receiver and its intent to learn which app was chosen, and
            // setSharedMappableItem so the card is kept for the two callbacks below.
            shareUtils.sharePropertyClickListener(
                mappableItem,
                activity,
                gaSharingReceiver,
                appChosenIntent,
                ::setSharedMappableItem,
                viewLifecycleOwner,
            )
        } else {
            ZLog.warn("The fragment is in an invalid state; cannot open share sheet")
        }
    }

    /**
     * Both sharing callbacks act on the card stored last by the share helper, or on null if none
     * was stored.
     */
    override fun onAppChosen() {
        shareUtils.saveFavoriteHome(activity, sharedMappableItem, MappableItem.CardViewType.LIST)
    }

    override fun onProcessingAppComponentComplete(app: String?) {
        shareUtils.processingAppComponentComplete(sharedMappableItem, app, activity)
    }
}
