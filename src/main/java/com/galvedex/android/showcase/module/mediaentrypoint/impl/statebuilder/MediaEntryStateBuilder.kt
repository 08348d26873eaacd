/*
 * Builds the list of media entry tiles for a showcase listing from its domain data. create puts in
 * a fixed photos tile and a fixed floor plan tile, then the 3D tour tile, an optional exterior
 * tile and an optional virtual staging tile, in that order, and drops any that are absent. Each
 * tile pairs a title resource, a background (image, vector or video) and the click event it sends.
 * The only side effect is preloading the exterior video, which happens while the state is built.
 */
package com.galvedex.android.showcase.module.mediaentrypoint.impl.statebuilder

import com.galvedex.android.showcase.R as ShowcaseR
import com.galvedex.android.showcase.domain.FloorInfo
import com.galvedex.android.showcase.domain.ShowcaseDomain
import com.galvedex.android.showcase.domain.UfoDomain
import com.galvedex.android.showcase.domain.VsxDomain
import com.galvedex.android.showcase.module.mediaentrypoint.impl.MediaEntryPointType.EXTERIOR_UFO
import com.galvedex.android.showcase.module.mediaentrypoint.impl.MediaEntryPointType.FLOOR_PLAN
import com.galvedex.android.showcase.module.mediaentrypoint.impl.MediaEntryPointType.PHOTOS
import com.galvedex.android.showcase.module.mediaentrypoint.impl.MediaEntryPointType.VIRTUAL_STAGING
import com.galvedex.android.showcase.module.mediaentrypoint.impl.MediaEntryPointType.VIRTUAL_TOUR
import com.galvedex.android.showcase.module.mediaentrypoint.impl.R
import com.galvedex.android.showcase.module.mediaentrypoint.impl.events.MediaEntryPointEvent.OnImxMediaEntryClick
import com.galvedex.android.showcase.module.mediaentrypoint.impl.events.MediaEntryPointEvent.OnVirtualStagingMediaEntryClick
import com.galvedex.android.showcase.module.mediaentrypoint.impl.ui.state.MediaEntryBackground
import com.galvedex.android.showcase.module.mediaentrypoint.impl.ui.state.MediaEntryPoint
import com.galvedex.android.showcase.module.mediaentrypoint.impl.ui.state.MediaEntryState
import com.galvedex.android.video.VideoPlayerPreloader
import com.galvedex.android.video.VideoPlayerProvider
import com.galvedex.android.virtualstaging.state.StageablePhotosInfo
import javax.inject.Inject

/**
 * Keeps the video player provider, which it passes to video backgrounds, and the preloader used
 * for the exterior video; it holds no other state between calls.
 */
