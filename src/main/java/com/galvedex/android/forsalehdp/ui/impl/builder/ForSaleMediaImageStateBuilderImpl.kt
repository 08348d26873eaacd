/*
 * Turns a listing's media domain into one MediaImageState per photo for the for-sale home page,
 * choosing between the high-res and regular photo lists and giving each image an accessibility
 * description and a click label. When tags are requested, only the first image gets a sale status
 * tag. That tag's text, favorite icon and optional info tooltip come from the sale status text,
 * the contingent listing type and the pending flag. The tag path runs from create through
 * getImageTagState and getFirstImageSaleStatusTag to getInfoIconState, which uses the two resource
 * lookups at the bottom to pick the tooltip title and message.
 */
package com.galvedex.android.forsalehdp.ui.impl.builder

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.forsalehdp.ui.builder.ForSaleMediaImageStateBuilder
import com.galvedex.android.forsalehdp.ui.impl.R
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageState
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageTagInfoIconState
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageTagState
import com.galvedex.android.hdp.framework.ui.state.media.PaddingState
import com.galvedex.android.hdp.framework.ui.state.media.TagAlignment
import com.galvedex.android.hdp.mediastream.domain.MediaImageDomain
import com.galvedex.android.hdp.mediastream.domain.MediaImageItemDomain
import com.galvedex.android.hdp.responsive.domain.ResponsiveData
import com.galvedex.android.ui.base.ImageResolution
import com.galvedex.android.ui.base.resources.R as ResourcesR
import javax.inject.Inject

