/*
 * Turns a listing's photos into per-image UI states for the for-sale media stream. create picks a
 * photo list by resolution and maps each photo to a MediaImageState with a localized "n of total"
 * description. Only the first image can carry a sale-status tag; when the listing is pending, that
 * tag gets an info icon whose title and tooltip depend on the contingency type. The class holds no
 * mutable state.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forsale

import android.app.Application

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.data.HomeInfo.ContingentListingType
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageState
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageTagInfoIconState
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageTagState
import com.galvedex.android.hdp.framework.ui.state.media.PaddingState
import com.galvedex.android.hdp.framework.ui.state.media.TagAlignment
import com.galvedex.android.hdp.mediastream.domain.MediaImageDomain
import com.galvedex.android.hdp.responsive.domain.ResponsiveData
import com.galvedex.android.re.ui.R
import com.galvedex.android.ui.base.ImageResolution
import com.galvedex.android.ui.base.R as CommonR
import javax.inject.Inject

/**
 * Both dependencies are fixed at construction: application resolves string resources and
 * imageResolution decides which photo list create prefers.
 */
class ForSaleMediaImageStateBuilder @Inject constructor(
    private val application: Application,
    private val imageResolution: ImageResolution
) {

    /**
     * Returns one state per photo in source order, with position equal to the list index;
     * showTagState false suppresses every tag.
     */
    fun create(
        mediaImageDomain: MediaImageDomain,
        saleStatusText: ResponsiveData?,
        contingentListingType: ContingentListingType?,
        isFavorite: Boolean,
        showTagState: Boolean,
        isPending: Boolean
    ): List<MediaImageState> {

        // Prefer the resolution the device asks for, falling back to the other list when it is empty
        val photos = if (imageResolution.useHighResImage(true, true)) {
            // If photosHighRes is empty, the standard list is used even when high resolution is
            // preferred; if both lists are empty, create returns an empty list.
            mediaImageDomain.photosHighRes.ifEmpty { null } ?: mediaImageDomain.photos
        } else {
            mediaImageDomain.photos.ifEmpty { null } ?: mediaImageDomain.photosHighRes
        }

        // With three photos, the second photo's description is formatted with 2 and 3 because the
        // index is zero-based; a null imageUrl becomes an empty string.
        return photos.mapIndexed { index, mediaImageItemDomain ->
            MediaImageState(
                imageUrl = mediaImageItemDomain.imageUrl ?: "",
                imageDescription = application.getString(
                    R.string.hdp_media_stream_photos_description,
                    index + 1,
                    photos.size
                ),
                imageClickLabel = application.getString(R.string.hdp_media_stream_photo_click_label),
                tagState = if (showTagState) getImageTagState(
                    index,
                    saleStatusText,
                    contingentListingType,
                    isFavorite,
                    isPending
                ) else null,
                position = index
            )
        }
    }

    private fun getImageTagState(
        imageIndex: Int,
        saleStatusText: ResponsiveData?,
        contingentListingType: ContingentListingType?,
        isFavorite: Boolean,
        isPending: Boolean
    ): MediaImageTagState? {
        // Only index 0 goes on to the sale-status tag, so at most one image in the list is tagged.
        return when {
            imageIndex > 0 -> null
            else -> getFirstImageSaleStatusTag(saleStatusText, contingentListingType, isFavorite, isPending)
        }
    }

    private fun getFirstImageSaleStatusTag(
        saleStatusText: ResponsiveData?,
        contingentListingType: ContingentListingType?,
        isFavorite: Boolean,
        isPending: Boolean
    ): MediaImageTagState? {
        // Without a full status value no tag is produced, even for a pending listing; otherwise
        // the block returns early with a gray bottom-start tag whose icon variant follows
        // isFavorite.
        saleStatusText?.fullValue?.let { statusText ->
            val imageTagInfoIconState = if (isPending) {
                getInfoIconState(contingentListingType, statusText)
            } else null
            // When pending, the info icon's title replaces the raw status text, so a CONTINGENT
            // listing shows the contingent title string instead of the server text.
            return MediaImageTagState(
                text = imageTagInfoIconState?.infoTitleText ?: statusText,
                tagIcon = if (isFavorite) CommonR.drawable.listcard_home_sale_tiny_fav else CommonR.drawable.listcard_home_sale_tiny,
                tagBackgroundColor = ConstellationR.color.gray_200,
                tagTextColor = ConstellationR.color.true_black,
                tagPadding = PaddingState(
                    left = ConstellationR.dimen.spacing_x_small,
                    bottom = ConstellationR.dimen.spacing_x_small
                ),
                alignment = TagAlignment.BOTTOM_START,
                infoIconState = imageTagInfoIconState
            )
        }
        return null
    }

    /**
     * The title keeps the given status text unless the contingency type maps to a title resource;
     * the tooltip message always resolves, using the pending tooltip when the type is null.
     */
    private fun getInfoIconState(contingentListingType: ContingentListingType?, saleStatusText: String): MediaImageTagInfoIconState {
        var statusText = saleStatusText
        getContingencyTitleResId(contingentListingType)?.let {
            statusText = application.getString(it) ?: saleStatusText
        }

        val messageText = application.getString(getContingencyMessageResId(contingentListingType))

        return MediaImageTagInfoIconState(
            infoIcon = ConstellationR.drawable.ic_cn_info_outline,
            infoIconColor = ConstellationR.color.blue_500,
            infoTitleText = statusText,
            infoMessageText = messageText
        )
    }

    private fun getContingencyTitleResId(contingentListingType: ContingentListingType?): Int? {
        return when (contingentListingType) {
            ContingentListingType.ACCEPTING_BACKUPS -> CommonR.string.contingentstatus_accepting_backups
            ContingentListingType.UNDER_CONTRACT -> CommonR.string.contingentstatus_under_contract
            ContingentListingType.CONTINGENT -> CommonR.string.contingentstatus_contingent
            null -> null
        }
    }

    private fun getContingencyMessageResId(contingentListingType: ContingentListingType?): Int {
        return when (contingentListingType) {
            ContingentListingType.ACCEPTING_BACKUPS -> CommonR.string.home_status_accepting_backups_tooltip
            ContingentListingType.UNDER_CONTRACT -> CommonR.string.home_status_under_contract
            ContingentListingType.CONTINGENT -> CommonR.string.home_status_contingent_tooltip
            null -> CommonR.string.home_status_pending_tooltip
        }
    }
}
