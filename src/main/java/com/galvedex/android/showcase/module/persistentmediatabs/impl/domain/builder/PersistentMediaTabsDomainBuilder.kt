/*
 * Turns the showcase query's media entry points into an ordered list of media tabs, each with a
 * destination, label, tags and tile preview. `build` reads the `VsxDomain` and `HomeDomain` parts
 * from `domainParts`, the two types `getDependencies` declares. It drops virtual staging entries
 * that have no stageable photos. Each remaining entry maps its media type to a destination, which
 * may depend on a video treatment check. The result is wrapped in a `PersistentMediaTabsDomain`.
 */
package com.galvedex.android.showcase.module.persistentmediatabs.impl.domain.builder

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.showcase.domain.VsxDomain
import com.galvedex.android.showcase.domain.builder.ShowcaseDomainPartBuilder
import com.galvedex.android.showcase.module.persistentmediatabs.experimentation.PersistentMediaTabsTreatmentUseCase
import com.galvedex.android.showcase.module.persistentmediatabs.impl.domain.Destination
import com.galvedex.android.showcase.module.persistentmediatabs.impl.domain.ImageTileState
import com.galvedex.android.showcase.module.persistentmediatabs.impl.domain.MapTileState
import com.galvedex.android.showcase.module.persistentmediatabs.impl.domain.MediaTab
import com.galvedex.android.showcase.module.persistentmediatabs.impl.domain.PersistentMediaTabsDomain
import com.galvedex.android.showcase.module.persistentmediatabs.impl.domain.Tag
import com.galvedex.android.showcase.module.persistentmediatabs.impl.domain.TileDisplayState
import com.galvedex.android.showcase.module.persistentmediatabs.impl.domain.VideoTileState
import com.galvedex.android.showcase.zggraph.ShowcaseHDPQuery
import com.galvedex.android.showcase.zggraph.fragment.ShowcaseMediaEntryFragment
import com.galvedex.android.video.VideoPlayerProvider
import com.galvedex.android.webservices.queries.zggraph.type.ShowcaseMediaType
import javax.inject.Inject

/**
 * Registered as one of the `ShowcaseDomainPartBuilder` implementations in the app-scoped
 * multibinding.
 */
@ContributesMultibinding(scope = AppScope::class)
class PersistentMediaTabsDomainBuilder @Inject constructor(
    private val persistentMediaTabsTreatmentUseCase: PersistentMediaTabsTreatmentUseCase,
    private val videoPlayerProvider: VideoPlayerProvider,
) : ShowcaseDomainPartBuilder {
    override suspend fun build(
        data: ShowcaseHDPQuery.Data?,
        domainParts: List<DomainPart>,
    ): DomainPart {
        // Takes the first `VsxDomain` found, or null when `domainParts` holds none.
        val vsxDomain = domainParts.filterIsInstance<VsxDomain>().firstOrNull()
        val mediaEntries = data?.showcase
            ?.showcaseMediaEntryFragment
            ?.mediaEntryPoints
            ?.filterNotNull()
            .orEmpty()
            .filter { entry ->
                // Virtual staging is only offered when there are stageable photos
                when (entry.mediaType) {
                    // A null `VsxDomain` also hides the entry, since a null list counts as empty.
                    ShowcaseMediaType.VIRTUAL_STAGING -> !vsxDomain?.allStageablePhotos.isNullOrEmpty()
                    else -> true
                }
            }

        val homeDomain = domainParts.filterIsInstance<HomeDomain>().firstOrNull()

        // Entries with no destination or no label are skipped, so the tabs can be fewer than the
        // entries. The tabs keep the source order.
        val mediaTabs = mediaEntries.mapNotNull { entry ->
            val destination = entry.mediaType.toDestination()
                ?: return@mapNotNull null
            val label = entry.label
                ?: return@mapNotNull null
            val state: TileDisplayState = when (entry.mediaType) {
                // A map tile needs an address with both latitude and longitude. If either is
                // missing, or there is no `HomeDomain` or address, the tile falls back to an image
                // tile with no URL.
                ShowcaseMediaType.MAP -> homeDomain?.address?.let { address ->
                    address.latitude?.let { latitude ->
                        address.longitude?.let { longitude ->
                            MapTileState(
                                latitude = latitude,
                                longitude = longitude,
                            )
                        }
                    }
                } ?: ImageTileState(imageUrl = null)
                else -> {
                    val videoUrl = entry.onShowcaseMediaEntryPoint?.videoThumbnailUrl
                    val imageUrl = entry.onShowcaseMediaEntryPoint?.thumbnailUrl
                    // A video thumbnail URL is enough to pick a video tile, and the still
                    // thumbnail URL is passed along even when it is null.
                    if (videoUrl != null) {
                        VideoTileState(videoUrl, imageUrl, videoPlayerProvider)
                    } else {
                        ImageTileState(imageUrl = imageUrl)
                    }
                }
            }
            // Null tags and tags without a label are dropped.
            val tags = entry.tags?.filterNotNull()
                .orEmpty()
                .mapNotNull { tag ->
                    tag.label?.let { Tag(it, toTagType(it)) }
                }
            MediaTab(
                label = label,
                destination = destination,
                tags = tags,
                tileDisplayState = state,
            )
        }
        return PersistentMediaTabsDomain(mediaTabs)
    }

    /**
     * These are the part types `build` looks for in `domainParts`.
     */
    override fun getDependencies(): List<Class<out DomainPart>> =
        listOf(
            HomeDomain::class.java,
            VsxDomain::class.java,
        )

    /**
     * Matching ignores case, so "AI" becomes GRAY. "new" and every other label, such as "Beta",
     * become PURPLE.
     */
    private fun toTagType(value: String) = when (value.lowercase()) {
        "ai" -> TagType.GRAY
        "new" -> TagType.PURPLE
        else -> TagType.PURPLE
    }

    /**
     * Marked suspend because the video case awaits the treatment check. A null result makes
     * `build` skip the entry.
     */
    private suspend fun ShowcaseMediaType.toDestination() = when (this) {
        ShowcaseMediaType.PHOTOS -> Destination.Photos
        ShowcaseMediaType.FLOOR_PLAN -> Destination.FloorPlan
        ShowcaseMediaType.VIRTUAL_STAGING -> Destination.VirtualStaging
        ShowcaseMediaType.SKY_TOUR -> Destination.SkyTour
        ShowcaseMediaType.VIRTUAL_TOUR -> Destination.Pano
        ShowcaseMediaType.MAP -> Destination.Map
        // Video tabs appear only when the treatment is enabled. Otherwise this yields null and the
        // entry is dropped.
        ShowcaseMediaType.VIDEO -> Destination.Video.takeIf { persistentMediaTabsTreatmentUseCase.isPersistentMediaTabsVideoEnabled() }
        // The generated fallback type for unrecognized media types gets no destination.
        ShowcaseMediaType.UNKNOWN__ -> null
    }
}
