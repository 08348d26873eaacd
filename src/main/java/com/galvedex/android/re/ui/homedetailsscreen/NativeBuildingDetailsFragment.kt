/*
 * Shows a building details screen: a native header and photo gallery above a WebView page, with a
 * sticky contact bar that slides in and out as the user scrolls. onCreate fetches an
 * activity-scoped view model and passes it the item ID from the arguments. onCreateView passes it
 * the map item, takes the data binding and exposes a JavaScript object to the page. Once the base
 * class calls onMappableItemPopulated, the fragment requests building data and observes it to fill
 * the header and photos and to load the page URL. Scroll callbacks then compare the scroll
 * position with the header, gallery and contact module bounds to show or hide the bar, and the
 * wait-list flag from the data relabels buttons and switches URLs.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.constellation.lib.ratingstars.RatingType
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.VideoURL
import com.galvedex.android.maps.GoogleAppsUtil
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.REUILibraryApplication
import com.galvedex.android.re.ui.databinding.NativeBdpLayoutBinding
import com.galvedex.android.re.ui.di.UIRealEstateInjectors
import com.galvedex.android.ui.base.buildingDetails.BuildingDetailsApiController
import com.galvedex.android.ui.base.extensions.adjustColorsForTranslucentStatusBar
import com.galvedex.android.ui.base.extensions.applyBackgroundDrawable
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.share.ShareSheetFragment
import com.galvedex.android.ui.base.util.ContactUtil
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.ui.controls.DialogUtil
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.bdp.BuildingDetailsData
import com.galvedex.android.webservices.bdp.ContactType

/**
 * Building variant of the native details screen; it reuses the base layout, toolbar and WebView
 * but supplies its own data and contact buttons.
 */
class NativeBuildingDetailsFragment : NativeHomeDetailsFragment() {
    /**
     * Scoped to the activity, so other fragments in the same activity share this instance; it is
     * assigned in onCreate, and reading it earlier throws.
     */
    lateinit var viewModel: NativeBuildingDetailsViewModel
    /**
     * Computed once in onCreate from the mappable item and passed to every analytics call here; it
     * stays null when there is no item.
     */
    private var customDimensions: MutableMap<CustomVariable, String>? = null
    /**
     * Set to true when a slide animation starts and cleared by the animation listeners, so scroll
     * events cannot restart an animation that is still running.
     */
    private var mIsContactButtonAnimating: Boolean = false

    // Animations for contact button
    private var mSlideInBottom: Animation? = null
    /**
     * Loaded in setupButtonBarAnimations and released in onDestroyView, so they live only as long
     * as the view.
     */
    private var mSlideOutBottom: Animation? = null

    /**
     * Null before onCreateView or when the inflated root is not a data binding root, which is why
     * every use goes through a safe call.
     */
    private var bdpViewBinding: NativeBdpLayoutBinding? = null
    private var mNativeJavascriptObject: NativeBuildingJavascriptObject? = null
    /**
     * Set from the building data in the header setup and read later by the sticky bar and by the
     * tour launch.
     */
    private var isWaitListed: Boolean = false
    /**
     * Limits the scroll analytics event to once per fragment instance.
     */
    private var isScrollGAEventSent: Boolean = false
    /**
     * Starts true and is cleared when the contact type is NONE; nothing shown here sets it back,
     * so after that the scroll logic only ever hides the bar.
     */
    private var isShowContactButton: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val currentMappable = mappableItem
        customDimensions = currentMappable?.getAnalyticsCustomDimensions(true)

        // Runs on every onCreate, so a recreated fragment reports a second page view.
        REUILibraryApplication.getInstance().reuiAnalytics.trackBDPPageView(customDimensions)

