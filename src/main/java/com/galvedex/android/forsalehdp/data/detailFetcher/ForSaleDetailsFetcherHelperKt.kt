/*
 * Maps a property fetch response to the load result used by the home details screen, deciding
 * between success and failure and whether to add a photos warning.
 */
@file:JvmName("ForSaleDetailsFetcherHelperKt")

package com.galvedex.android.forsalehdp.data.detailFetcher

import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.HdpLoadResult
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.mediastream.domain.hasNoPhotos
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.re.ui.pub.R

/**
 * Extension function to convert [HdpFetchResponse] to [HdpLoadResult].
 *
 * A successful response carries a photos error message when the media stream domain
 * is missing or has no photos.
 */
fun HdpFetchResponse<PropertyDomain>.toHdpLoadResult(): HdpLoadResult {
    return when (this) {
        is HdpFetchResponse.Success -> {
            // Looks up the media part under its default identifier. Loading, Error, a missing key,
            // or a success whose part is not a MediaStreamDomain all yield null.
            val mediaStreamDomain =
                when (val result = data.domainPartResults[MediaStreamDomain::class.defaultIdentifier()]) {
                    is DomainPartResult.Success -> result.domainPart as? MediaStreamDomain
                    is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                }
            // A null domain counts as having no photos: hasNoPhotos receives a null. For example, a
            // response whose media part is still Loading gets the photos error toast.
            val message =
                if (mediaStreamDomain?.mediaImageDomain.hasNoPhotos()) {
                    R.string.home_details_error_photos
                } else {
                    null
                }
            HdpLoadResult.Success(partialErrorText = message)
        }

        is HdpFetchResponse.Error -> HdpLoadResult.Failure(R.string.home_details_error_no_data)
    }
}
