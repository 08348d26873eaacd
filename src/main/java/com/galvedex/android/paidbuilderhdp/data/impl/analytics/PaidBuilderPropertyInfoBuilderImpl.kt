/*
 * Builds the analytics property-information block for a home details item, adding IMX details only
 * when the property domain holds a successfully loaded IMX part. getBlock looks that part up among
 * the domain's part results and copies four of its fields into an IMXData. It passes that data
 * with the mappable item to PropertyInfo.getBlockWithDetails and returns the result.
 */
package com.galvedex.android.paidbuilderhdp.data.impl.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.imx.domain.ImxDomain
import com.galvedex.android.paidbuilder.data.analytics.PaidBuilderPropertyInfoBuilder
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.webservices.hdp.core.IMXData
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation
import javax.inject.Inject

/**
 * Anvil binds this class as the PaidBuilderPropertyInfoBuilder implementation in AppScope, and its
 * injectable constructor takes no dependencies.
 */
@ContributesBinding(AppScope::class)
class PaidBuilderPropertyInfoBuilderImpl @Inject constructor() : PaidBuilderPropertyInfoBuilder {

    override fun getBlock(mappableItem: MappableItem, propertyDomain: PropertyDomain?): PropertyInformation? {
        // Only a successfully loaded IMX domain part contributes IMX data
        val imxDomain = propertyDomain?.let { domain ->
            when (val result = domain.domainPartResults[defaultIdentifier(ImxDomain::class)]) {
                is DomainPartResult.Success -> result.domainPart as? ImxDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
        }

        // If propertyDomain is null, or the IMX part is loading, failed, missing or not an
        // ImxDomain, imxData is passed as null.
        return PropertyInfo.getBlockWithDetails(
            mappableItem = mappableItem,
            imxData = imxDomain?.let {
                IMXData(
                    isLmsTour = it.isLmsTour,
                    hasLocalizedPhotos = it.hasLocalizedPhotos,
                    revisionId = it.revisionId,
                    viewerUrl = it.viewerUrl
                )
            }
        )
    }
}
