/*
 * Converts a photos fragment into PhotoInfo items ordered by displayOrder, choosing one JPEG
 * rendition per photo. When the resolution setting asks for high resolution it takes the widest
 * rendition; otherwise it picks the width nearest the screen width, preferring renditions that are
 * no wider than the screen. Photos with no JPEG rendition are dropped.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import android.app.Application
import com.galvedex.android.showcase.domain.PhotoInfo
import com.galvedex.android.showcase.domain.ShowcaseMediaInfo
import com.galvedex.android.showcase.zggraph.fragment.ShowcasePhotosFragment
import com.galvedex.android.showcase.zggraph.fragment.ShowcasePhotosFragment.Jpeg
import com.galvedex.android.ui.base.ImageResolution
import javax.inject.Inject
import kotlin.math.abs

class ShowcasePhotosFragmentBuilder @Inject constructor(
    private val application: Application,
    private val imageResolution: ImageResolution
) {

    /**
     * Screen metrics are read once, on first use, and then reused for every photo.
     */
    private val displayMetrics by lazy {
        application.baseContext.resources.displayMetrics
    }

    @Suppress("BANNED_FUNCTIONS")
    fun convertShowcasePhotosFragment(showcasePhotosFragment: ShowcasePhotosFragment): List<PhotoInfo> {
        // The return@mapNotNull inside the media argument skips any photo whose media cannot be
        // built, so the list can be shorter than the input.
        return showcasePhotosFragment.photos.mapNotNull {
            PhotoInfo(
                photoId = it.id,
                displayOrder = it.displayOrder,
                isShowcased = it.isShowcased,
                isHeroPhoto = it.isHeroPhoto,
                media = getShowcaseMediaInfo(it.mixedSources, it.id, it.alt, it.isVSXEligible ?: false, it.vsaiRoomType) ?: return@mapNotNull null
            )
        }.sortedBy { it.displayOrder }
    }

    private fun getShowcaseMediaInfo(
        mixedSources: ShowcasePhotosFragment.MixedSources,
        id: String,
        alt: String?,
        isVsxEligible: Boolean,
        vsaiRoomType: String?
    ): ShowcaseMediaInfo? {
        val useHighResImage = imageResolution.useHighResImage(false, true)
        // Sorting by ascending width lets lastOrNull() return the widest rendition and makes ties
        // in the nearest-width search go to the narrower image.
        val jpegImages = mixedSources.jpeg
            .sortedBy { it.width }
        val mixedSource = if (useHighResImage) {
            jpegImages.lastOrNull()
        } else {
            closestWidth(jpegImages, displayMetrics.widthPixels)
        }
        return mixedSource?.let {
            ShowcaseMediaInfo(
                id = id,
                url = mixedSource.url,
                alt = alt,
                isVsxEligible = isVsxEligible,
                vsaiRoomType = vsaiRoomType
            )
        }
    }

    // Prefers images no wider than the target; falls back to all images when none fit.
    private fun closestWidth(jpegs: List<Jpeg>, width: Int): Jpeg? {
        // Example: with a target of 1080 and widths 640, 960 and 1440, the filter keeps 640 and
        // 960 and 960 is chosen; with a target of 320 none fit, so all are searched and 640 wins.
        val closestWidth = jpegs.filter { it.width <= width }
        val jpegList = closestWidth.ifEmpty { jpegs }
        return closestWidthTakeSmallestWidth(width, jpegList)
    }

    // Picks the first image whose width is nearest to the target width.
    private fun closestWidthTakeSmallestWidth(width: Int, jpegs: List<Jpeg>): Jpeg? =
        jpegs.fold(initial = jpegs.firstOrNull()) { acc, jpeg ->
            with(acc?.width) {
                if (this == null) return@fold jpeg

                val deltaCurrent = abs(width - jpeg.width)
                val deltaAcc = abs(width - this)
                // A strict less-than keeps the earlier image on a tie, which after the width sort
                // is the narrower one.
                if (deltaCurrent < deltaAcc) jpeg else acc
            }
        }
}