class MediaEntryStateBuilder @Inject constructor(
    private val videoPlayerProvider: VideoPlayerProvider,
    private val videoPlayerPreloader: VideoPlayerPreloader
) {

    /**
     * @param isVsxEntryPointEnabled whether or not to include a VSX entry point
     */
    fun create(
        showcaseDomain: ShowcaseDomain,
        ufoDomain: UfoDomain?,
        vsxDomain: VsxDomain?,
        isVsxEntryPointEnabled: Boolean
    ): MediaEntryState {
        // These two tiles are always present, but their background URLs may be null; for example,
        // an empty heroPhotos list gives the photos tile Image(null).
        val staticMediaEntryPoints = listOf(
            MediaEntryPoint(
                type = PHOTOS,
                titleResId = ShowcaseR.string.all_photos,
                background = MediaEntryBackground.Image(showcaseDomain.heroPhotos.firstOrNull()?.media?.url),
                onClickEvent = OnImxMediaEntryClick(PHOTOS)
            ),
            MediaEntryPoint(
                type = FLOOR_PLAN,
                titleResId = R.string.media_entry_floor_plans,
                background = MediaEntryBackground.Vector(
                    getFloorPlanMediaEntryPointTileBackgroundUrl(showcaseDomain.mainFloorId, showcaseDomain.floors)
                ),
                onClickEvent = OnImxMediaEntryClick(FLOOR_PLAN)
            )
        )

        // The resulting order is photos, floor plan, 3D tour, exterior (if any), then virtual
        // staging; filterNotNull removes the null added when staging is disabled or unavailable.
        return MediaEntryState(
            entryPoints = (
                staticMediaEntryPoints +
                    getPanoEntryPoints(showcaseDomain, ufoDomain) +
                    (if (isVsxEntryPointEnabled) getVirtualStagingEntryPoint(vsxDomain) else null)
                ).filterNotNull()
        )
    }

    // Uses the main floor's plan if it has one, otherwise the first floor's plan.
    private fun getFloorPlanMediaEntryPointTileBackgroundUrl(
        mainFloorId: String?,
        floors: List<FloorInfo>
    ): String? {
        // If the main floor is not in the list or has no plan URL, this falls back to the first
        // floor. For mainFloorId "b" with floors a (with a plan) and b (without one), it returns
        // a's URL; an empty floor list gives null.
        return (
            mainFloorId?.let { floorId -> floors.firstOrNull { it.floorId == floorId }?.floorplan?.url }
                ?: floors.firstOrNull()?.floorplan?.url
            )
    }

    private fun getPanoEntryPoints(
        showcaseDomain: ShowcaseDomain,
        ufoDomain: UfoDomain?
    ): List<MediaEntryPoint> {
        // Only panos with a thumbnail count, so the tour click's mediaId is null when none has
        // one.
        val panoInfo = showcaseDomain.panos.firstOrNull { it.thumbnailMediaInfo != null }
        // This is the tour tile's fallback background when no pano thumbnail exists.
        val roomPhoto = showcaseDomain.rooms.firstOrNull()?.photos?.firstOrNull()
        return listOf(
            MediaEntryPoint(
                type = VIRTUAL_TOUR,
                titleResId = R.string.media_entry_three_d_home,
                background = MediaEntryBackground.Image(
                    backgroundImageUrl = panoInfo?.thumbnailMediaInfo?.url ?: roomPhoto?.url
                ),
                onClickEvent = OnImxMediaEntryClick(
                    type = VIRTUAL_TOUR,
                    mediaId = panoInfo?.entityId
                )
            )
        ) + ufoDomain?.videoUrl?.let { videoUrl ->
            val photoUrl = ufoDomain.photoUrl
            // Preloading is skipped without a photo, because the exterior tile below is not built
            // in that case.
            if (photoUrl != null) {
                preloadVideo(videoUrl)
            }
            videoUrl
        }.let { videoUrl ->
            val photoUrl = ufoDomain?.photoUrl
            (
                if (videoUrl != null && photoUrl != null) {
                    // When both URLs are present, the photo is the still image shown alongside the
                    // video.
                    MediaEntryBackground.Video(
                        backgroundImageUrl = photoUrl,
                        videoUrl = videoUrl,
                        videoPlayerProvider = videoPlayerProvider
                    )
                } else {
                    // A video URL without a photo yields null here, so no exterior tile is
                    // produced.
                    photoUrl?.let { url ->
                        MediaEntryBackground.Image(backgroundImageUrl = url)
                    }
                }
                )?.let {
                // The tile is wrapped into a one-item list, or an empty list when no background
                // exists, so the caller can concatenate it directly.
                MediaEntryPoint(
                    type = EXTERIOR_UFO,
                    titleResId = R.string.media_entry_ufo,
                    onClickEvent = OnImxMediaEntryClick(
                        type = EXTERIOR_UFO
                    ),
                    background = it
                )
            }
        }
            .let { if (it != null) listOf(it) else null }.orEmpty()
    }

    /**
     * Wraps the single URL in a list for the preloader's list-based call.
     */
    private fun preloadVideo(videoUrl: String) {
        videoPlayerPreloader.preload(listOf(videoUrl))
    }

    private fun getVirtualStagingEntryPoint(vsxDomain: VsxDomain?): MediaEntryPoint? {
        // Returns null when vsxDomain is null or has no stageable photos. Otherwise the full
        // stageable photo list travels inside the click event.
        return vsxDomain?.takeUnless { it.allStageablePhotos.isEmpty() }?.let { nonEmptyVsxDomain ->
            MediaEntryPoint(
                type = VIRTUAL_STAGING,
                titleResId = R.string.media_entry_virtual_staging,
                background = MediaEntryBackground.Image(nonEmptyVsxDomain.representativePhoto?.url),
                onClickEvent = OnVirtualStagingMediaEntryClick(
                    type = VIRTUAL_STAGING,
                    stageablePhotosInfo = StageablePhotosInfo(
                        zpid = nonEmptyVsxDomain.zpid,
                        telemetryEntryPoint = IMX_MEDIA_ENTRY_SOURCE_STRING,
                        vsxAnalyticsDetails = nonEmptyVsxDomain.vsxAnalyticsDetails,
                        stageablePhotos = nonEmptyVsxDomain.allStageablePhotos
                    )
                )
            )
        }
    }

    private companion object {
        /**
         * Sent as telemetryEntryPoint in the staging click event's StageablePhotosInfo.
         */
        private const val IMX_MEDIA_ENTRY_SOURCE_STRING = "ShowcaseMediaEntry"
    }
}
