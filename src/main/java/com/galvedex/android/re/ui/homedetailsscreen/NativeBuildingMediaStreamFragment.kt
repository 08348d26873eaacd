/*
 * Shows a building's media stream in a list, with toolbar actions for going back, sharing and
 * directions, plus a tour or contact button under the list. onCreate gets the activity-scoped
 * NativeBuildingDetailsViewModel and reads the item id that newInstance stored in the arguments.
 * onViewCreated sets up the list, then either uses building data the view model already holds or
 * requests it and waits on bdpLiveData. updateLayout turns that data into a
 * MediaPresenterContainer, the list adapter and the button state. itemClicked later reads the same
 * container to work out which entry to open full screen, and customDimensions from onViewCreated
 * feeds every analytics call.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.maps.GoogleAppsUtil
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.REUILibraryApplication
import com.galvedex.android.re.ui.databinding.FragmentNativeBuildingMediaStreamBinding
import com.galvedex.android.re.ui.di.UIRealEstateInjectors
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.re.ui.propertydetails.FullScreenPhotoViewerActivity
import com.galvedex.android.re.ui.propertydetails.MediaPresenter
import com.galvedex.android.re.ui.propertydetails.MediaPresenterContainer
import com.galvedex.android.re.ui.propertydetails.MediaStreamItemDecoration
import com.galvedex.android.re.ui.propertydetails.MediaStreamListAdapter
import com.galvedex.android.ui.base.buildingDetails.BuildingDetailsApiController
import com.galvedex.android.ui.base.extensions.adjustColorsForTranslucentStatusBar
import com.galvedex.android.ui.base.extensions.applyBackgroundDrawable
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.share.ShareSheetFragment
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.bdp.BuildingDetailsData
import com.galvedex.android.webservices.bdp.ContactType
import java.lang.ref.WeakReference

/**
 * The adapter gets a WeakReference to this fragment as its MediaPresenterListener, so presenter
 * clicks come back to itemClicked.
 */
class NativeBuildingMediaStreamFragment : Fragment(), MediaPresenter.MediaPresenterListener {
    /**
     * Scoped to the activity rather than the fragment, so bdpData fetched earlier by the same
     * activity is reused here instead of being fetched again.
     */
    lateinit var viewModel: NativeBuildingDetailsViewModel

    private var mMediaStreamListAdapter: MediaStreamListAdapter? = null
    /**
     * Stays null if HomeUpdateManager has no item for the id; then directions do nothing and
     * customDimensions is null.
     */
    private var mMappableItem: MappableItem? = null
    /**
     * Set only from the arguments; if it is missing, onViewCreated loads no data and the list
     * stays empty.
     */
    private var mMappableItemId: MappableItemID? = null
    private var customDimensions: Map<CustomVariable, String>? = null
    /**
     * Null until updateLayout runs; itemClicked falls back to position 0 while it is null.
     */
    private var mediaPresenterContainer: MediaPresenterContainer? = null
    /**
     * Null until onCreateView, which is why each use goes through a safe call.
     */
    private var bdpMediaStreamBinding: FragmentNativeBuildingMediaStreamBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val factory = NativeBuildingDetailsViewModel.create(
                UIRealEstateInjectors.get(requireContext()).buildingDetailsApiController, REUILibraryApplication.getInstance())
        // Building the provider on requireActivity() means the factory only takes effect the first
        // time this activity asks for the view model.
        viewModel = ViewModelProvider(requireActivity(), factory).get(NativeBuildingDetailsViewModel::class.java)

        arguments?.let {
            mMappableItemId = it.getSerializable(ARG_MAPPABLE_ITEM_ID) as MappableItemID?
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val myView = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_native_building_media_stream, container, false)

        val contentView = myView.root
        // The layout is inflated as a generic binding, and getBinding then fetches the typed
        // binding attached to the same root view.
        bdpMediaStreamBinding = DataBindingUtil.getBinding(contentView)
        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(view)

        mMappableItem = mMappableItemId?.let { HomeUpdateManager.getInstance().getMappableItem(it) }
        // Computed once per view creation and passed unchanged to every analytics call and to the
        // full-screen viewer.
        customDimensions = mMappableItem?.getAnalyticsCustomDimensions(true)

        val layoutManager = LinearLayoutManager(context)
        val mediaStreamItemDecoration =
                MediaStreamItemDecoration()
        val mediaStreamPadding = resources.getDimensionPixelSize(R.dimen.media_stream_end_of_stream_padding)
        val chipHeight = resources.getDimensionPixelSize(R.dimen.data_chip_corner_radius)
        // The list's bottom padding is the end-of-stream padding plus the chip corner radius; with
        // 24 px and 8 px it would be 32 px.
        val chipPadding = mediaStreamPadding + chipHeight

