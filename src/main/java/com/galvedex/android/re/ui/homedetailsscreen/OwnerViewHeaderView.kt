/*
 * Builds the owner's header for a home details screen: it inflates a bound layout into this frame,
 * fills it from the view model's observable data, and sends button taps to tracking and launches.
 * The init block checks its inputs first, and only when both a view model and an Activity context
 * are present does setupView attach observers and listeners. Address, beds, baths and area text
 * flow one way, from the view model into the binding. Taps go back through the view model for
 * tracking labels and URLs, then open a web view, a popup menu or a new details activity.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.databinding.OwnerviewHdpHeaderLayoutBinding
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.util.CrashlyticsManager
import com.galvedex.android.util.ZLog
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl

/**
 * The view model is optional only in the signature: when it is null, or the context is not an
 * Activity, the header stays inflated but empty, with no observers or listeners.
 */
class OwnerViewHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    viewModel: OwnerViewHomeDetailsViewModel? = null
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block so the layout is already inflated and attached to this frame
     * when setupView writes into it; Kotlin runs property initializers and init blocks in source
     * order.
     */
    internal val binding: OwnerviewHdpHeaderLayoutBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ownerview_hdp_header_layout, this, true)

    init {
        // A safe cast, so a context that only wraps an activity yields null here and falls to the
        // second branch.
        val activity = context as? Activity

        when {
            // Checked first, so a missing view model is both logged and reported as a non-fatal
            // exception even when the context is an activity.
            viewModel == null -> {
                val exception =
                    IllegalStateException("The Owner View Header is trying to be setup without a view model")
                ZLog.error(exception.message)
                CrashlyticsManager.getInstance().logException(exception)
            }

            activity == null -> {
                ZLog.error("The Owner View Header is trying to be setup with a context that's not the activity")
            }

            else -> {
                setupView(viewModel, activity)
            }
        }
    }

    private fun setupView(viewModel: OwnerViewHomeDetailsViewModel, activity: Activity) {
        // Each observer is tied to the activity's lifecycle rather than this view's, and copies
        // the latest text into its bound field.
        viewModel.getAddressLineOne().observe(activity as LifecycleOwner) { addressLineOne ->
            binding.addressLineOne.text = addressLineOne
        }

        viewModel.getAddressLineTwo().observe(activity as LifecycleOwner) { addressLineTwo ->
            binding.addressLineTwo.text = addressLineTwo
        }

        viewModel.getBeds().observe(activity as LifecycleOwner) { beds ->
            binding.beds.text = beds
        }

        viewModel.getBaths().observe(activity as LifecycleOwner) { baths ->
            binding.baths.text = baths
        }

        viewModel.getSqft().observe(activity as LifecycleOwner) { sqft ->
            binding.squareFeet.text = sqft
        }

        // The emitted value is ignored; any change to the details data only prompts the view model
        // to draw the photo or its placeholder.
        viewModel.getHomeDetailsData().observe(activity as LifecycleOwner) {
            viewModel.fillInPhotoOrPlaceholder(binding.photo)
        }

        binding.publicViewButton.setOnClickListener {
            // Without a mappable item value the tap does nothing, not even the tracking call; the
            // fragment's onMappableItemPopulated is what posts that value.
            viewModel.getMappableItemData().value?.let { mappableItem ->
                viewModel.trackOwnerViewActionBarAction("PublicButton")
                // The launcher marks the launch as coming from owner view, carries the item id and
                // passes this activity as the one to finish.
                DetailsContextLauncherImpl(activity).also {
                    it.setFromOwnerView(true)
                    it.setMappableItemID(mappableItem.id)
                    it.setActivityToFinish(activity)
                    HomeDetailsActivity.launch(it)
                }
            }
        }

        binding.editFactsButton.setOnClickListener {
            viewModel.trackOwnerViewActionBarAction("EditsFacts")
            WebViewActivity.launch(activity, viewModel.getEditFactsUrl())
        }

        binding.listHomeButton.setOnClickListener {
            // Tracking fires on the button tap, before any menu choice is made.
            viewModel.trackOwnerViewActionBarAction("ListHome")
            PopupMenu(activity, binding.listHomeButton).let { popupMenu ->
                popupMenu.menuInflater.inflate(R.menu.ownerview_list_menu, popupMenu.menu)
                popupMenu.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.for_sale_by_owner -> handleForSaleByOwner(viewModel, activity)
                        R.id.find_a_sellers_agent -> handleFindASellersAgent(viewModel, activity)
                        R.id.list_for_rent -> handleListForRent(viewModel, activity)
                    }
                    // Returning true for every item, including ids not matched above, marks the
                    // click as handled.
                    true
                }
                popupMenu.show()
            }
        }

        // The overlay and the photo share one handler, so both report the same tracking label.
        binding.addPhotosIconOverlay.setOnClickListener {
            handleAddPhotos(viewModel, activity)
        }

        binding.photo.setOnClickListener {
            handleAddPhotos(viewModel, activity)
        }
    }

    private fun handleAddPhotos(viewModel: OwnerViewHomeDetailsViewModel, activity: Activity) {
        viewModel.trackOwnerViewActionBarAction("AddPhotos")
        WebViewActivity.launch(activity, viewModel.getAddPhotosUrl())
    }

    internal fun handleForSaleByOwner(viewModel: OwnerViewHomeDetailsViewModel, activity: Activity) {
        viewModel.trackOwnerViewActionBarAction("ListForSaleByOwner")
        WebViewActivity.launch(activity, viewModel.getListForSaleByOwnerUrl())
    }

    /**
     * Unlike the for-sale-by-owner path, this handler and the rent handler launch without a
     * tracking call.
     */
    internal fun handleFindASellersAgent(viewModel: OwnerViewHomeDetailsViewModel, activity: Activity) {
        WebViewActivity.launch(activity, viewModel.getFindASellersAgentUrl())
    }

    internal fun handleListForRent(viewModel: OwnerViewHomeDetailsViewModel, activity: Activity) {
        WebViewActivity.launch(activity, viewModel.getListForRentUrl())
    }
}
