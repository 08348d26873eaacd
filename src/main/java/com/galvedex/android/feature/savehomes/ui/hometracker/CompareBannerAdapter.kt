/*
 * Shows thumbnails of the homes picked for comparison in a RecyclerView banner. Each row inflates
 * compare_banner_item and loads the home's imageLink through the injected image loader, with an
 * error drawable as fallback. Both the image and its delete icon clear the home's isSelected flag
 * when tapped. The rows come from selectedHomes, a public var that callers assign.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.feature.savehomes.R
import com.galvedex.android.feature.savehomes.model.hometracker.TrackedHome
import com.galvedex.android.image.loading.ZillowImageLoader
import com.galvedex.android.image.loading.ZillowImageRequest
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class CompareBannerAdapter @Inject constructor(
    private val imageLoader: ZillowImageLoader,
) : RecyclerView.Adapter<CompareBannerAdapter.ViewHolder>() {

    /**
     * Null is treated as an empty list: getItemCount returns 0, and nothing is bound.
     */
    var selectedHomes: List<TrackedHome>? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The safe call leaves selectedHome null when the list is null, so the whole binding block
        // below is skipped.
        val selectedHome = selectedHomes?.get(position)

        selectedHome?.let { trackedHome ->
            val imageRequest = ZillowImageRequest.Builder().apply {
                loadUrl(trackedHome.home.imageLink)
                errorImageResource(com.galvedex.android.ui.base.resources.R.drawable.photo_download_error_image)
                into(holder.itemView.findViewById<View>(R.id.compareItemImageView) as ImageView)
            }.build()

            imageLoader.downloadImage(imageRequest)

            // Tapping the thumbnail or its delete icon removes the home from the comparison
            holder.itemView.findViewById<ImageView>(R.id.compareItemDeleteIcon).setOnClickListener {
                // Only the flag is changed here; this adapter never edits selectedHomes itself.
                trackedHome.isSelected.set(false)
            }

            holder.itemView.findViewById<ImageView>(R.id.compareItemImageView).setOnClickListener {
                trackedHome.isSelected.set(false)
            }
        }
    }

    override fun getItemCount(): Int {
        return selectedHomes?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.compare_banner_item, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
