/*
 * Assembles the ordered media gallery for a floor plan: the floor plan image first, then virtual
 * tour thumbnails, then unit photos. Each item is wrapped as an image state with a content
 * description. Tours come from the virtual tour list builder and carry an extra tag state when
 * they are labelled. The gallery's see-more text counts the items beyond the first four.
 */
package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder

import com.galvedex.android.bdp.floorPlans.domain.BdpFloorPlanDomain
import com.galvedex.android.bdp.mediastream.data.BuildingVirtualTourDomainListBuilder
import com.galvedex.android.bdp.mediastream.domain.BuildingVirtualTourDomain
import com.galvedex.android.bdp.udp.ui.impl.R
import com.galvedex.android.bdp.udp.ui.state.UdpMediaImageState
import com.galvedex.android.bdp.udp.ui.state.UdpMediaState
import com.galvedex.android.bdp.udp.ui.state.UdpMediaType
import com.galvedex.android.bdp.udp.ui.state.UdpVirtualTourState
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageTagState
import com.galvedex.android.hdp.framework.ui.state.media.PaddingState
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

class UdpMediaStateBuilder @Inject constructor(
    private val stringProvider: StringProvider,
    private val buildingVirtualTourDomainListBuilder: BuildingVirtualTourDomainListBuilder
) {

    fun build(floorPlan: BdpFloorPlanDomain): UdpMediaState {
        val mediaList = mutableListOf<UdpMediaImageState>()

        // Add floor plan
        floorPlan.floorPlanPhotoUrl?.let { url ->
            mediaList.addMediaModule(
                url = url,
                mediaType = UdpMediaType.FLOOR_PLAN,
                contentDescription = stringProvider.getString(R.string.bdp_udp_media_floor_plan_content_description)
            )
        }

        // Add three-dimensional tours
        buildingVirtualTourDomainListBuilder.convertToDomain(floorPlan).forEachIndexed { index, model ->
            val imageUrl = model.imageUrl ?: return@forEachIndexed
            // Tours without an image URL are skipped, but the index stays the tour's position in
            // the converted list, so gaps are possible: with three tours and the second lacking an
            // image, indices 0 and 2 are added.
            mediaList.addMediaModule(
                url = imageUrl,
                mediaType = UdpMediaType.VIRTUAL_TOUR,
                contentDescription = stringProvider.getString(R.string.bdp_udp_media_3d_tour_content_description),
                virtualTourState = createVirtualTourTagState(model),
                index = index
            )
        }

        // Add unit photos
        floorPlan.unitPhotoUrls.forEachIndexed { index, url ->
            url ?: return@forEachIndexed
            // The same rule applies to photos: a null URL is skipped and the index keeps its
            // position in unitPhotoUrls. Indices count within each media type, so the floor plan
            // image, the first tour and the first photo all have index 0.
            mediaList.addMediaModule(
                url = url,
                mediaType = UdpMediaType.PHOTO,
                contentDescription = stringProvider.getString(R.string.bdp_udp_media_photos_content_description),
                index = index
            )
        }

        // The see-more count is the total item count minus four, so a floor plan, one tour and
        // four photos give six items and the text receives 2.
        return UdpMediaState(
            mediaImageStateList = mediaList,
            expansionText = stringProvider.getString(
                R.string.bdp_udp_media_vertical_see_more,
                (mediaList.size - NUMBER_OF_IMAGES_TO_SHOW).toString()
            ),
            contractionText = stringProvider.getString(R.string.bdp_udp_media_vertical_see_less)
        )
    }

    /**
     * The default index of 0 is what the floor plan image uses, since only one floor plan image
     * can be added.
     */
    private fun MutableList<UdpMediaImageState>.addMediaModule(
        url: String,
        mediaType: UdpMediaType,
        contentDescription: String? = null,
        virtualTourState: UdpVirtualTourState? = null,
        index: Int = 0
    ) {
        val media = UdpMediaImageState(
            url = url,
            mediaType = mediaType,
            index = index,
            contentDescription = contentDescription,
            virtualTourState = virtualTourState
        )
        add(media)
    }

    private fun createVirtualTourTagState(
        virtualTour: BuildingVirtualTourDomain
    ): UdpVirtualTourState? {
        // A tour with no label gets no tag state at all, yet its image is still added with a null
        // virtualTourState.
        return virtualTour.label?.let {
            // The top tag shows the unit label and the bottom tag shows a fixed 3D tour string;
            // both share the style from getUdpMediaTagState and differ only in the padding passed
            // to copy.
            val topTag = getUdpMediaTagState(it).copy(
                paddingState = PaddingState(
                    com.galvedex.android.constellation.lib.R.dimen.spacing_x_small,
                    0,
                    0,
                    com.galvedex.android.constellation.lib.R.dimen.spacing_x_small
                )
            )
            val bottomTag = getUdpMediaTagState(stringProvider.getString(R.string.bdp_udp_3d_tour)).copy(
                paddingState = PaddingState(
                    com.galvedex.android.constellation.lib.R.dimen.spacing_x_small,
                    com.galvedex.android.constellation.lib.R.dimen.spacing_x_small
                )
            )

            // The tour URL and the third-party flag are copied unchanged from the domain model.
            UdpVirtualTourState(
                unitLabelTag = topTag,
                tourTag = bottomTag,
                tourUrl = virtualTour.tourUrl,
                isThirdParty = virtualTour.isThirdParty
            )
        }
    }

    private fun getUdpMediaTagState(text: String): MediaImageTagState {
        return MediaImageTagState(
            text = text,
            fontColorResId = com.galvedex.android.constellation.lib.R.color.text_white,
            backgroundColorResId = com.galvedex.android.constellation.lib.R.color.badge_standard_background
        )
    }

    companion object {
        private const val NUMBER_OF_IMAGES_TO_SHOW = 4
    }
}
