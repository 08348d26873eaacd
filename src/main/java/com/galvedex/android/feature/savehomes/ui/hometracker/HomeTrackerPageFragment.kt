/*
 * Shows one tracked home for a zpid passed in the arguments: a card for the home above a list of
 * conversation items that also carries tag editing. The fragment forwards tag and save actions
 * from the card and the list to the view model and the favorite-home manager, and renders whatever
 * the view model's two LiveData streams publish. The zpid flows from the arguments into both the
 * fragment field and the view model, and assigning it to the view model is what the refresh paths
 * use. Injection must happen in onAttach, before any listener or lifecycle callback touches the
 * lateinit collaborators.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.FavoriteType
import com.galvedex.android.data.PropertyTag
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.feature.savehomes.R.string
import com.galvedex.android.feature.savehomes.analytics.SaveHomeAnalyticsConstants
import com.galvedex.android.feature.savehomes.databinding.HomeTrackerPageFragmentBinding
import com.galvedex.android.feature.savehomes.model.hometracker.ConversationList
import com.galvedex.android.feature.savehomes.model.hometracker.TrackedHome
import com.galvedex.android.feature.savehomes.network.api.HomeTrackerApi.HomeTrackerApiError
import com.galvedex.android.feature.savehomes.ui.tags.PropertyTagSheetFragment
import com.galvedex.android.image.loading.ZillowImageLoader
import com.galvedex.android.image.loading.ZillowImageRequest
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.home.FlexFieldFormatter
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.ui.base.recyclerview.SpaceDividerItemDecoration
import com.galvedex.android.ui.base.resources.R.drawable
import com.galvedex.android.ui.base.viewmodel.Resource
import com.galvedex.android.ui.controls.DialogUtil
import com.galvedex.android.ui.controls.R.color
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi
import javax.inject.Inject
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.fragment.tangleViewModel

@MemberInject(AppScope::class)
class HomeTrackerPageFragment : Fragment() {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private var toolbar: Toolbar? = null
    /**
     * Only valid between onCreateView and onDestroyView; every use is null-safe so late callbacks
     * touch nothing.
     */
    private var binding: HomeTrackerPageFragmentBinding? = null
    /**
     * Mirrors the view model's zpid; the save and tag actions do nothing for the home while it is
     * null.
     */
    private var zpid: Int? = null
    private val viewModel: HomeTrackerPageViewModel by tangleViewModel()
    /**
     * Created with the fragment and outlives each view, which is why onDestroyView detaches it
     * from the RecyclerView.
     */
    private val adapter: ConversationListAdapter = ConversationListAdapter()

    @Inject
    lateinit var analytics: ZillowAnalyticsInterface

    @Inject
    lateinit var favoriteHomeManagerInterface: FavoriteHomeManagerInterface

    @Inject
    lateinit var zillowImageLoader: ZillowImageLoader

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    companion object {
        /**
         * Stores the zpid under the "ZPID" key that onCreateView reads back with
         * requireArguments().
         */
        fun newInstance(zpid: Int): HomeTrackerPageFragment {
            val fragment = HomeTrackerPageFragment()
            val arguments = Bundle()
            arguments.putInt("ZPID", zpid)
            fragment.arguments = arguments
            return fragment
        }
    }

    init {
        // The listener is set at construction, but its callbacks only run from the list once a
        // view exists, by which time onAttach has injected analytics and the favorite manager.
        adapter.listener = object : ConversationListAdapter.ConversationListAdapterListener {
            override fun onEditTagsClicked() {
                // With no zpid the sheet is not shown, yet the analytics event below is still
                // sent.
                zpid?.let {
                    PropertyTagSheetFragment.newInstance(
                        it,
                        false,
                        false,
                        true,
                    ).also { fragment ->
                        // Reload once the tag sheet is gone, since list updates are skipped while it is shown
                        fragment.setOnTagSheetDismissListener {
                            // Assigning the zpid to itself is the same refresh trigger that
                            // pull-to-refresh uses.
                            viewModel.zpid = viewModel.zpid
                        }
                    }.showAllowingStateLoss(activity)
                }
                analytics.trackEvent("PropertyTags", "PresentAddUI", "HomeTracker")
            }

            override fun backgroundClicked() {
            }

            // Applying a tag to a home that is not yet a favorite also saves it, so the tag is
            // never left on an unsaved home; the event value is 1 for a deletable tag and 0
            // otherwise.
            override fun propertyTagApplied(tag: PropertyTag) {
                viewModel.applyTag(tag)
                analytics.trackEvent("PropertyTags", "ApplyTag", tag.tag, if (tag.isDeletable) 1L else 0L, SaveHomeAnalyticsConstants.getZpidCustomVariableMap(zpid))
                zpid?.let {
                    val isFavorite: Boolean =
                        favoriteHomeManagerInterface.isFavorite(HomeMapItemId(it))
                    if (!isFavorite) {
                        performAction(SavedHomesWithTagsAdapter.SaveAction.SAVE)
                    }
                }
            }

            override fun propertyTagRemoved(tag: PropertyTag) {
                viewModel.removeTag(tag)
                analytics.trackEvent("PropertyTags", "RemoveTag", tag.tag, if (tag.isDeletable) 1L else 0L, SaveHomeAnalyticsConstants.getZpidCustomVariableMap(zpid))
            }

            // A null tag does nothing, with no view model call and no event.
            override fun propertyTagDeleted(tag: PropertyTag?, position: Int) {
                tag?.let {
                    viewModel.deleteTag(it)
                    analytics.trackEvent("PropertyTags", "DeleteTag", it.tag, if (it.isDeletable) 1L else 0L, SaveHomeAnalyticsConstants.getZpidCustomVariableMap(zpid))
                }
            }

            // The auto-save check runs even when text is null, so the home can be saved without
            // any tag being added.
            override fun propertyTagAdded(text: String?) {
                text?.let {
                    viewModel.applyCustomTag(text)
                    analytics.trackEvent("PropertyTags", "ApplyTag", it, 1L, SaveHomeAnalyticsConstants.getZpidCustomVariableMap(zpid))
                }
                zpid?.let {
                    val isFavorite: Boolean =
                        favoriteHomeManagerInterface.isFavorite(HomeMapItemId(it))
                    if (!isFavorite) {
                        performAction(SavedHomesWithTagsAdapter.SaveAction.SAVE)
                    }
                }
            }

            override fun closeButtonClicked() {
            }

            override fun saveButtonClicked() {
                viewModel.onUserSavedTags()
            }

            override fun duplicateAdd() {
            }
        }
    }

    /**
     * Injection has to precede super.onAttach so the lateinit fields are set before any callback
     * that reads them.
     */
    override fun onAttach(context: Context) {
        TangleGraph.inject(this)
        super.onAttach(context)
    }

    /**
     * The view model is only updated for a non-null value, while the field takes the value either
     * way.
     */
    private fun setZpid(value: Int?) {
        value?.let {
            viewModel.zpid = it
        }
        zpid = value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = HomeTrackerPageFragmentBinding.inflate(inflater)

        binding?.saveHomeItem?.flexFieldInfo = FlexFieldFormatter.FlexFieldInfo()

        // requireArguments throws if the fragment was built without arguments; getInt yields 0 if
        // the key is absent.
        setZpid(requireArguments().getInt("ZPID"))
        // Renders any value the view model already holds, so a recreated view shows the home
        // before the observers fire again.
        viewModel.home.value?.data?.let {
            setTrackedHome(it)
        }

        binding?.saveHomeItem?.listener = object :
            SavedHomesWithTagsAdapter.SavedHomesWithTagsAdapterListener {
            override fun onSaveAction(
                item: TrackedHome,
                action: SavedHomesWithTagsAdapter.SaveAction
            ) {
                performAction(action)
            }

            override fun onCardClicked(item: TrackedHome) {
                //No -op
            }

            override fun onTagsClicked(item: TrackedHome) {
                //No -op
            }

            override fun onAddTagsClicked(item: TrackedHome) {
                //No -op
            }
        }
        // The lower section of the reused saved-home card is hidden on this page.
        binding?.saveHomeItem?.bottomPortion?.visibility = View.GONE
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding?.conversationRecyclerView?.layoutManager = layoutManager
        context?.run {
            binding?.conversationRecyclerView?.addItemDecoration(
                SpaceDividerItemDecoration(
                    this,
                    layoutManager.orientation,
                    16,
                    true,
                    true,
                    true
                )
            )
        }
        binding?.conversationRecyclerView?.adapter = adapter
        // Seeds the list from the cached value, falling back to an empty ConversationList when
        // nothing has loaded.
        adapter.setList(viewModel.conversationList.value?.data ?: ConversationList())

        return binding?.root
    }

    /**
     * Saves or unsaves the current home; nothing happens, including no analytics, unless both zpid
     * and the activity are present.
     */
    private fun performAction(action: SavedHomesWithTagsAdapter.SaveAction) {
        val callback: FavoritePropertyApi.IFavoritePropertyApiCallback =
            object : FavoritePropertyApi.IFavoritePropertyApiCallback {
                override fun onApiCallEnd(
                    input: FavoritePropertyApi.FavoritePropertyApiInput?,
                    response: ApiResponse<out HashMap<Int, FavoriteType>, out FavoritePropertyApi.FavoritePropertyApiError>?
                ) {
                    // On an API error the card is left as it was; only a response without an error
                    // updates state.
                    response?.error?.let { apiError ->
                        // no-op
                    } ?: run {
                        // Tells the view model whether the request was an ADD, so a successful
                        // remove passes false.
                        viewModel.onUserSaveChanged(input?.act == FavoritePropertyApi.FavoritePropertyCommand.ADD)
                        // Forces the data-bound card to rebind so the saved state it shows matches
                        // the change.
                        binding?.saveHomeItem?.invalidateAll()
                    }
                }

                override fun onApiCallStart(input: FavoritePropertyApi.FavoritePropertyApiInput?) {
                }
            }

        zpid?.let { zpidCopy ->
            val homeMapItemId = HomeMapItemId(zpidCopy)
            activity?.let {
                when (action) {
                    SavedHomesWithTagsAdapter.SaveAction.SAVE -> {
                        favoriteHomeManagerInterface.saveFavoriteHome(homeMapItemId, it, callback)
                        analytics.trackEvent("HomeTracker", "Save-Favorite", "HomeTracker")
                    }

                    SavedHomesWithTagsAdapter.SaveAction.UNSAVE -> {
                        favoriteHomeManagerInterface.removeFavoriteHome(homeMapItemId, it, callback)
                        analytics.trackEvent("HomeTracker", "Remove-Favorite", "HomeTracker")
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar lives inside an included layout, hence the nested binding access.
        toolbar = binding?.toolbarAsActionbar?.toolbarAsActionbar
        toolbar?.let { toolbar ->
            toolbar.setNavigationIcon(drawable.tint_setter_ic_action_up_blue)
            toolbar.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
            // The plain cast throws if the host is not an AppCompatActivity; the title is cleared
            // so the bar shows no title text.
            this.toolbar?.visibility = View.VISIBLE
            (activity as AppCompatActivity).setSupportActionBar(this.toolbar)
            (activity as AppCompatActivity).supportActionBar?.title = null
        }

        enableOptionMenu()
    }

    /**
     * The adapter is detached first because it belongs to the fragment and would otherwise keep
     * the destroyed RecyclerView reachable.
     */
    override fun onDestroyView() {
        binding?.conversationRecyclerView?.adapter = null
        binding = null
        toolbar = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the toolbar text colors each time the page resumes.
        prepareOptionsMenu()
        analytics.trackPageView("/hdp/hometracker")
    }

    /**
     * Only runs when the host is an AppCompatActivity and a toolbar exists, so it is safe to call
     * before a view is created.
     */
    private fun prepareOptionsMenu() {
        (activity as? AppCompatActivity)?.let { _ ->
            toolbar?.let { toolbar ->
                toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), color.black))
                toolbar.setSubtitleTextColor(ContextCompat.getColor(requireContext(), color.black))
            }
        }

    }

    /**
     * Does nothing without a binding; otherwise fills the card, its flex-field text and its image,
     * with an error drawable if the download fails.
     */
    private fun setTrackedHome(trackedHome: TrackedHome) {
        binding?.let {
            it.saveHomeItem.item = trackedHome
            it.saveHomeItem.flexFieldInfo =
                FlexFieldFormatter.getFlexFieldInfo(
                    trackedHome.home,
                    requireContext(),
                    false,
                    true,
                    null
                )

            val imageRequestBuilder: ZillowImageRequest.Builder =
                ZillowImageRequest.Builder()
            imageRequestBuilder.loadUrl(trackedHome.home.imageLink ?: "")
            imageRequestBuilder.errorImageResource(drawable.photo_download_error_image)
            imageRequestBuilder.into(it.saveHomeItem.imageView)
            zillowImageLoader.downloadImage(imageRequestBuilder.build())
        }

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers use the view lifecycle, so they stop with the view and are registered again
        // for each new one.
        viewModel.home.observe(viewLifecycleOwner) {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.let { trackedHome ->
                        setTrackedHome(trackedHome)
                    }
                }

                Resource.Status.LOADING -> {
                    ZLog.info("loading")
                }

                Resource.Status.ERROR -> {
                    // An AUTH_ERROR from the tracker API shows no dialog; any other error code
                    // shows the network error alert.
                    it.errorData?.let { error ->
                        if (error.errorCode != HomeTrackerApiError.AUTH_ERROR.errorCode) {
                            onNetworkError()
                        }
                    }
                }

                null -> {
                    // no-op
                }
            }
            // The swipe spinner follows the home stream, showing only while its status is LOADING,
            // and stops on a null resource.
            binding?.conversationSwipeLayout?.isRefreshing = it?.status == Resource.Status.LOADING

        }
        viewModel.conversationList.observe(viewLifecycleOwner) {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    // Updates are dropped while the tag sheet is present; its dismiss listener
                    // triggers a reload to catch up.
                    if (shouldUpdateConversationList()) {
                        adapter.setList(it.data ?: ConversationList())
                    }
                }

                Resource.Status.LOADING -> ZLog.info("loading")

                Resource.Status.ERROR -> ZLog.error("error")

                null -> {
                    // no-op
                }
            }
        }
        // Clears the adapter's deleted flag unless the view model reports a deletion.
        if (!viewModel.hasBeenDeleted()) {
            adapter.hasDeleted = false
        }
        // Pull-to-refresh reloads by assigning the current zpid back to the view model.
        binding?.conversationSwipeLayout?.setOnRefreshListener {
            viewModel.zpid = viewModel.zpid
        }
        binding?.conversationSwipeLayout?.setColorSchemeResources(color.zillow_blue)

        // Done after the observers are in place, so the results this assignment leads to reach the
        // observers.
        zpid?.let {
            viewModel.zpid = it
        }
    }

    /**
     * Besides the alert, reveals the empty view, which stays visible until a new view is created.
     */
    private fun onNetworkError() {
        ZLog.info("error")
        DialogUtil.displayAlertDialog(
            activity, string.network_error_title_case,
            string.please_check_your_internet_connection_and_try_again_later
        )
        binding?.emptyView?.visibility = View.VISIBLE
    }

    /**
     * Checks whether a fragment with the sheet's tag exists in the activity's manager, not whether
     * it is on screen; it is false when the fragment has no activity.
     */
    private fun isTagSheetFragmentVisible(): Boolean {
        return activity?.supportFragmentManager?.findFragmentByTag(PropertyTagSheetFragment.TAG_FRAGMENT_ID) != null
    }

    private fun shouldUpdateConversationList(): Boolean {
        return !isTagSheetFragmentVisible()
    }

    /**
     * Registers an empty menu provider tied to the view lifecycle and RESUMED state, so it is
     * removed with the view and only active while resumed.
     */
    private fun enableOptionMenu() {
        requireActivity().addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                }

                // Returning false leaves every menu item to other handlers.
                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    return false
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }
}
