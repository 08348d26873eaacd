/*
 * Loads the status this fetcher needs from VowManager and turns it into the property domain the
 * HDP screen reads. A status of type Error ends the load as a failure carrying a string resource.
 * Any other status is converted by VowDomainBuilder and written to HdpRepository as a
 * PropertyDomain of the ForSaleHubAndSpokeVowHDP variant, and the call reports success. The
 * repository write always happens before Success is returned.
 */
package com.galvedex.android.vow.impl.state.builder.peek

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.forsalehdp.vow.impl.R
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.asDomainLoadingResultsMap
import com.galvedex.android.hdp.framework.domain.asDomainResultsMap
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.HdpLoadResult
import com.galvedex.android.hdp.vowupsell.domain.vow.VowDomain
import com.galvedex.android.hdp.vowupsell.domain.vow.VowDomainBuilder
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.vow.VowManager
import com.galvedex.android.vow.VowStatus
import com.galvedex.android.vow.state.builder.VowHdpFetcher
import com.galvedex.android.vow.impl.state.builder.VowVariant
import com.galvedex.android.vow.impl.state.builder.VowVariantKey
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Contributed to the VowHdpFetcher multibinding in the HDP Compose view-model scope, keyed by the
 * PEEK_GATE variant.
 */
@ContributesMultibinding(AnvilHdpComposeViewModelScope::class, VowHdpFetcher::class)
@VowVariantKey(VowVariant.PEEK_GATE)
public class VowPeekGateHdpFetcher public @Inject constructor(
    private val hdpRepository: HdpRepository,
    private val vowDomainBuilder: VowDomainBuilder,
    private val vowManager: VowManager,
) : VowHdpFetcher {
    override suspend fun fetchHdpData(
        scope: CoroutineScope,
        item: HomeMapItem,
        ssid: String,
        deepLinkUrl: String,
        isInitialLoad: Boolean
    ): HdpLoadResult {
        // The status is requested again on every call, so a later call can turn an earlier failure
        // into success.
        val vowStatus = vowManager.getVowStatus("android_hdp_vow_verification")
        // Only the Error subtype stops here; every other status is passed to the builder
        // unchanged.
        if (vowStatus is VowStatus.Error) {
            return HdpLoadResult.Failure(R.string.fshdp_vow_response_empty)
        }
        return updatePropertyDomain(vowStatus)
    }

    private fun updatePropertyDomain(vowStatus: VowStatus): HdpLoadResult {
        // The copy replaces the whole domainPartResults map. The VowDomain loading entry from
        // getInitialState is therefore overwritten, and the written state holds just the converted
        // result.
        hdpRepository.updatePropertyDomain(
            getInitialState().copy(
                domainPartResults = listOf(vowDomainBuilder.convertToDomain(vowStatus)).asDomainResultsMap()
            )
        )
        return HdpLoadResult.Success()
    }

    /**
     * Starts with VowDomain marked as loading under the for-sale VOW variant.
     */
    private fun getInitialState(): PropertyDomain = PropertyDomain(
        hdpVariant = HdpVariant.ForSaleHubAndSpokeVowHDP,
        domainPartResults = listOf(VowDomain::class).asDomainLoadingResultsMap()
    )
}
