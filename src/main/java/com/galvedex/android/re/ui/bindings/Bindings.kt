/*
 * Data binding adapters for home and building list items and for update collections. The two image
 * adapters first work out a URL from the item, then stop early when it is empty. Otherwise they
 * build an image request bound to the view and pass it to the application instance to download.
 * The collection adapter pushes an item's homes into the recycler's adapter.
 */
package com.galvedex.android.re.ui.bindings

import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BindingAdapter

import com.galvedex.android.data.BuildingInfo
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.homerecs.UpdatesTabPropertiesAdapter
import com.galvedex.android.re.ui.homerecs.data.UpdatesTabCollectionItem
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.ZillowImageRequest
import com.galvedex.android.ui.base.mappable.HomeFormat
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.controls.HorizontalRecyclerView
import com.galvedex.android.util.StringUtil
import com.galvedex.android.util.ZLog

/**
 * List Item Primary Image
 *
 */
@BindingAdapter("heroImage")
fun ImageView.setMappableItemHeroImage(item: MappableItem) {
    // Every branch of the when assigns this, so it is always set before the emptiness check.
    var firstAvailablePhotoUrl: String?
    when {
        // The no-photo drawable is shown only when the address can't be shown and no property
        // image is available; if either is present, the first photo is used.
        item is HomeMapItem -> {
            // without a showable address and a property image, show the no-photo placeholder
            if (!item.canShowAddress()) {
                if (!item.home.isPropertyImageAvailable()) {
                    setImageDrawable(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.homeinfocard_no_photo
                        )
                    )
                    return
                }
            }
            val home: HomeInfo? = item.home
            firstAvailablePhotoUrl = home?.getFirstAvailablePhoto()
        }
        item is BuildingMapItem -> {
            val building: BuildingInfo = item.building
            firstAvailablePhotoUrl = building.getFirstAvailablePhoto()
        }
        else -> {
            // Items that are neither homes nor buildings always end at the download-error image
            // below.
            firstAvailablePhotoUrl = null
        }
    }
    // A null or empty URL shows the download-error image and skips any request.
    if (StringUtil.isEmpty(firstAvailablePhotoUrl)) {
        ZLog.warn("No suitable image found for home with id " + item.id)
        setImageResource(R.drawable.photo_download_error_image)
        return
    }
    // StringUtil.isEmpty gives the compiler no smart cast, so this null check is what lets the URL
    // pass as non-null.
    if (firstAvailablePhotoUrl != null) {
        val builder = ZillowImageRequest.Builder()
        builder.loadUrl(firstAvailablePhotoUrl)
        // A failed download shows the no-photo drawable, not the download-error image used when
        // there is no URL at all.
        builder.errorImageResource(R.drawable.homeinfocard_no_photo)
        builder.into(this)
        val request = builder.build()
        val zillowBaseApplication = ZillowBaseApplication.getInstance()
        zillowBaseApplication.downloadImage(request)
    }
}

/**
 * Details Page Brokerage image
 *
 */
@BindingAdapter("mlsLogoUrl")
fun ImageView.setMlsLogo(item: MappableItem) {
    // A logo URL is kept only for a HomeMapItem with non-null propertyDisplayRules when
    // HomeFormat.isMagellanMapEnabled returns false.
    var mlsLogoUrl: String? = null
    if (item is HomeMapItem) {
        val hmfd = item.home
        if (hmfd.propertyDisplayRules != null) {
            if (!HomeFormat.isMagellanMapEnabled(item)) {
                mlsLogoUrl = item.mlsLogo
            }
        }
    }
    // Returns before any layout or request, so the view is left exactly as it was.
    if (StringUtil.isEmpty(mlsLogoUrl)) {
        ZLog.warn("No suitable mlsLogo found for home with id " + item.id)
        return
    }
    val params = layoutParams
    val linearLayoutParams =
        if (params is LinearLayout.LayoutParams) params else null
    // Height and margins are changed only when the parent is a LinearLayout. Reassigning
    // layoutParams applies the new values to the view.
    if (linearLayoutParams != null) {
        val height = resources.getDimension(R.dimen.homeinfo_card_brokerage_image_height).toInt()
        linearLayoutParams.height = height
        linearLayoutParams.setMargins(0, 0, 0, 0)
        layoutParams = linearLayoutParams
    }
    if (mlsLogoUrl != null) {
        val builder = ZillowImageRequest.Builder()
        builder.loadUrl(mlsLogoUrl)
        builder.into(this)
        val request = builder.build()
        val zillowBaseApplication = ZillowBaseApplication.getInstance()
        zillowBaseApplication.downloadImage(request)
    }
}

/**
 * This binding will be used by Feeds to render a collection of HomeInfo objects
 * that are held in a HorizontalRecyclerView
 */
@BindingAdapter("properties")
fun HorizontalRecyclerView.setCollection(item: UpdatesTabCollectionItem?) {
    // propagate new data to adapter and set collection item
    item?.let {
        // If the adapter is missing or of another type, no list is submitted, but the layout
        // request below still runs.
        val adapter = adapter as? UpdatesTabPropertiesAdapter
        adapter?.let {
            // Submits the current value of homes and stores the item itself on the adapter
            // alongside it.
            adapter.submitList(item.homes.value)
            adapter.collectionItem = item
        }
    }

    // Runs on every binding, including a null item.
    requestLayout()
}
