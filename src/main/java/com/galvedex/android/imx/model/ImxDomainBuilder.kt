/*
 * Turns a GraphQL property query result, plus an optional agent query result, into one
 * ImxData.Success value. convertToDomain reads the showcase, richMedia and property sections and
 * hands each nullable fragment to its own injected builder. Later builders take earlier results:
 * media feeds carousel photos, carousel variant ids feed rooms and localized photos, and panos,
 * rooms and visualizations feed floors. Floors then feed obj URLs back into the panos, so the
 * calls must stay in this order. The builder keeps no mutable state between calls.
 */
package com.galvedex.android.imx.model

import javax.inject.Inject

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.floorplan.getBlueprintFloorPlanUrl
import com.galvedex.android.imx.floorId
import com.galvedex.android.imx.gql.ImxAgentInfoQuery
import com.galvedex.android.imx.gql.ImxQuery
import com.galvedex.android.imx.model.graphql.ImxAgentInfoFragmentBuilder
import com.galvedex.android.imx.model.graphql.ImxCarouselPhotosFragmentBuilder
import com.galvedex.android.imx.model.graphql.ImxFloorsFragmentBuilder
import com.galvedex.android.imx.model.graphql.ImxHighResPhotographerFragmentBuilder
import com.galvedex.android.imx.model.graphql.ImxMediaFragmentBuilder
import com.galvedex.android.imx.model.graphql.ImxPanoLocFragmentBuilder
import com.galvedex.android.imx.model.graphql.ImxPanosFragmentBuilder
import com.galvedex.android.imx.model.graphql.ImxPhotoLocFragmentBuilder
import com.galvedex.android.imx.model.graphql.ImxRoomsFragmentBuilder
import com.galvedex.android.imx.model.graphql.ImxShowingTimeAgentFragmentBuilder
import com.galvedex.android.imx.model.graphql.ImxTourPhotographerFragmentBuilder
import com.galvedex.android.imx.model.graphql.ImxUfoFragmentBuilder
import com.galvedex.android.imx.model.graphql.ImxVisualizationsFragmentBuilder

