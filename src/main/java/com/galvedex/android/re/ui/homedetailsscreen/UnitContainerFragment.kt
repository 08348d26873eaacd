/*
 * Shows a unit page in a web view and, once a page finishes loading, can slide in a bottom bar
 * with a tour or contact button. newInstance packs the arguments into a Bundle, and onCreate reads
 * them back with the same keys. An activity-scoped NativeBuildingDetailsViewModel supplies the
 * waitlist flag and the contact URLs. onViewCreated sets isWaitlisted from the view model, and
 * setupContactButton later reads it from the page-finished callback to pick the button text and
 * the target URL. The data binding is taken from the inflated root and cleared in onDestroyView.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.REUILibraryApplication
import com.galvedex.android.re.ui.databinding.FragmentUnitContainerBinding
import com.galvedex.android.re.ui.di.UIRealEstateInjectors
import com.galvedex.android.ui.base.ZillowWebViewFragment
import com.galvedex.android.ui.base.buildingDetails.BuildingDetailsApiController
import com.galvedex.android.ui.base.javascript.UniversalJavascriptObject
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.ZillowWebServiceClient

import java.util.HashMap

/**
 * Container fragment for the Unit view
 */
class UnitContainerFragment : ZillowWebViewFragment() {

    private var webUrl: String? = null
    private var lotId: String? = null
    private var binding: FragmentUnitContainerBinding? = null
    private var zpId: String? = null
    private var mappableItemId: MappableItemID? = null
    private var customDimensions: HashMap<CustomVariable, String>? = null
    /**
     * Set only in onViewCreated, and only for a BuildingMapItemId. It chooses both the button
     * label and which contact URL launchBuildingTourActivity opens.
     */
    private var isWaitlisted: Boolean = false
    private var mToolbar: Toolbar? = null
    private var mSlideInBottom: Animation? = null
    /**
     * When false, the bottom bar is hidden and no click listener is installed.
     */
    private var isContactButtonShown = false
    /**
     * Only selects which analytics event a button click reports: all floorplans, or one floorplan
     * with zpId.
     */
    private var isAllUnits = false

