/*
 * Shows home details in owner view by plugging a view model into the base native details fragment.
 * onCreateView creates the view model first, feeds it the mappable item, lets the base build the
 * view, and then inserts the header view when the view model asks for it. Later base callbacks
 * pass data to the view model: injected details, the populated item, and the toolbar title. Web
 * view URLs, menu handling and upsell settings also come from the view model. Several base hooks
 * are overridden as no-ops.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.OfferUpsellTreatment
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.databinding.OwnerviewHomedetailsLayoutBinding
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.zo.acquisitionupsells.Surface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.re.ui.REUILibraryApplication

class OwnerViewHomeDetailsFragment : NativeHomeDetailsFragment() {

    /**
     * False until the first onPrepareOptionsMenu call; from then on, every preparation is tracked
     * as an open of the more menu.
     */
    private var preparingMenuForMoreButton: Boolean = false

    /**
     * Set at the start of onCreateView; every override below reads it, and reading it before then
     * throws.
     */
    lateinit var viewModel: OwnerViewHomeDetailsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The factory ignores modelClass and always builds the owner view model from the library
        // application instance; the provider scopes it to this fragment.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val application = REUILibraryApplication.getInstance()
                @Suppress("UNCHECKED_CAST")
                return OwnerViewHomeDetailsViewModel(application) as T
            }

        })[OwnerViewHomeDetailsViewModel::class.java]

        // Pushed before super.onCreateView so the view model already holds the item while the base
        // builds the view.
        getMappableItem()?.let { item -> viewModel.updateMappableItem(item) }

        val view = super.onCreateView(inflater, container, savedInstanceState)
        view?.let {
            activity?.let { activity ->
                DataBindingUtil.getBinding<OwnerviewHomedetailsLayoutBinding>(it)?.let { binding ->
                    if (viewModel.showHeader()) {
                        binding.headerViewContainer.addView(viewModel.getHeaderView(activity))
                        binding.headerViewContainer.visibility = View.VISIBLE
                    } else {
                        binding.headerViewContainer.visibility = View.GONE
                    }

                    // Tracked once per view creation whenever the binding was found, whether or
                    // not the header is shown.
                    viewModel.trackOwnerViewPageView()
                }
            }
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on each resume so the toolbar shows the view model's current title whenever
        // the fragment returns.
        updateToolBarTitle()
    }

    override fun injectData(jsonData: String?, apiVersion: String?) {
        // Both arguments are ignored; the view model gets the base class's details data instead.
        viewModel.setHomeData(mHomeDetailsData)
    }

    override fun onMappableItemPopulated() {
        super.onMappableItemPopulated()

        getMappableItem()?.let {
            // postValue delivers later on the main thread, so the header's public-view button sees
            // the item only after that dispatch.
            viewModel.getMappableItemData().postValue(it)
        }

        updateToolBarTitle()
    }

    private fun updateToolBarTitle() {
        mToolbar.title = viewModel.toolbarTitle
    }

    override fun constructWebviewUrl(zpid: Int): String? {
        return viewModel.getWebviewUrl(zpid)
    }

    override fun getWebViewLayoutId(): Int {
        return R.layout.ownerview_homedetails_layout
    }

    override fun getOptionMenuId(): Int {
        return R.menu.ownerview_hdp_fragment_menu
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        if (preparingMenuForMoreButton) {
            viewModel.trackOwnerViewActionBarAction("MoreMenu")
        } else {
            preparingMenuForMoreButton = true
        }
    }

    override fun handleOptionsItemSelected(itemId: Int): Boolean {
        return when (itemId) {
            android.R.id.home -> {
                viewModel.trackOwnerViewActionBarAction("Back")
                super.handleOptionsItemSelected(itemId)
            }
            // Both web view entries are handled here and return true without a tracking call,
            // unlike the Back path.
            R.id.menu_add_three_d_tour -> {
                WebViewActivity.launch(activity, viewModel.getAdd3DHomeUrl())
                true
            }
            R.id.menu_list_for_rent -> {
                WebViewActivity.launch(activity, viewModel.getListForRentUrl())
                true
            }
            else -> super.handleOptionsItemSelected(itemId)
        }
    }

    override fun getZoAcquisitionUpsellSurface(): Surface {
        return viewModel.getZoAcquisitionUpsellSurface()
    }

    override fun configureZillowOfferUpsells(offerUpsellList: List<OfferUpsellTreatment>?) {
        // When the view model declines, the list is dropped and the base never configures the
        // upsells.
        if (viewModel.showInlineZoUpsell()) {
            super.configureZillowOfferUpsells(offerUpsellList)
        }
    }

    /**
     * These empty overrides switch off the base steps for the owner view, and the toolbar content
     * does not depend on scrolling.
     */
    override fun nativeHDPViewSetup() {}
    override fun updateHDPIfRequired() {}
    override fun isToolbarContentScrollDependent() = false

    companion object {
        /**
         * Wraps the home info in a new map item and hands it, with the launcher, to the shared
         * templated fragment setup.
         */
        fun createInstance(info: HomeInfo, launcher: DetailsContextLauncher): OwnerViewHomeDetailsFragment {
            return OwnerViewHomeDetailsFragment().also {
                TemplatedHomeDetailsFragment.setupFragment(it, launcher, HomeMapItem.getNewHomeMapItem(info))
            }
        }
    }
}
