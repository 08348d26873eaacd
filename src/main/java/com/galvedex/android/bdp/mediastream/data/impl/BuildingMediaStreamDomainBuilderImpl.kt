/*
 * Converts a building media stream fragment into a BuildingMediaStreamDomain. The standard and
 * high-res photo lists are each reduced to entries with non-empty URLs, and captions are kept only
 * when an experiment flag is on. For the Pinnacle experience, the first five or fewer items are
 * split off into buildingMaryImages. Address, coordinates, signed map URLs and virtual tours pass
 * through to the result.
 */
package com.galvedex.android.bdp.mediastream.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingMediaStreamModuleFragment
import com.galvedex.android.bdp.experimentation.BdpExperiments
import com.galvedex.android.bdp.mediastream.data.BuildingMediaStreamDomainBuilder
import com.galvedex.android.bdp.mediastream.data.BuildingVirtualTourDomainListBuilder
import com.galvedex.android.bdp.mediastream.domain.BuildingMediaStreamDomain
import com.galvedex.android.hdp.mediastream.domain.MediaImageDomain
import com.galvedex.android.hdp.mediastream.domain.MediaImageItemDomain
import com.galvedex.android.hdp.mediastream.domain.MediaMapDomain
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class BuildingMediaStreamDomainBuilderImpl @Inject constructor(
    private val virtualTourListBuilder: BuildingVirtualTourDomainListBuilder,
    private val bdpExperiments: BdpExperiments
) : BuildingMediaStreamDomainBuilder {
    override suspend fun convertToDomain(
        data: BuildingMediaStreamModuleFragment,
        isPinnacleExperience: Boolean
    ): BuildingMediaStreamDomain {
        // The flag is read once per conversion and applies to both photo lists.
        val captionEnabled = bdpExperiments.isBdpCaptionsEnabled()
        // All images
        val imageUrls = data.photoUrls?.mapNotNull {
            // Null entries, null URLs and empty URLs are dropped, and a null list becomes empty,
            // so this count matches the size of imageItems.
            it?.url.takeIf { it?.isNotEmpty() == true }
        } ?: emptyList<String>()
        val highResImageUrls = data.photoUrlsHighRes?.mapNotNull {
            it?.url.takeIf { it?.isNotEmpty() == true }
        } ?: emptyList()

        // First 5 images displayed as building mary image
        val mCount = if (isPinnacleExperience) imageUrls.size.coerceAtMost(5) else 0
        // The high-res list is capped on its own. With 3 standard and 7 high-res photos, 3 and 5
        // go to the Pinnacle group.
        val mHiCount = if (isPinnacleExperience) highResImageUrls.size.coerceAtMost(5) else 0

        val imageItems = data.photoUrls?.mapNotNull {
            if (it?.url.orEmpty().isNotEmpty()) {
                MediaImageItemDomain(
                    it?.url,
                    it?.url, if (captionEnabled) it?.caption else null
                )
            } else null
        } ?: emptyList<MediaImageItemDomain>()
        val imageHiItems = data.photoUrlsHighRes?.mapNotNull {
            if (it?.url.orEmpty().isNotEmpty()) {
                MediaImageItemDomain(
                    it?.url,
                    it?.url, if (captionEnabled) it?.caption else null
                )
            } else null
        } ?: emptyList<MediaImageItemDomain>()

        // This is null outside the Pinnacle experience, or when both photo lists are empty.
        val buildingMaryImages = if (mCount > 0 || mHiCount > 0) {
            MediaImageDomain(
                photos = imageItems.take(mCount),
                photosHighRes = imageHiItems.take(mHiCount)
            )
        } else null

        // takeLast(size - count) keeps whatever the Pinnacle group did not take. For 8 photos with
        // a count of 5, the last 3 remain. With a count of 0, all of them remain.
        val regularImages = MediaImageDomain(
            photos = imageItems.takeLast(imageItems.size - mCount),
            photosHighRes = imageHiItems.takeLast(imageHiItems.size - mHiCount)
        )

        val zooMapDomain = MediaMapDomain(
            data.streetAddress, data.latitude,
            data.longitude
        )
        val googleStaticMapUrl = data.googleStaticMapSignedUrl
        val googleStreetViewImageUrl = data.googleStreetViewImageSignedUrl
        // This is a suspend call that builds tours from the same fragment.
        val virtualTours = virtualTourListBuilder.convertToDomain(data)
        return BuildingMediaStreamDomain(
            regularImages,
            buildingMaryImages,
            zooMapDomain,
            googleStaticMapUrl,
            googleStreetViewImageUrl,
            virtualTours,
            // The media stream fragment carries none of the listing's ids.
            zpid = null,
            providerListingId = null,
            lotId = null,
        )
    }

    private companion object
}
