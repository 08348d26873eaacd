package com.galvedex.android.hiddenhomes.api.parser.mapper

import com.galvedex.android.data.Media
import com.galvedex.android.data.PhotoLinks
import com.galvedex.android.data.ThirdPartyPhotoLinks
import com.galvedex.android.hiddenhomes.zggraph.HiddenHomesListDetailsQuery
import com.galvedex.android.webservices.queries.zggraph.type.PhotoTreatment

/**
 * A null property yields Media with every link null and both flags false.
 */
class PropertyMediaMapper : (HiddenHomesListDetailsQuery.Property?) -> Media {

    override operator fun invoke(from: HiddenHomesListDetailsQuery.Property?): Media {
        // Each stays null unless an album with its treatment is found.
        var standardImageUrl: String? = null
        var interstitialImageUrl: String? = null
        var streetViewImageUrl: String? = null

        // The first link of each known album treatment fills one photo size; a later album of the same treatment overwrites it
        from?.primaryPhoto?.photoAlbums?.forEach { album ->
            when (album.treatment) {
                PhotoTreatment.PROPERTY_THUMBNAIL_150_112 -> standardImageUrl = album.photoLinks?.get(0)?.url
                PhotoTreatment.PROPERTY_MEDIUM -> interstitialImageUrl = album.photoLinks?.get(0)?.url
                // The XXL album fills the street-view slot of PhotoLinks, apart from the
                // third-party street view set below.
                PhotoTreatment.PROPERTY_XXL -> streetViewImageUrl = album.photoLinks?.get(0)?.url
                else -> {}
            }
        }

        // PhotoLinks takes its URLs by position, so this order must match its constructor.
        return Media(
            photoLinks = PhotoLinks(
                standardImageUrl,
                interstitialImageUrl,
                streetViewImageUrl
            ),
            thirdPartyPhotoLinks = ThirdPartyPhotoLinks(
                satelliteViewImageUrl = from?.thirdPartyPhotos?.satelliteViewPhotoLink?.url,
                streetViewImageUrl = from?.thirdPartyPhotos?.streetViewPhotoLink?.url,
                streetViewMetadataUrl = from?.thirdPartyPhotos?.streetViewMetadataUrl
            ),
            hasMatterport3d = from?.hasVRModel ?: false,
            hasVideos = from?.hasVideos ?: false,
        )
    }
}
