package com.galvedex.android.forsalehdp.data.domain.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.responsive.domain.ResponsiveData
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class StatusDomainBuilderImpl @Inject constructor() : StatusDomainBuilder {

    override fun convertToDomain(
        fragment: StatusFragment,
        homeMapItem: HomeMapItem,
    ): ResponsiveData {
        // The MLS status is used only when it must be highlighted; otherwise fall back to the custom or chip status
        val statusText = fragment.attributionInfo?.trueStatus.takeIf {
            // trueStatus is discarded unless the flag is exactly true. A null listingMetadata
            // counts as false.
            fragment.listingMetadata?.mustHighlightMlsStatus == true
        } ?: homeMapItem.customStatus ?: fragment.formattedChip?.status?.fullValue
        return ResponsiveData(
            fullValue = statusText,
        )
    }
}