        val factory = NativeBuildingDetailsViewModel.create(
            UIRealEstateInjectors.get(requireContext()).buildingDetailsApiController,
            REUILibraryApplication.getInstance()
        )
        viewModel = ViewModelProvider(requireActivity(), factory).get(NativeBuildingDetailsViewModel::class.java)
        arguments?.let {
            // The key must match the one written in createInstance; a missing entry yields null,
            // which is passed on unchanged.
            val mappableItemID = it.getSerializable("args_mappable_item_id") as MappableItemID?
            viewModel.updateMappableItemID(mappableItemID)
        }
    }

    @SuppressLint("JavascriptInterface")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mappableItem?.let {
            // The cast throws if the item is not a BuildingMapItem; the view model gets the item
            // before super.onCreateView runs.
            viewModel.updateMappableItem(it as BuildingMapItem)
        }
        // If the base class returns no view, the binding, animations and JavaScript object all
        // stay null.
        val view = super.onCreateView(inflater, container, savedInstanceState) ?: return null

        bdpViewBinding = DataBindingUtil.getBinding(view)
        setupButtonBarAnimations()
        mNativeJavascriptObject = NativeBuildingJavascriptObject(this, REUILibraryApplication.getInstance().reuiAnalytics)
        webView?.apply {
            // The page's script reaches the object under this name, so renaming it breaks those
            // calls.
            addJavascriptInterface(mNativeJavascriptObject, "ZMOB_nativeAPI")
            clearFormData()
            // setImportantForAutofill exists only from API 26, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO)
            }
        }

        return view
    }

    /**
     * The base class calls this once the item is ready: the data request and observer are set up
     * first, then the scroll view, toolbar and action buttons.
     */
    override fun onMappableItemPopulated() {
        getBuildingDetails()
        setUpView()
    }

    /**
     * Empty, so this call does nothing on this screen; photos arrive through updatePhotoViewer in
     * getBuildingDetails instead.
     */
    override fun setupHDPNativeFragmentMapMediaPresenters(galleryIndex: Int, bearing: Double) {
    }

    override fun nativeHDPViewSetup() {
    }

    fun isContactButtonShown(): Boolean {
        return isShowContactButton
    }

    override fun getOptionMenuId(): Int {
        return R.menu.native_bdp_fragment_menu
    }

    /**
     * The share icon is white over a translucent toolbar and blue otherwise; super is not called.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        mToolbar.adjustColorsForTranslucentStatusBar(activity, mIsTranslucent)
        val share = menu.findItem(R.id.menu_share)
        if (share != null && context != null) {
            if (mIsTranslucent) {
                share.setIcon(R.drawable.ic_share_white)
            } else {
                share.setIcon(R.drawable.ic_share_blue)
            }
        }
    }

    /**
     * Returns true for the two items handled here and defers all other IDs to the base class.
     */
    override fun handleOptionsItemSelected(itemId: Int): Boolean {
        when (itemId) {
            R.id.menu_get_directions -> {
                GoogleAppsUtil.launchDirectionsActivity(requireActivity(), mMappableItem)
                REUILibraryApplication.getInstance().reuiAnalytics.trackDrivingDirectionBDPClicked(customDimensions)
            }
            R.id.menu_share -> openBdpShareSheet()
            else -> return super.handleOptionsItemSelected(itemId)
        }
        return true
    }

    override fun getWebViewLayoutId(): Int {
        return R.layout.native_bdp_layout
    }

    private fun setUpView() {

        // Both non-null assertions throw if the layout is not built yet, so this must run after
        // the view exists.
        mHdpNestedScrollView = fragmentLayout!!.findViewById(R.id.homedetails_scrollview) as HomeDetailsNestedScrollView
        initActionButtons(fragmentLayout!!)

        populateNativeControlsAndMaps()
        // This flag drives both the toolbar background below and the share icon colour in
        // onPrepareOptionsMenu and onScrollChanged.
        mIsTranslucent = isToolbarContentScrollDependent()

        if (mIsTranslucent) {
            val activity = activity
            if (activity != null) {
                mToolbar.applyBackgroundDrawable(activity, 0,
                    getHdpType() == TemplatedPropertyDetailsFragment.HdpType.MEDIA_STREAM)
            }
        }
        mToolbar.adjustColorsForTranslucentStatusBar(activity, mIsTranslucent)
    }

    override fun setContactModuleOffset(offset: Int, webViewContactModuleHeight: Int) {
        // The contact module can move without any scroll, so the bar is re-evaluated after the
        // base class stores the new offset.
        super.setContactModuleOffset(offset, webViewContactModuleHeight)
        mHdpNestedScrollView?.let {
            processContactStateButtonFromScroll(it)
        }
    }

    override fun onScrollChanged(
        scrollView: HomeDetailsNestedScrollView,
        x: Int,
        y: Int,
        oldx: Int,
        oldy: Int
    ) {
        super.onScrollChanged(scrollView, x, y, oldx, oldy)
        processContactStateButtonFromScroll(scrollView)
        val menuShare =
            mToolbar?.menu?.findItem(R.id.menu_share)

        if (menuShare != null && context != null) {
            if (mIsTranslucent) {
                menuShare.setIcon(R.drawable.ic_share_white)
            } else {
                menuShare.setIcon(R.drawable.ic_share_blue)
            }
        }
    }

    /**
     * Hides the bar while the user is inside the gallery and header area or while the contact
     * module is on screen, and shows it everywhere else.
     */
    private fun processContactStateButtonFromScroll(scrollView: NestedScrollView?) {
        // Contact Module layout has not been obtained yet
        if (fragmentLayout == null || mContactModuleOffset == -1) {
            return
        }
        scrollView?.let {
            val scrollViewMeasuredHeight = it.measuredHeight
            // A missing binding or view counts as zero height, so the bar may appear as soon as
            // the scroll leaves 0.
            val bdpHeaderHeight = bdpViewBinding?.bdpHeader
                ?.bdpHeaderContainer?.height ?: 0
            val bdpPhotoGalleryHeight = bdpViewBinding?.propertyPhotoGalleryLayout?.height ?: 0
            // Top is the scroll position at which the module starts entering the area above the
            // bar. Example: gallery 600 plus header 300 gives 0..900; offset 2000, scroll view
            // 1800 and bar 200 give top 400; module height 500 gives bottom 2500. ScrollY 1000
            // hides the bar and scrollY 3000 shows it.
            val mContactModuleOffsetTop = mContactModuleOffset - (scrollViewMeasuredHeight - mCustomButtonBar.height)
            val mContactModuleOffsetBottom = mContactModuleOffset + mWebViewContactModuleHeight

            // Show the button when scrolled past the gallery and header and away from the Contact Module
            if (isShowContactButton && it.scrollY !in 0..(bdpPhotoGalleryHeight + bdpHeaderHeight) &&
                it.scrollY !in mContactModuleOffsetTop..mContactModuleOffsetBottom
            ) {
                // Send GA event only once
                if (!isScrollGAEventSent) {
                    val lat = mappableItem?.location?.latitude
                    val lon = mappableItem?.location?.longitude
                    // With latitude 47.6 and longitude -122.3 this gives
                    // "47.6,-122.3_building/#/building"; a missing location gives
                    // "null,null_building/#/building".
                    val latLong = """$lat,$lon""".trimMargin() + "_building/#/building"
                    REUILibraryApplication.getInstance().reuiAnalytics.trackBDPScreenScrolled(
                        latLong, customDimensions
                    )
                    isScrollGAEventSent = true
                }
                // Both calls do nothing when the bar is already in the target state or an
                // animation is running. The dropped request is not queued; the next scroll event
                // decides again.
                showContactButton()
            } else {
                hideContactButton()
            }
        }
    }

    private fun hideContactButton() {
        // GONE is set only when the slide-out ends, so the visibility check stays false while the
        // bar is still sliding away.
        if (!mIsContactButtonAnimating && mCustomButtonBar.visibility != View.GONE) {
            mIsContactButtonAnimating = true
            mCustomButtonBar.startAnimation(mSlideOutBottom)
        }
    }

    private fun showContactButton() {
        if (!mIsContactButtonAnimating && mCustomButtonBar.visibility != View.VISIBLE) {
            mIsContactButtonAnimating = true
            mCustomButtonBar.startAnimation(mSlideInBottom)
        }
    }

    /**
     * The slide-in makes the bar VISIBLE at its start so it is drawn while moving, and the
     * slide-out sets GONE at its end. Both listeners clear the animating flag when they finish.
     */
    private fun setupButtonBarAnimations() {
        mSlideOutBottom = AnimationUtils.loadAnimation(context, R.anim.anim_slide_out_bottom)
        mSlideOutBottom?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                mCustomButtonBar?.visibility = View.GONE
                mIsContactButtonAnimating = false
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        mSlideInBottom = AnimationUtils.loadAnimation(context, R.anim.anim_slide_in_bottom)
        mSlideInBottom?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                mCustomButtonBar?.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                mIsContactButtonAnimating = false
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    private fun getBuildingDetails() {
        // Starts the request, then observes with the view lifecycle owner so the observer is
        // removed when the view is destroyed.
        viewModel.getBuildingDetailsData()

        viewModel.bdpLiveData.observe(viewLifecycleOwner, Observer { bdpData ->
            if (bdpData == null) {
                // Null data means the request failed: only the error dialog is shown, and the
                // photos and header stay unset.
                showErrorDialog()
                return@Observer
            }
            // Show contact button only in the case where the details API response is not NONE
            bdpData.contactType?.let {
                // A null contact type leaves the flag as it was; only an explicit NONE clears it.
                if (bdpData.contactType == (ContactType.NONE)) {
                    isShowContactButton = false
                }
            }
            // An empty URL shows the error dialog, but the photos and header are still filled in
            // below.
            if (viewModel.getBuildingUrl().isNotEmpty()) {
                webView?.loadUrl(viewModel.getBuildingUrl())
            } else {
                showErrorDialog()
            }

            if (FeatureUtil.is3DToursBDPEnabled()) {
                // The media container is used only when the feature flag is on and the data yields
                // at least one virtual tour; otherwise plain images are used.
                if (viewModel.getVirtualTourPresenterList(bdpData).isNotEmpty()) {
                    updatePhotoViewer(viewModel.getMediaPresenterContainer(bdpData))
                } else {
                    updatePhotoViewer(bdpData.images, null, null, null)
                }
            } else {
                updatePhotoViewer(bdpData.images, null, null, null)
            }

            initiateCheckForStreetViewAvailability()
            setNativeBuildingDetailsHeaderLayout(bdpData)
        })
    }

    /**
     * requireContext throws if the fragment is detached when the observer fires.
     */
    private fun showErrorDialog() {
        DialogUtil.displayAlertDialog(
            requireContext(), getString(R.string.bdp_error_dialog_title),
            getString(R.string.bdp_error_dialog_description)
        )
    }

    /**
     * Nothing happens when the header binding is absent. The brand name is only ever made visible
     * here, so its default visibility comes from the layout.
     */
    private fun setNativeBuildingDetailsHeaderLayout(bdpData: BuildingDetailsData) {
        bdpViewBinding?.bdpHeader?.let {
            it.bdpHeaderAddress.text = bdpData.fullAddress
            it.bdpHeaderAddress.setOnLongClickListener {
                bdpData.fullAddress?.let { address ->
                    copyAddressToClipboard(address)
                }
                // Returning true consumes the long press, even when the address is null and
                // nothing is copied.
                true
            }
            if (!bdpData.buildingName.isNullOrBlank()) {
                it.bdpHeaderBrandName.visibility = View.VISIBLE
                it.bdpHeaderBrandName.text = bdpData.buildingName
            }
            // ContactType.NONE is the case in which the contact module
            // information block should not be displayed at all.
            if (bdpData.contactType == (ContactType.NONE)) {
                // Returning here also skips the rating, housing restrictions and all button
                // listeners, not just the buttons container.
                return
            }
            it.buildingButtonsContainer.visibility = View.VISIBLE

            // A null wait-list value counts as not wait-listed.
            isWaitListed = bdpData.isWaitListed == true
            // Hide the call, web link, message and apply buttons and relabel the tour button
            if (isWaitListed) {
                it.bdpHeaderBtnCall.visibility = View.GONE
                it.bdpHeaderWebLink.visibility = View.GONE
                it.bdpHeaderBtnMessage.visibility = View.GONE
                it.bdpHeaderBtnApply.visibility = View.GONE
                // The tour button is the only action left; its listener passes the wait-list flag
                // so the wait-list URL is used.
                it.bdpHeaderBtnTour.text = getString(R.string.bdp_contact_waitlisted)
            }

            val buildingPhoneNumber = bdpData.buildingPhoneNumber
            if (!isWaitListed && !buildingPhoneNumber.isNullOrBlank()) {
                it.bdpHeaderBtnCall.visibility = View.VISIBLE
                it.bdpHeaderBtnCall.setOnClickListener {
                    REUILibraryApplication.getInstance().reuiAnalytics.trackPhoneBDPClicked(customDimensions)
                    // The number is read from the captured data when the user clicks.
                    ContactUtil.launchDialerActivity(activity, bdpData.buildingPhoneNumber)
                }
            }

            // PPC Link Handling
            if (!isWaitListed && viewModel.getPPCLink().isNotBlank()) {
                it.bdpHeaderWebLink.visibility = View.VISIBLE
                it.bdpHeaderWebLink.text = getString(
                    R.string.visit_building_x_website,
                    bdpData.buildingName
                )
                // The click re-reads the link from the view model and launches only if it is
                // non-empty.
                it.bdpHeaderWebLink.setOnClickListener {
                    REUILibraryApplication.getInstance().reuiAnalytics.trackPpcLinkBDPClicked(customDimensions)
                    if (viewModel.getPPCLink().isNotEmpty()) {
                        val in2 = Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.getPPCLink()))
                        startActivity(in2)
                    }
                }
            }

            // Housing Restrictions
            val housingRestrictionText = viewModel.getHousingRestrictions()
            // Shown whether or not the building is wait-listed.
            if (housingRestrictionText.isNotBlank()) {
                it.bdpHeaderHousingRestrictions.visibility = View.VISIBLE
                it.bdpHeaderHousingRestrictions.text = housingRestrictionText
            }

            // Set Rating
            val bdpRating: Float? = bdpData.averageBuildingRating?.toFloat()
            val bdpReviewCount: Int? = bdpData.reviewCount
            // Both values must be present; a rating of 4.5 with 12 reviews shows 4.5 stars
            // labelled "(12)".
            if (bdpRating != null && bdpReviewCount != null) {
                it.bdpRatingStarsView.visibility = View.VISIBLE
                it.bdpRatingStarsView.rating = bdpRating
                it.bdpRatingStarsView.ratingType = RatingType.LABELED
                it.bdpRatingStarsView.setLabeledText("($bdpReviewCount)")
            }

            // BDP Contact Module Buttons Click Listeners
            it.bdpHeaderBtnMessage.setOnClickListener {
                // The message and apply listeners are attached even when wait-listing has hidden
                // those buttons.
                REUILibraryApplication.getInstance().reuiAnalytics.trackMessageBDPClicked(customDimensions)
                launchBuildingContactActivity()
            }

            it.bdpHeaderBtnApply.setOnClickListener {
                REUILibraryApplication.getInstance().reuiAnalytics.trackApplyBDPClicked(customDimensions)
                launchBuildingApplyActivity()
            }

            it.bdpHeaderBtnTour.setOnClickListener {
                REUILibraryApplication.getInstance().reuiAnalytics.trackTourBDPClicked(customDimensions)
                // isWaitListed here is the fragment property, so its value at click time is used.
                launchBuildingTourActivity(isWaitListed)
            }
        }
    }

    /**
     * Does nothing when the fragment has no activity; otherwise it copies the plain-text address
     * and confirms with a long toast.
     */
    fun copyAddressToClipboard(address: String) {
        if (activity != null) {
            val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText(getString(R.string.address_copied_label), address)
            // Throws if the system returns no clipboard service.
            clipboard!!.setPrimaryClip(clip)
            Toast.makeText(requireActivity(), getString(R.string.address_copied_toast),
                    Toast.LENGTH_LONG).show()
        }
    }

    private fun openBdpShareSheet() {
        // The share content comes from the view model, and the sheet is shown even if the state
        // was already saved; the analytics event follows the launch.
        val shareData: HomeInfo = viewModel.getHomeInfoForShare()
        ShareSheetFragment.createInstance(shareData, true).showAllowingStateLoss(
            requireActivity(), 1, this)
        REUILibraryApplication.getInstance().reuiAnalytics.trackShareOpenBDP(customDimensions)
    }

    override fun getZpid(): Int {
        // IDs are not stored in the fragment; each call delegates to the view model.
        return viewModel.getZpid()
    }

    protected fun getLotId(): Long {
        return viewModel.getLotId()
    }

    fun launchBuildingContactActivity() {
        val buildingContactUrl = viewModel.getBuildingQuestionUrl()
        // A null or blank URL returns before both the analytics event and the launch.
        if (buildingContactUrl.isNullOrBlank()) return
        REUILibraryApplication.getInstance().reuiAnalytics.trackBuildingContactActivityLaunchEvent(viewModel.getZipCode())
        // Only this launch passes the custom dimensions on to the web view.
        WebViewActivity.launch(activity, buildingContactUrl, null, null, false, customDimensions)
    }

    protected fun launchBuildingApplyActivity() {
        val buildingApplyUrl = viewModel.getBuildingApplyUrl()
        if (buildingApplyUrl.isNullOrBlank()) return
        WebViewActivity.launch(activity, buildingApplyUrl)
    }

    protected fun launchBuildingTourActivity(isWaitListed: Boolean) {
        // When wait-listed, the alert event is tracked before the URL check, so it fires even if
        // the wait-list URL is blank and nothing opens.
        val buildingTourUrl = if (isWaitListed) {
            REUILibraryApplication.getInstance().reuiAnalytics.trackWaitlistAlertShownBDP(customDimensions)
            viewModel.getBuildingWaitlistContactUrl()
        } else {
            viewModel.getBuildingContactUrl()
        }
        if (buildingTourUrl.isNullOrBlank()) return
        WebViewActivity.launch(activity, buildingTourUrl)
    }

    companion object {
        @JvmStatic
        fun createInstance(
            buildingMapItem: BuildingMapItem,
            detailsContextLauncher: DetailsContextLauncher
        ): NativeBuildingDetailsFragment {
            val detailsFragment = NativeBuildingDetailsFragment()
            val arguments = Bundle()
            // Uses the same key that onCreate reads back.
            arguments.putSerializable("args_mappable_item_id", detailsContextLauncher.mappableItemID)
            detailsFragment.setArguments(arguments)
            // Hands the launcher and map item to the shared setup before the fragment is returned.
            TemplatedHomeDetailsFragment.setupFragment(detailsFragment, detailsContextLauncher, buildingMapItem)
            return detailsFragment
        }
    }

    /**
     * Detaches the listeners and drops the animations; the next onCreateView loads new ones
     * through setupButtonBarAnimations.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Remove animation listeners
        mSlideInBottom?.setAnimationListener(null)
        mSlideInBottom = null
        mSlideOutBottom?.setAnimationListener(null)
        mSlideOutBottom = null
    }

    override fun getVideosToBeShownInTheCarousel(videoURLList: MutableList<VideoURL>?): MutableList<VideoURL> {
        // Ignores the given list and returns a new empty list, so this path adds no videos to the
        // carousel.
        return mutableListOf()
    }

    /**
     * The moduleButtonType argument is ignored; the label reflects isWaitListed at the time of the
     * call, while the click handler reads it at click time.
     */
    override fun setStickyActionBarButton(moduleButtonType: TemplatedPropertyDetailsFragment.ModuleButtonType?) {
        if (isWaitListed) {
            mCustomButtonBar?.setButton1Text(getString(R.string.bdp_contact_waitlisted))
        } else {
            mCustomButtonBar?.setButton1Text(getString(R.string.request_a_tour))
        }
        mCustomButtonBar?.setButton1OnClickListener {
            REUILibraryApplication.getInstance().reuiAnalytics.trackFloatingTourBDPClicked(customDimensions)
            launchBuildingTourActivity(isWaitListed)
        }
    }
}