        bdpMediaStreamBinding?.listView?.let {
            it.layoutManager = layoutManager
            it.addItemDecoration(mediaStreamItemDecoration)
            // Only the bottom padding is replaced; the left, top and right padding from the layout
            // are kept.
            it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, chipPadding)
            it.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grey_F8F8F8))
        }

        mMappableItemId?.let {
            when (it) {
                is BuildingMapItemId -> {
                    // If the view model already holds the data, the layout is built straight away
                    // and no request or observer is set up.
                    val bdpData = viewModel.bdpData
                    bdpData?.let { data ->
                        updateLayout(it, data)
                    } ?: run {
                        // The request is started before the observer is added; whenever the value
                        // arrives, the observer receives it once it is registered.
                        viewModel.getBuildingDetailsData(it)

                        // Tied to viewLifecycleOwner, so the observer is removed when this view is
                        // destroyed and is not stacked up when the view is recreated.
                        viewModel.bdpLiveData.observe(viewLifecycleOwner, object : Observer<BuildingDetailsData> {
                            override fun onChanged(data: BuildingDetailsData) {
                                data?.let { bdpDataData ->
                                    if (isVisible) {
                                        updateLayout(it, bdpDataData)
                                    }
                                }
                            }
                        })
                    }
                }
                else -> ZLog.error("invalid mappableItemId type")
            }
        }
    }

    private fun setupToolbar(view: View) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar_as_actionbar)

        toolbar.setNavigationIcon(R.drawable.navigation_back)
        toolbar.setNavigationOnClickListener {
            val activity = requireActivity()
            // Back navigation pops the activity's fragment back stack instead of finishing the
            // activity.
            activity.supportFragmentManager.popBackStack()
        }

        toolbar.inflateMenu(R.menu.native_bdp_fragment_menu)
        toolbar.setOnMenuItemClickListener { item ->
            val id = item.itemId

            when {
                id == R.id.menu_share -> {
                    openBdpShareSheet()
                    true
                }
                id == R.id.menu_get_directions -> {
                    // When the mappable item was never resolved, nothing happens, yet the click
                    // still counts as handled because the branch returns true.
                    mMappableItem?.let {
                        GoogleAppsUtil.launchDirectionsActivity(requireActivity(), it)

                        val app = REUILibraryApplication.getInstance()
                        val instrument = app.reuiAnalytics
                        instrument.trackDrivingDirectionBDPClicked(customDimensions)
                    }
                    true
                }
                else -> false
            }
        }

        toolbar.applyBackgroundDrawable(requireActivity(), 0, true)
        toolbar.adjustColorsForTranslucentStatusBar(requireActivity(), true)

        // -0x1 is opaque white as an ARGB int, applied to the overflow icon with MULTIPLY.
        toolbar.overflowIcon?.setColorFilter(PorterDuffColorFilter(-0x1, PorterDuff.Mode.MULTIPLY))
    }

    private fun openBdpShareSheet() {
        val homeInfo = viewModel.getHomeInfoForShare()
        ShareSheetFragment.createInstance(homeInfo, true)
                .showAllowingStateLoss(requireActivity(), 1, this)

        val app = REUILibraryApplication.getInstance()
        val instrument = app.reuiAnalytics
        instrument.trackShareOpenBDP(customDimensions)
    }

    /**
     * Runs with cached data or with each LiveData emission; every call replaces the container and
     * builds a new adapter, so positions in itemClicked always match the adapter on screen.
     */
    fun updateLayout(mMappableItemId: MappableItemID, buildingDetailsData: BuildingDetailsData) {
        mediaPresenterContainer = viewModel.getMediaPresenterContainer(buildingDetailsData)

        // The non-null assertion relies on getMediaPresenterContainer, which was just called,
        // returning a container.
        mMediaStreamListAdapter = MediaStreamListAdapter(mediaPresenterContainer!!, mMappableItemId, WeakReference(this))

        bdpMediaStreamBinding?.listView?.let {
            it.adapter = mMediaStreamListAdapter
        }

        updateBDPMediaStreamButtonContainer(buildingDetailsData)
    }

    private fun updateBDPMediaStreamButtonContainer(data: BuildingDetailsData) {
        // With no contact type, the whole button container is hidden; otherwise its visibility is
        // left as the layout set it.
        if (data.contactType == ContactType.NONE) {
            bdpMediaStreamBinding?.bdpMediastreamButtonsContainer?.let {
                it.visibility = View.GONE
            }
        } else {
            // A null waitlist flag counts as not waitlisted.
            val isWaitListed = data.isWaitListed == true
            if (isWaitListed) {
                bdpMediaStreamBinding?.bdpMediastreamBtnTour?.let {
                    // The label changes only for waitlisted buildings; otherwise the layout's own
                    // text stays.
                    it.text = getString(R.string.bdp_contact_waitlisted)
                }
            }

            bdpMediaStreamBinding?.bdpMediastreamBtnTour?.let {
                // The listener captures isWaitListed as it was for this data, and each later
                // update replaces it.
                it.setOnClickListener {
                    val app = REUILibraryApplication.getInstance()
                    val instrument = app.reuiAnalytics
                    instrument.trackRequestTourBDPMediaStream(customDimensions)
                    launchBuildingTourActivity(isWaitListed)
                }
            }
        }
    }

    /**
     * The waitlist path sends its analytics event before the URL is checked, so the event is
     * recorded even when a blank URL stops the launch.
     */
    protected fun launchBuildingTourActivity(isWaitlisted: Boolean) {
        val url: String
        if (isWaitlisted) {
            val app = REUILibraryApplication.getInstance()
            val instrument = app.reuiAnalytics
            instrument.trackWaitlistAlertShownBDP(customDimensions)
            url = viewModel.getBuildingWaitlistContactUrl()
        } else {
            url = viewModel.getBuildingContactUrl()
        }
        if (url.isBlank()) {
            return
        }
        WebViewActivity.launch(activity, url)
    }

    /**
     * Opens the full-screen viewer at a 1-based position within the clicked presenter's group;
     * presenters of any other type are ignored.
     */
    override fun itemClicked(view: View?, mediaPresenter: MediaPresenter?) {
        if (mediaPresenter == null) {
            ZLog.error("media presenter is null")
            return
        }
        val position: Int
        // For the three tour types, the position counts from the first presenter of the same type:
        // a tour at absolute index 7 whose type starts at index 5 gives position 2, and the viewer
        // opens at 3.
        if (mediaPresenter.type == MediaPresenter.MediaPresenterType.ZILLOW_3D_TOUR_WEBVIEW
                || mediaPresenter.type == MediaPresenter.MediaPresenterType.THIRD_PARTY_3D_TOUR_IMAGE
                || mediaPresenter.type == MediaPresenter.MediaPresenterType.THIRD_PARTY_VIRTUAL_TOUR_TILE) {
            // Position relative to the first presenter of the same type
            val mediaPresenterSubList = (mediaPresenterContainer?.getAbsolutePosition(mediaPresenter) ?: 0) -
                    (mediaPresenterContainer?.indexOfFirstMediaPresenterType(mediaPresenter.type) ?: 0)

            position = mediaPresenterSubList
            // A negative result means the presenter sits before the first entry of its own type,
            // so the click is logged and dropped.
            if (position < 0) {
                ZLog.error("BDP media stream adapter wrong position clicked")
                return
            }

            if (mediaPresenter.type == MediaPresenter.MediaPresenterType.THIRD_PARTY_3D_TOUR_IMAGE) {
                val app = REUILibraryApplication.getInstance()
                val instrument = app.reuiAnalytics
                instrument.trackClickThirdParty3dTour(customDimensions)
            }

            FullScreenPhotoViewerActivity.launch(activity, position + 1, mediaPresenterContainer, mMappableItemId, mediaPresenter.type, customDimensions)
        } else if (mediaPresenter.type == MediaPresenter.MediaPresenterType.PHOTOS) {
            // Photos are indexed within a container filtered down to photos only, so the third
            // photo gives position 2 whatever media comes before it.
            val photos = mediaPresenterContainer?.getFilteredMediaPresenterContainer(
                    *arrayOf(MediaPresenter.MediaPresenterType.PHOTOS))
            position = photos?.getAbsolutePosition(mediaPresenter) ?: 0

            if (position < 0) {
                ZLog.error("BDP media stream adapter wrong position clicked")
                return
            }

            // The viewer receives the full container together with the type, not the filtered one
            // used to work out the position.
            FullScreenPhotoViewerActivity.launch(activity, position + 1, mediaPresenterContainer,
                    mMappableItemId, mediaPresenter.type, customDimensions)
        }
    }

    companion object {
        /**
         * The bundle key that newInstance writes to and onCreate reads from.
         */
        private const val ARG_MAPPABLE_ITEM_ID = "args_mappable_item_id"

        @JvmStatic
        fun newInstance(mMappableItemId: MappableItemID): NativeBuildingMediaStreamFragment {
            val fragment = NativeBuildingMediaStreamFragment()
            val args = Bundle()
            args.putSerializable(ARG_MAPPABLE_ITEM_ID, mMappableItemId)
            fragment.arguments = args
            return fragment
        }
    }
}
