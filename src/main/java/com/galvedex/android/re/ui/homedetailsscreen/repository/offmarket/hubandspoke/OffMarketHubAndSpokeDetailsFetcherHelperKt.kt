/*
 * Provides an extension that maps a property fetch response to a load result, without the
 * page-view tracking, and exposes it to Java under the given class name.
 */
@file:JvmName("OffMarketHubAndSpokeDetailsFetcherHelperKt")

package com.galvedex.android.re.ui.homedetailsscreen.repository.offmarket.hubandspoke

import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.mediastream.domain.hasNoPhotos
import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.hdp.framework.ui.HdpLoadResult
import com.galvedex.android.re.ui.pub.R

/**
 * For example, if the media part is still Loading, mediaDomain is null, null != false is true, and
 * the result is Success with the photos message.
 */
internal fun HdpFetchResponse<PropertyDomain>.toHdpLoadResult(): HdpLoadResult {
    return when (this) {
        is HdpFetchResponse.Error -> {
            HdpLoadResult.Failure(R.string.home_details_error_no_data)
        }
        is HdpFetchResponse.Success -> {
            val mediaDomainResult = data.domainPartResults[MediaStreamDomain::class.defaultIdentifier()]
            val mediaDomain = when (mediaDomainResult) {
                is DomainPartResult.Loading,
                is DomainPartResult.Error,
                null,
                -> null
                is DomainPartResult.Success -> mediaDomainResult.domainPart as? MediaStreamDomain
            }
            // A missing media domain counts as having no photos
            val message = if (mediaDomain?.mediaImageDomain?.hasNoPhotos() != false) R.string.home_details_error_photos else null
            // Success is returned even when the photos message is set, so missing photos never
            // turn into a failure.
            HdpLoadResult.Success(message)
        }
    }
}
