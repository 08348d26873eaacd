package com.galvedex.android.forsalehdp.data.detailsfetcher

import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.HdpLoadResult
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.mediastream.domain.hasNoPhotos
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.re.ui.pub.R

/**
 * The page's load result of a fetch: a success carries the photos message when the media stream part is missing,
 * not loaded or has no photos; an error fails the page with the no-data message.
 */
fun HdpFetchResponse<PropertyDomain>.toHdpLoadResult(): HdpLoadResult = when (this) {
    is HdpFetchResponse.Success -> {
        val mediaStreamDomain =
            when (val result = data.domainPartResults[MediaStreamDomain::class.defaultIdentifier()]) {
                is DomainPartResult.Success -> result.domainPart as? MediaStreamDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
        HdpLoadResult.Success(
            partialErrorText = if (mediaStreamDomain?.mediaImageDomain.hasNoPhotos()) R.string.home_details_error_photos else null
        )
    }
    is HdpFetchResponse.Error -> HdpLoadResult.Failure(R.string.home_details_error_no_data)
}
