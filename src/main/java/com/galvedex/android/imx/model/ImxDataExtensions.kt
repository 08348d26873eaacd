/*
 * Extension functions that turn fetched tour data and GraphQL fragments into UI and scene model
 * types. Photo lookups match an id against either the high-res or the MLS photo of each carousel
 * entry. Pano state building resolves each linked destination's location through a caller-supplied
 * lookup and drops any it cannot place. It then appends the remaining view destinations that are
 * not already linked. The coordinate, bound and cone converters copy fields one by one, with
 * bounds and cones narrowed to Float.
 */
package com.galvedex.android.imx.model

import com.galvedex.android.floorplan.FloorBounds
import com.galvedex.android.imx.FloorId
import com.galvedex.android.imx.MediaId
import com.galvedex.android.imx.PanoramaId
import com.galvedex.android.imx.PhotoId
import com.galvedex.android.imx.RoomId
import com.galvedex.android.imx.gaussiansplat.ui.CameraRestrictions
import com.galvedex.android.imx.gql.fragment.ImxPanoLocFragment
import com.galvedex.android.imx.gql.fragment.ImxPhotoLocFragment
import com.galvedex.android.imx.gql.fragment.ImxVisualizationsFragment
import com.galvedex.android.imx.panorama.viewer.ui.PanoTransition
import com.galvedex.android.imx.panorama.viewer.ui.PanoramaViewDestination
import com.galvedex.android.imx.panorama.viewer.ui.destinations.PanoDestinationList
import com.galvedex.android.imx.panorama.viewer.ui.destinations.PanoDestinationState
import com.galvedex.android.imx.ui.state.CarouselMediaState
import com.galvedex.android.imx.ui.state.MediaLoadState
import com.galvedex.android.imx.ui.state.MediaState
import com.galvedex.android.imx.ui.state.PanoState
import com.galvedex.android.highresphotoui.HighResTogglePhotoSource
import com.galvedex.android.pano2pano.scene.PanoLocation
import com.galvedex.android.pano2pano.scene.at

/**
 * Returns the ids of rooms on the given floor whose pano or photo list contains the media id, in
 * room order; a null id gives an empty list.
 */
fun ImxData.Success.associatedRooms(
    id: MediaId?,
    floorId: FloorId,
): List<RoomId> {
    id ?: return emptyList()
    return rooms
        .filter {
            // The when must cover every MediaId kind to compile, so the room check matches panos
            // against panoIds and photos against photoIds.
            it.floorId == floorId &&
                when (id) {
                    is PanoramaId -> id in it.panoIds
                    is PhotoId -> id in it.photoIds
                }
        }.map { it.id }
}

/**
 * The HighRes3rdParty and Zillow sources both read the high-res slot, and Mls reads the MLS slot;
 * the result is null when the chosen slot is empty.
 */
fun CarouselMediaState.getMediaState(source: HighResTogglePhotoSource): MediaState<PhotoId>? =
    when (source) {
        is HighResTogglePhotoSource.HighRes3rdParty,
        HighResTogglePhotoSource.Zillow,
        -> this.highResPhoto

        HighResTogglePhotoSource.Mls -> this.mlsPhoto
    }

/**
 * Convert to an initial media state.
 */
fun Photo.toMediaState(mediaAttributionIconRes: Int? = null): MediaState<PhotoId> = MediaState(
    id = this.id,
    url = this.url,
    loadState = MediaLoadState.Initial,
    contentDescription = this.alt,
    mediaAttributionIconRes = mediaAttributionIconRes,
)

/**
 * Returns the first entry whose high-res or MLS photo has this id. With a null mediaId, the first
 * entry that lacks either photo matches, because the safe call also yields null.
 */
fun List<CarouselPhoto>.getPhoto(mediaId: PhotoId?): CarouselPhoto? =
    firstOrNull {
        it.highResPhoto?.id == mediaId ||
            it.mlsPhoto?.id == mediaId
    }

/**
 * indexOfFirst gives -1 when nothing matches, and that becomes 0, so a miss, a match at the head
 * and an empty list all return 0.
 */
fun List<CarouselMediaState>.indexOfMediaId(mediaId: PhotoId?): Int =
    indexOfFirst {
        it.highResPhoto?.id == mediaId
            || it.mlsPhoto?.id == mediaId
    }.coerceAtLeast(0)  // if not found, return index 0

/**
 * Get PanoState for this pano.
 */
