/*
 * Builds a VsxDomain for the showcase page from domain parts that primary builders already made,
 * and ignores the raw query data. It reads photos from the first ShowcaseDomain and the home item
 * from the first ShowcaseMappableItemDomain. It keeps only VSX-eligible photos as StageablePhoto
 * entries and picks a non-hero eligible photo as the representative one. It returns null when the
 * primary parts or the showcase photos are null.
 */
package com.galvedex.android.virtualstaging.impl.domain.builder

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.showcase.domain.ShowcaseDomain
import com.galvedex.android.showcase.domain.ShowcaseMappableItemDomain
import com.galvedex.android.showcase.domain.VsxDomain
import com.galvedex.android.showcase.domain.builder.ShowcaseSecondaryDomainPartBuilder
import com.galvedex.android.showcase.zggraph.ShowcaseHDPQuery
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.virtualstaging.analytics.VsxAnalyticsDetails
import com.galvedex.android.virtualstaging.state.StageablePhoto
import javax.inject.Inject

/**
 * Anvil adds this builder to the app-scope multibound set of ShowcaseSecondaryDomainPartBuilder.
 */
@ContributesMultibinding(scope = AppScope::class)
internal class ShowcaseVsxDomainBuilder @Inject constructor() : ShowcaseSecondaryDomainPartBuilder {
    override suspend fun build(
        data: ShowcaseHDPQuery.Data?,
        primaryDomainParts: List<DomainPart>?
    ): DomainPart? {
        primaryDomainParts?.let { domainParts ->
            val showcaseDomain = domainParts.filterIsInstance<ShowcaseDomain>().firstOrNull()
            val mappableItemDomain = domainParts.filterIsInstance<ShowcaseMappableItemDomain>().firstOrNull()
            // Throws if the mappable item is present but not a HomeMapItem. A missing item leaves
            // zpId and the analytics' item null.
            val homeMapItem = mappableItemDomain?.mappableItem as HomeMapItem?
            val zpId = homeMapItem?.zpid
            // A null photo list ends the build with null, even when a home item is present.
            val photos = showcaseDomain?.photos ?: return null

            val vsxEligiblePhotos = photos.filter { it.media.isVsxEligible }
            // Photo order is kept, so photos [A eligible, B not, C eligible] give stageable photos
            // [A, C]. An empty result still yields a VsxDomain.
            val stageablePhotos: List<StageablePhoto> = vsxEligiblePhotos.map {
                StageablePhoto(
                    id = it.media.id,
                    url = it.media.url,
                    vsaiRoomType = it.media.vsaiRoomType
                )
            }

            // Every domain this builder produces reports the same fixed entry point.
            val vsxAnalyticsDetails = VsxAnalyticsDetails(
                homeMapItem = homeMapItem,
                analyticsEntryPoint = "ShowcaseHDP"
            )

            // First eligible photo that isn't the hero photo
            val initialEntryPhoto = photos.find { it.media.isVsxEligible && !it.isHeroPhoto }?.media
            // representativePhoto is null when no eligible photo exists or every eligible photo is the
            // hero.
            return VsxDomain(
                zpid = zpId,
                allStageablePhotos = stageablePhotos,
                vsxAnalyticsDetails = vsxAnalyticsDetails,
                representativePhoto = initialEntryPhoto
            )
        }

        return null
    }
}