class ImxDomainBuilder @Inject constructor(
    private val imxCarouselPhotosFragmentBuilder: ImxCarouselPhotosFragmentBuilder,
    private val imxMediaFragmentBuilder: ImxMediaFragmentBuilder,
    private val imxFloorsFragmentBuilder: ImxFloorsFragmentBuilder,
    private val imxRoomsFragmentBuilder: ImxRoomsFragmentBuilder,
    private val imxPanosFragmentBuilder: ImxPanosFragmentBuilder,
    private val imxShowingTimeAgentFragmentBuilder: ImxShowingTimeAgentFragmentBuilder,
    private val imxAgentInfoFragmentBuilder: ImxAgentInfoFragmentBuilder,
    private val imxHighResPhotographerFragmentBuilder: ImxHighResPhotographerFragmentBuilder,
    private val imxTourPhotographerFragmentBuilder: ImxTourPhotographerFragmentBuilder,
    private val imxPhotoLocFragmentBuilder: ImxPhotoLocFragmentBuilder,
    private val imxPanoLocFragmentBuilder: ImxPanoLocFragmentBuilder,
    private val imxVisualizationsFragmentBuilder: ImxVisualizationsFragmentBuilder,
    private val imxUfoFragmentBuilder: ImxUfoFragmentBuilder
) {

    /**
     * Logs through ReaperInternal each time an instance is constructed; the companion block below
     * logs when the companion object is first initialized.
     */
    init {
        ReaperInternal.logMethodEntry(-6384726369888842706L)
    }

    companion object {
        init {
            ReaperInternal.logMethodEntry(-6384726369888842706L)
        }
    }

    /**
     * A missing section yields null fragments for every builder that reads it, false for the two
     * flags and null for the other scalar fields, so the result is still a Success.
     */
    fun convertToDomain(data: ImxQuery.Data, agentData: ImxAgentInfoQuery.Data?): ImxData.Success {
        run {
            val showcase = data.showcase
            val richMedia = data.richMedia
            val property = data.property

            val media = imxMediaFragmentBuilder.convertMediaFragment(property?.mediaFragment)
            val carouselPhotos = imxCarouselPhotosFragmentBuilder.convertImxCarouselPhotosFragment(
                richMedia?.imxCarouselPhotosFragment,
                media
            )

            // Both agent sources are converted; the showing-time agent takes precedence.
            val showingTimeAgent =
                imxShowingTimeAgentFragmentBuilder.convertImxShowingTimeAgentFragment(showcase?.imxShowingTimeAgentFragment)
            // When agentData is null, the builder receives a null fragment, and the agent comes
            // only from the showing-time source.
            val agentInfo =
                imxAgentInfoFragmentBuilder.convertImxAgentInfoFragment(agentData?.paAgentByEncryptedZuid?.imxAgentInfoFragment)
            val propertyAgent = showingTimeAgent ?: agentInfo
            // Every variant of every carousel photo adds its id; the set drops duplicates, so
            // rooms and localized photos can test membership cheaply.
            val mediaIds = carouselPhotos.flatMap { it.allVariants }.map { it.id }.toSet()
            // Keyed by pano id; if two panos share an id, associateBy keeps the later one.
            val panos =
                imxPanosFragmentBuilder.convertImxPanosFragment(richMedia?.imxPanosFragment)
                    .associateBy { it.id }
            val rooms = imxRoomsFragmentBuilder.convertImxRoomsFragment(
                richMedia?.imxRoomsFragment,
                mediaIds
            )
            // Converted before floors because the floors builder needs these visualizations.
            val visualizations =
                imxVisualizationsFragmentBuilder.convertImxVisualizationsFragment(richMedia?.imxVisualizationsFragment)
            val localizedPhotos = imxPhotoLocFragmentBuilder.convertImxPhotoLocFragment(
                richMedia?.imxPhotoLocFragment,
                rooms,
                mediaIds
            )
            // Needs the panos, rooms and visualizations built above, so it cannot move earlier.
            val floors = imxFloorsFragmentBuilder.convertImxFloorsFragment(
                richMedia?.imxFloorsFragment,
                panos.values,
                rooms,
                visualizations
            )
            // If two floors share an id, the later floor's objUrl wins.
            val floorIdToParsedObjUrl = floors
                .associate { it.id to it.objUrl }
            // Each pano's objUrl is replaced outright. A pano whose floorId matches no floor, such
            // as floor "2" when only floor "1" exists, ends up with a null objUrl even if it had
            // one before.
            val panosWithParsedObjUrls = panos.values.map {
                it.copy(objUrl = floorIdToParsedObjUrl[it.floorId])
            }
            val defaultStartingFloor = richMedia?.defaultStartingFloor
            // Null when richMedia or its defaultStartingFloor is absent.
            val startingFloorId = defaultStartingFloor?.let { it.floorId }
            val isLms = richMedia?.isLms ?: false
            val showcaseListing = property?.isShowcaseListing ?: false
            val propertyArea = property?.livingAreaValue
            val homeStatus = property?.homeStatus
            val highResPhotographer =
                imxHighResPhotographerFragmentBuilder.convertHighResPhotographerFragment(
                    richMedia?.imxHighResPhotographerFragment
                )
            val tourPhotographer =
                imxTourPhotographerFragmentBuilder.convertTourPhotographerFragment(
                    richMedia?.imxTourPhotographerFragment
                )

            // The helper is called only when a raw blueprint URL is present; otherwise
            // floorplanUrl is null.
            val floorplanUrl = richMedia?.blueprintFloorPlanUrl?.let { getBlueprintFloorPlanUrl(it) }

            // Receives the keyed pano map from before the obj URL copy, not
            // panosWithParsedObjUrls.
            val panoLocs = imxPanoLocFragmentBuilder.convertImxPanoLocFragment(
                panos,
                richMedia?.imxPanoLocFragment,
                rooms
            )

            val ufoInfo = imxUfoFragmentBuilder.convertImxUfoFragment(richMedia?.imxUfoFragment)
            // The arguments are positional, so their order must match the ImxData.Success
            // constructor. The labeled return leaves convertToDomain from inside the run block.
            return@convertToDomain ImxData.Success(
                startingFloorId,
                isLms,
                showcaseListing,
                propertyArea,
                homeStatus,
                propertyAgent,
                highResPhotographer,
                tourPhotographer,
                floorplanUrl,
                carouselPhotos,
                floors,
                rooms,
                panosWithParsedObjUrls,
                localizedPhotos,
                panoLocs,
                visualizations,
                ufoInfo
            )
        }
    }

}