fun Pano.toPanoState(
    horizontalAngle: HorizontalAngle?,
    panoLocation: PanoLocation,
    transition: PanoTransition,
    locatePano: (PanoramaId) -> PanoLocation?,
    all: List<PanoramaViewDestination>,
): PanoState {

    // Destinations whose location locatePano cannot resolve are left out, so only placeable ones
    // are shown as linked.
    val panoDestinationStates = this.destinations.toPanoDestinationStates(locatePano)
    val panoDestinationIds = panoDestinationStates.map { it.destinationId }.toSet()
    // Keeps only view destinations not already linked, so no pano id appears in both lists; for
    // example, linked {A, B} and all [A, C] leave additional [C].
    val panoramaViewDestinations = all
        .filter { it.panoramaId !in panoDestinationIds }
    val panoDestinationList = PanoDestinationList(
        destinations = panoDestinationStates,
        additionalDestinations = panoramaViewDestinations,
    )
    return PanoState(
        pano = this.toMediaState(),
        panoramaIdAndLocation = this.id.at(panoLocation),
        horizontalAngle = horizontalAngle,
        startAngle = this.startAngle,
        transition = transition,
        destinations = panoDestinationList,
    )
}

/**
 * mapNotNull keeps the input order and skips any destination whose location lookup returns null.
 */
internal fun List<PanoDestination>.toPanoDestinationStates(
    locatePano: (PanoramaId) -> PanoLocation?,
): List<PanoDestinationState> {
    return mapNotNull { destination ->
        locatePano(destination.destinationId)?.let {
            PanoDestinationState(
                cameraLocation = it,
                departureAngle = destination.departureAngle,
                destinationId = destination.destinationId,
                title = destination.title,
            )
        }
    }
}

/**
 * Uses the pano title as the content description and sets no attribution icon, unlike the Photo
 * conversion, which uses alt.
 */
internal fun Pano.toMediaState(): MediaState<PanoramaId> {
    return MediaState(
        id = this.id,
        url = this.url,
        loadState = MediaLoadState.Initial,
        contentDescription = this.title,
    )
}

/**
 * When the fragment gives no camera height, z falls back to a fixed default height.
 */
fun ImxPanoLocFragment.Center.toCameraCoordinate(): CameraCoordinate =
    CameraCoordinate(
        x = this.x,
        y = this.y,
        z = cameraHeight ?: 1.4941361,
    )

fun ImxVisualizationsFragment.Scale.toCoordinate(): Coordinate =
    Coordinate(
        x = this.x,
        y = this.y,
        z = this.z,
    )

fun ImxVisualizationsFragment.Offset.toCoordinate(): Coordinate =
    Coordinate(
        x = this.x,
        y = this.y,
        z = this.z,
    )

fun ImxData.Success.hasLocalizedPhotos(): Boolean = this.localizedPhotos.isNotEmpty()

fun ImxPhotoLocFragment.Position.toLocalizedPhotoPosition(): LocalizedPhotoPosition =
    LocalizedPhotoPosition(
        x = x,
        y = y,
    )

/**
 * Converts the bounds to Float, which can drop precision from the fragment values.
 */
fun ImxVisualizationsFragment.Bounds.toBounds(): FloorBounds =
    FloorBounds(
        xMin = xMin.toFloat(),
        xMax = xMax.toFloat(),
        yMin = yMin.toFloat(),
        yMax = yMax.toFloat(),
    )

/**
 * Copies the fields one by one, just as the Scale and Offset converters above do.
 */
fun ImxVisualizationsFragment.Scale1.toCoordinate(): Coordinate =
    Coordinate(
        x = x,
        y = y,
        z = z,
    )

fun ImxVisualizationsFragment.Offset1.toCoordinate(): Coordinate =
    Coordinate(
        x = x,
        y = y,
        z = z,
    )

fun ImxVisualizationsFragment.Bounds1.toBounds(): FloorBounds =
    FloorBounds(
        xMin = xMin.toFloat(),
        xMax = xMax.toFloat(),
        yMin = yMin.toFloat(),
        yMax = yMax.toFloat(),
    )

/**
 * All four cone dimensions are narrowed to Float for the camera restriction.
 */
fun Cone.toCameraRestrictions(): CameraRestrictions.Cone =
    CameraRestrictions.Cone(
        bottomHeight = bottomHeight.toFloat(),
        bottomRadius = bottomRadius.toFloat(),
        topHeight = topHeight.toFloat(),
        topRadius = topRadius.toFloat(),
    )
