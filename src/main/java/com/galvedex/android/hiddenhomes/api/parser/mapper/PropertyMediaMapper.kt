/*
 * Builds a Media record from a property that may be null. It takes the first link of the primary
 * photo's thumbnail, medium and XXL albums, and copies the third-party satellite and street-view
 * links and the VR and video flags.
 */
package com.galvedex.android.hiddenhomes.api.parser.mapper

import com.galvedex.android.data.Media
import com.galvedex.android.data.PhotoLinks
import com.galvedex.android.data.ThirdPartyPhotoLinks
import com.galvedex.android.hiddenhomes.zggraph.HiddenHomesListDetailsQuery
import com.galvedex.android.webservices.queries.zggraph.type.PhotoTreatment
import javax.inject.Inject

/**
 * With a null property, every link comes out null and both flags are false.
 */
class PropertyMediaMapper @Inject constructor() : (HiddenHomesListDetailsQuery.Property?) -> Media {

    override operator fun invoke(from: HiddenHomesListDetailsQuery.Property?): Media {
        var standardImageUrl: String? = null
        var interstitialImageUrl: String? = null
        var streetViewImageUrl: String? = null

        // The first link of each known album treatment fills one photo size; a later album of the same treatment overwrites it
        from?.primaryPhoto?.photoAlbums?.forEach { album ->
            when (album.treatment) {
                // An album whose photoLinks is null or empty resets this link to null, even if an
                // earlier album had filled it.
                PhotoTreatment.PROPERTY_THUMBNAIL_150_112 -> standardImageUrl = album.photoLinks?.firstOrNull()?.url
                PhotoTreatment.PROPERTY_MEDIUM -> interstitialImageUrl = album.photoLinks?.firstOrNull()?.url
                // The XXL album fills the high-resolution link of PhotoLinks; the third-party
                // street view is set below.
                PhotoTreatment.PROPERTY_XXL -> streetViewImageUrl = album.photoLinks?.firstOrNull()?.url
                else -> {}
            }
        }

        // PhotoLinks takes the three album links by position, in thumbnail, medium, XXL order, so
        // reordering them would swap photo sizes.
        return Media(
            propertyPhotoLinks = PhotoLinks(
                standardImageUrl,
                interstitialImageUrl,
                streetViewImageUrl
            ),
            thirdPartyPhotoLinks = ThirdPartyPhotoLinks(
                satelliteLink = from?.thirdPartyPhotos?.satelliteViewPhotoLink?.url,
                streetViewLink = from?.thirdPartyPhotos?.streetViewPhotoLink?.url,
                streetViewMetadataLink = from?.thirdPartyPhotos?.streetViewMetadataUrl
            ),
            hasVrModel = from?.hasVRModel ?: false,
            hasVideos = from?.hasVideos ?: false,
        )
    }
}