@ContributesBinding(AppScope::class)
@StabilityInferred(parameters = 0)
class ForSaleMediaImageStateBuilderImpl @Inject constructor(
    private val application: Application,
    private val imageResolution: ImageResolution,
) : ForSaleMediaImageStateBuilder {
    override fun create(
        mediaImageDomain: MediaImageDomain,
        saleStatusText: ResponsiveData?,
        contingentListingType: HomeInfo.ContingentListingType?,
        isFavorite: Boolean,
        showTagState: Boolean,
        isPending: Boolean
    ): List<MediaImageState> {
        // Both flags are fixed to true, so the resolution choice below depends only on how
        // imageResolution treats that pair.
        val isPhotoTourAvailable = true
        val isFadeInAndOutAnimationEnabled = true
        // The preferred list is used unless it is empty, and then the other list is used. For
        // example, with high-res preferred, an empty photosHighRes and three photos, the result is
        // those three photos. If both lists are empty, the result is an empty list and no tag is
        // built.
        val baseImages =
            if (imageResolution.useHighResImage(isPhotoTourAvailable, isFadeInAndOutAnimationEnabled)) {
                mediaImageDomain.photosHighRes.takeIf { it.isNotEmpty() } ?: mediaImageDomain.photos
            } else {
                mediaImageDomain.photos.takeIf { it.isNotEmpty() } ?: mediaImageDomain.photosHighRes
            }

        // The description position is 1-based; index 2 is reported as photo 3. The total always
        // comes from the list that was chosen.
        return baseImages.mapIndexed { index: Int, item: MediaImageItemDomain ->
            MediaImageState(
                photoUrl = item.imageUrl.orEmpty(),
                contentDescription = application.getString(R.string.hdp_media_stream_photos_description, index + 1, baseImages.size),
                onClickLabel = application.getString(R.string.hdp_media_stream_photo_click_label),
                tagState = if (showTagState) {
                    // Every image's index is passed, but getImageTagState returns null for every
                    // index above 0, so at most one tag appears per list.
                    getImageTagState(
                        imageIndex = index,
                        saleStatusText,
                        contingentListingType = contingentListingType,
                        isFavorite = isFavorite,
                        isPending = isPending)
                } else null,
                index = index,
            )
        }
    }

    // Only the first image carries the sale status tag
    private fun getImageTagState(
        imageIndex: Int,
        saleStatusText: ResponsiveData?,
        contingentListingType: HomeInfo.ContingentListingType?,
        isFavorite: Boolean,
        isPending: Boolean,
    ): MediaImageTagState? {
        return if (imageIndex > 0) {
            null
        } else {
            getFirstImageSaleStatusTag(saleStatusText, contingentListingType, isFavorite, isPending)
        }
    }

    private fun getFirstImageSaleStatusTag(
        saleStatusText: ResponsiveData?,
        contingentListingType: HomeInfo.ContingentListingType?,
        isFavorite: Boolean,
        isPending: Boolean,
    ): MediaImageTagState? {
        // A missing sale status text means no tag at all, even when a contingency or pending state
        // would otherwise add a tooltip.
        val fullValue = saleStatusText?.fullValue ?: return null
        val drawable = if (isFavorite) ResourcesR.drawable.listcard_home_sale_tiny_fav else ResourcesR.drawable.listcard_home_sale_tiny
        val infoIconState  = getInfoIconState(contingentListingType, fullValue, isPending)
        // With an info icon, the tag shows the tooltip title, so an UNDER_CONTRACT listing shows
        // the under-contract status string instead of fullValue. A pending listing with no
        // contingent type has no title resource, so both the tooltip title and the tag text fall
        // back to fullValue.
        val infoTitleText = infoIconState?.infoTitleText ?: fullValue
        return MediaImageTagState(
            text = infoTitleText,
            statusIconResId = drawable,
            backgroundColorResId = ConstellationR.color.gray_200,
            fontColorResId = ConstellationR.color.true_black,
            paddingState = PaddingState(
                startPaddingResId = ConstellationR.dimen.spacing_x_small,
                bottomPaddingResId = ConstellationR.dimen.spacing_x_small
            ),
            tagAlignment = TagAlignment.BOTTOM_START,
            infoIconState = infoIconState
        )
    }

    private fun getInfoIconState(
        contingentListingType: HomeInfo.ContingentListingType?,
        saleStatusText: String,
        isPending: Boolean
    ): MediaImageTagInfoIconState? {
        // No message resource means no info icon, which leaves the tag text as the raw sale status
        // text.
        val contingencyMessageId = getContingencyMessageResId(contingentListingType, isPending) ?: return null
        val tooltipBody = application.getString(contingencyMessageId) ?: return null

        val contingencyTitleId = getContingencyTitleResId(contingentListingType)
        // Falls back to the passed sale status text when no contingent type is set, as in the
        // pending-only case.
        val tooltipTitle = contingencyTitleId?.let { application.getString(it) } ?: saleStatusText

        return MediaImageTagInfoIconState(
            iconResId = ConstellationR.drawable.ic_cn_info_outline,
            iconColorFilterResId = ConstellationR.color.blue_500,
            infoTitleText = tooltipTitle,
            infoMessageText = tooltipBody,
        )
    }

    private fun getContingencyTitleResId(contingentListingType: HomeInfo.ContingentListingType?): Int? {
        // A null type yields null; each of the three types maps to its own status title string.
        return contingentListingType?.let {
            when (it) {
                HomeInfo.ContingentListingType.ACCEPTING_BACKUPS -> ResourcesR.string.contingentstatus_accepting_backups
                HomeInfo.ContingentListingType.UNDER_CONTRACT -> ResourcesR.string.contingentstatus_under_contract
                HomeInfo.ContingentListingType.CONTINGENT -> ResourcesR.string.contingentstatus_contingent
            }
        }
    }

    private fun getContingencyMessageResId(contingentListingType: HomeInfo.ContingentListingType?, isPending: Boolean): Int? {
        // isPending is only consulted when there is no contingent type, so a listing that is both
        // pending and contingent gets the contingency message.
        if (isPending && contingentListingType == null) {
            return ResourcesR.string.home_status_pending_tooltip
        }
        return when (contingentListingType) {
            null -> null
            HomeInfo.ContingentListingType.ACCEPTING_BACKUPS -> ResourcesR.string.home_status_accepting_backups_tooltip
            HomeInfo.ContingentListingType.UNDER_CONTRACT -> ResourcesR.string.home_status_under_contract
            HomeInfo.ContingentListingType.CONTINGENT -> ResourcesR.string.home_status_contingent_tooltip
            else -> null
        }
    }
}
