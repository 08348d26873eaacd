/*
 * Turns a PropertyDomain into the hero gallery UI state, or into null when there are no hero
 * photos. create reads each domain part it needs through safeCast, which yields null unless that
 * part loaded successfully. It then builds the photo list, may splice hero videos into it, and
 * gathers the explainer, open house sticker, video player and media tab providers. The video
 * decision is computed once and gates both the video items and the video player provider, so the
 * two stay in step.
 */
package com.galvedex.android.showcase.module.herogallery.impl.statebuilder

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.openhouse.OpenHouseDomain
import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryPhoto
import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryVideo
import com.galvedex.android.showcase.domain.LaunchFullscreenVideoDomainPart
import com.galvedex.android.showcase.domain.ProfessionalCtaDomain
import com.galvedex.android.showcase.domain.ShowcaseDomain
import com.galvedex.android.showcase.module.explainer.statebuilder.ExplainerAgentInfo
import com.galvedex.android.showcase.module.explainer.statebuilder.ExplainerButtonProviderFactory
import com.galvedex.android.showcase.module.explainer.statebuilder.ExplainerStateBuilder
import com.galvedex.android.showcase.module.features.ShowcaseFeature
import com.galvedex.android.showcase.module.features.ShowcaseFeaturesDomain
import com.galvedex.android.showcase.module.herogallery.impl.domain.HeroVideoDomain
import com.galvedex.android.showcase.module.herogallery.impl.experimentation.HeroVideoTreatmentUseCase
import com.galvedex.android.showcase.module.herogallery.impl.state.ShowcaseHeroGalleryState
import com.galvedex.android.showcase.module.openhouse.OpenHouseStickerProviderFactory
import com.galvedex.android.showcase.module.openhouse.OpenHouseStickerStateBuilder
import com.galvedex.android.showcase.module.persistentmediatabs.PersistentMediaTabsProviderFactory
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.video.VideoPlayerProvider
import javax.inject.Inject

/**
 * Builds [ShowcaseHeroGalleryState] from [PropertyDomain], or returns `null` when there are no
 * hero photos.
 *
 * Hero videos are added to the gallery only when:
 * 1. Hero video feature module is enabled
 * 2. Hero video feature flag is in treatment
 *
 * Videos follow the first photo when there is more than one photo, otherwise they are appended.
 */
class ShowcaseHeroGalleryStateBuilder @Inject constructor(
    private val explainerStateBuilder: ExplainerStateBuilder,
    private val explainerButtonProvider: ExplainerButtonProviderFactory,
    private val openHouseStickerStateBuilder: OpenHouseStickerStateBuilder,
    private val openHouseStickerProviderFactory: OpenHouseStickerProviderFactory,
    private val heroVideoTreatmentUseCase: HeroVideoTreatmentUseCase,
    private val videoPlayerProvider: VideoPlayerProvider,
    private val persistentMediaTabsProviderFactory: PersistentMediaTabsProviderFactory,
) {

    suspend fun create(propertyDomain: PropertyDomain): ShowcaseHeroGalleryState? {
        val showcaseDomain = propertyDomain.safeCast<ShowcaseDomain>()
        val openHouseDomain = propertyDomain.safeCast<OpenHouseDomain>()
        val showcaseFeaturesDomain = propertyDomain.safeCast<ShowcaseFeaturesDomain>()
        val heroVideoDomain = propertyDomain.safeCast<HeroVideoDomain>()

        val contactAgentInfo = propertyDomain.safeCast<ProfessionalCtaDomain>()
        // The module check comes first, and && short-circuits, so the suspending flag lookup is
        // skipped when the feature is off or the features part did not load.
        val isHeroVideoFeatureEnabled = showcaseFeaturesDomain?.isEnabled(ShowcaseFeature.HERO_VIDEO) == true
        val isHeroVideoInTreatment = isHeroVideoFeatureEnabled && heroVideoTreatmentUseCase.isHeroVideoEnabled()

        // An absent showcase part, null heroPhotos or an empty list all end create with null
        // before any provider is built, so videos alone never produce a gallery.
        val baseHeroGalleryState = showcaseDomain
            ?.heroPhotos
            ?.takeUnless { it.isEmpty() }
            ?.map { HeroGalleryPhoto(photoId = it.photoId, url = it.media.url) }
            ?: return null
        val heroGalleryItems = if (isHeroVideoInTreatment) {
            // A missing or unloaded fullscreen part counts as false.
            val launchFullscreen = propertyDomain
                .safeCast<LaunchFullscreenVideoDomainPart>()
                ?.launchFullscreen ?: false
            // Only the first URL can launch fullscreen: urls [a, b] with launchFullscreen true
            // give a (fullscreen) and b (not); with no video part the list is empty.
            val videoItem = heroVideoDomain
                ?.urls
                .orEmpty()
                .mapIndexed { index, url -> HeroGalleryVideo(url = url, launchFullscreen = index == 0 && launchFullscreen) }
            // Photos [p1, p2, p3] with videos [v1] give [p1, v1, p2, p3]; a single photo [p1]
            // gives [p1, v1]; with no videos the photo list is unchanged.
            if (videoItem.isNotEmpty() && baseHeroGalleryState.size > 1) {
                baseHeroGalleryState.take(1) + videoItem + baseHeroGalleryState.drop(1)
            } else {
                baseHeroGalleryState + videoItem
            }
        } else {
            baseHeroGalleryState
        }

        // agentInfo is null when the professional CTA part did not load, and it is passed on to
        // the explainer builder as is.
        val agentInfo = buildExplainerAgentInfo(contactAgentInfo)
        val explainerState = explainerStateBuilder.create(
            agentInfo = agentInfo,
            contactFormLocation = ContactFormLocation.EXPLAINER_CTA,
        )
        val explainerProvider = explainerButtonProvider.createExplainerButtonProvider(explainerState)

        // Open house sticker (optional overlay)
        val stickerState = openHouseStickerStateBuilder.build(openHouseDomain?.schedule)
        // No sticker state means no sticker provider.
        val stickerProvider = stickerState?.let { openHouseStickerProviderFactory.createOpenHouseStickerProvider(it) }

        // The player is supplied whenever the treatment check passed, even if no video URLs were
        // found.
        val videoPlayerProviderForState = if (isHeroVideoInTreatment) videoPlayerProvider else null

        // Persistent media tabs provider
        val persistentMediaTabsProvider = persistentMediaTabsProviderFactory.create(propertyDomain)

        return ShowcaseHeroGalleryState(
            mediaItems = heroGalleryItems,
            explainerButtonProvider = explainerProvider,
            openHouseStickerProvider = stickerProvider,
            videoPlayerProvider = videoPlayerProviderForState,
            persistentMediaTabsProvider = persistentMediaTabsProvider,
        )
    }

    private fun buildExplainerAgentInfo(
        domain: ProfessionalCtaDomain?,
    ): ExplainerAgentInfo? {
        // A null domain maps to null; otherwise only the first name and image URL are copied.
        return domain?.let {
            ExplainerAgentInfo(
                firstName = it.firstName,
                imageUrl = it.imageUrl,
            )
        }
    }

    // Returns the domain part of type T if it loaded successfully, otherwise null.
    private inline fun <reified T : DomainPart> PropertyDomain.safeCast(): T? {
        // The result is looked up by the type's defaultIdentifier; Loading, Error, a missing
        // entry, or a Success whose part is not a T all yield null, so callers cannot tell these
        // cases apart.
        return when (val result = domainPartResults[T::class.defaultIdentifier()]) {
            is DomainPartResult.Success -> result.domainPart as? T
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
    }
}