    /**
     * Obtained through the activity's ViewModelProvider, so fragments of the same activity share
     * this instance and its bdpData.
     */
    lateinit var viewModel: NativeBuildingDetailsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            webUrl = args.getString(ARGS_WEB_URL)
            lotId = args.getString(ARGS_LOT_ID)
            zpId = args.getString(ARGS_ZP_ID)
            // Each value is null (or false for the booleans) when the key is absent, so the fields
            // keep their defaults.
            mappableItemId = args.getSerializable(ARGS_MAPPABLE_ITEM_ID) as MappableItemID?
            customDimensions = args.getSerializable(ARGS_CUSTOM_DIMENSIONS) as HashMap<CustomVariable, String>?
            isContactButtonShown = args.getBoolean(ARGS_IS_CONTACT_BUTTON_SHOWN, false)
            isAllUnits = args.getBoolean(ARGS_IS_ALL_UNITS, false)
        }
        // Loaded once and reused by every setupContactButton call, and each call replaces its
        // listener.
        mSlideInBottom = AnimationUtils.loadAnimation(context, R.anim.anim_slide_in_bottom)
        REUILibraryApplication.getInstance().reuiAnalytics.trackUnitViewerBDPPageView(customDimensions)
        viewModel = ViewModelProvider(
            requireActivity(),
            NativeBuildingDetailsViewModel.create(
                UIRealEstateInjectors.get(requireContext()).buildingDetailsApiController,
                REUILibraryApplication.getInstance()
            )
        ).get(NativeBuildingDetailsViewModel::class.java)
        // Without this, onCreateOptionsMenu would not be called and the menu would not be cleared.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The superclass inflates the layout given by getWebViewLayoutId. getBinding then returns
        // the binding attached to that root, or null if it was not inflated through data binding.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        view?.let {
            binding = DataBindingUtil.getBinding(view)
            return view
        }
        return null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes items added by the superclass, the activity or other fragments, so this screen's
        // toolbar shows no menu items.
        menu.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(view)

        webUrl?.let {
            webView?.loadUrl(it)
        }

        // Any other item type, or a missing bdpData, leaves isWaitlisted at false and only logs an
        // error.
        mappableItemId?.let { mapItemId ->
            if (mapItemId is BuildingMapItemId) {
                viewModel.bdpData?.let { data ->
                    isWaitlisted = data.isWaitListed ?: false
                } ?: ZLog.error("bdpData is null")
            } else {
                ZLog.error("invalid mappableItemId type")
            }
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Runs after every page load, including later navigations, so the button text and listener
        // are set again each time.
        setupContactButton()
    }

    private fun setupContactButton() {
        // Hides the bar and returns before any listener or text is set.
        if (!isContactButtonShown) {
            binding?.tourButtonBar?.visibility = View.GONE
            return
        }

        // The bar becomes visible only when the slide starts, so it does not appear at its final
        // position before animating.
        mSlideInBottom?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                binding?.tourButtonBar?.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {

            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })

        binding?.tourButtonBar?.let { tourBtnBar ->

            // set and enable request tour button
            if (isWaitlisted) {
                tourBtnBar.setButton1Text(getString(R.string.bdp_contact_waitlisted))
            } else {
                tourBtnBar.setButton1Text(getString(R.string.request_a_tour))
            }
            // Only the first button is used; the second stays disabled.
            tourBtnBar.setButton2Enabled(false)
            tourBtnBar.setButton1OnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    launchBuildingTourActivity(isWaitlisted)

                    // Tracking happens after the launch, whether that launch opened a screen or
                    // only showed the error toast.
                    if (isAllUnits) {
                        REUILibraryApplication.getInstance().reuiAnalytics
                            .trackRequestTourAllFloorplansClicked(customDimensions)
                    } else {
                        REUILibraryApplication.getInstance().reuiAnalytics
                            .trackRequestTourFloorplanClicked(zpId, customDimensions)
                    }
                }
            })

            // If an earlier page load already showed the bar, the slide is skipped so it does not
            // replay on every load.
            val contactIsVisible: Boolean = tourBtnBar.visibility == View.VISIBLE
            if (!contactIsVisible) {
                tourBtnBar.startAnimation(mSlideInBottom)
            }
        }
    }

    private fun launchBuildingTourActivity(isWaitlisted: Boolean) {
        var redirectUrl: String
        // A waitlisted building uses the waitlist contact URL and also records that the waitlist
        // alert was shown.
        if (isWaitlisted) {
            REUILibraryApplication.getInstance().reuiAnalytics.trackWaitlistAlertShownBDP(customDimensions)
            redirectUrl = viewModel.getBuildingWaitlistContactUrl()
        } else {
            redirectUrl = viewModel.getBuildingContactUrl()
        }

        // A blank URL, for example from missing building data, shows a short error toast instead
        // of opening an empty web page.
        if (redirectUrl.isBlank()) {
            Toast.makeText(context, R.string.unit_container_error_toast, Toast.LENGTH_SHORT).show()
        } else {
            WebViewActivity.launch(activity, redirectUrl)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here and the null-safe
        // binding?.tourButtonBar calls then do nothing.
        binding = null
    }

    private fun setupToolbar(view: View) {
        mToolbar = view.findViewById<View>(R.id.toolbar_as_actionbar) as Toolbar
        mToolbar?.let { tb ->
            // hide toolbar title
            tb.title = ""
            tb.setNavigationOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Pops this fragment off the activity's back stack instead of finishing the
                    // activity.
                    requireActivity().supportFragmentManager.popBackStack()
                }
            })
        }
    }

    override fun getWebView(): WebView? {
        return webView
    }

    fun getLotId(): String {
        // Returns an empty string when no lot id was passed.
        return lotId ?: ""
    }

    /**
     * Obtain the id for the inflated layout
     */
    override fun getWebViewLayoutId(): Int {
        return R.layout.fragment_unit_container
    }

    /**
     * Get the Universal Javascript Object
     */
    override fun getUniversalJavascriptObject(): UniversalJavascriptObject {
        // Passes an empty map when no custom dimensions were supplied, so the object always
        // receives a non-null map.
        return UnitContainerJavascriptObject(
            this,
            mappableItemId,
            customDimensions ?: HashMap(),
            REUILibraryApplication.getInstance().reuiAnalytics,
            isContactButtonShown
        )
    }

    companion object {
        private const val ARGS_WEB_URL = "web_url"
        private const val ARGS_LOT_ID = "lot_id"
        private const val ARGS_ZP_ID = "zp_id"
        private const val ARGS_MAPPABLE_ITEM_ID = "args_mappable_item_id"
        private const val ARGS_CUSTOM_DIMENSIONS = "custom_dimensions"
        private const val ARGS_IS_CONTACT_BUTTON_SHOWN = "contact_button_shown"
        private const val ARGS_IS_ALL_UNITS = "is_all_units"

        @JvmStatic
        fun newInstance(
            webUrl: String, lotId: String, zpId: String, mMappableItemId: MappableItemID,
            customDimensions: Map<CustomVariable, String>, isContactButtonShown: Boolean, isAllUnits: Boolean
        ): UnitContainerFragment {
            val fragment = UnitContainerFragment()
            val args = Bundle()
            args.putString(ARGS_WEB_URL, webUrl)
            args.putString(ARGS_LOT_ID, lotId)
            args.putString(ARGS_ZP_ID, zpId)
            args.putSerializable(ARGS_MAPPABLE_ITEM_ID, mMappableItemId)
            // The cast needs the caller's map to be a HashMap at runtime; any other Map type
            // throws ClassCastException here.
            args.putSerializable(ARGS_CUSTOM_DIMENSIONS, customDimensions as HashMap<CustomVariable, String>)
            args.putBoolean(ARGS_IS_CONTACT_BUTTON_SHOWN, isContactButtonShown)
            args.putBoolean(ARGS_IS_ALL_UNITS, isAllUnits)
            fragment.arguments = args
            return fragment
        }
    }
}
