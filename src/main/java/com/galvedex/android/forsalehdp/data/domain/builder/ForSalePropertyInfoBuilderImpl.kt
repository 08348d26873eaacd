/*
 * Builds the PropertyInformation analytics block for a listing, adding IMX data when the property
 * domain already holds a loaded IMX part.
 */
package com.galvedex.android.forsalehdp.data.domain.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.imx.domain.ImxDomain
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.webservices.hdp.core.IMXData
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ForSalePropertyInfoBuilderImpl @Inject constructor() : ForSalePropertyInfoBuilder {

    override fun getBlock(
        mappableItem: MappableItem,
        propertyDomain: PropertyDomain?,
    ): PropertyInformation {
        // Looks up the IMX part under its default identifier; only a Success whose part really is
        // an ImxDomain yields a value, while Loading, Error, a missing entry or a null domain all
        // give null.
        val imxDomain = when (
            val domainPartResult = propertyDomain?.domainPartResults?.get(defaultIdentifier(ImxDomain::class))
        ) {
            is DomainPartResult.Success -> domainPartResult.domainPart as? ImxDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        // With no ImxDomain the block is still built, just with null IMX data.
        val imxData = imxDomain?.let {
            IMXData(
                imxDomain.viewerUrl,
                imxDomain.revisionId,
                imxDomain.isLmsTour,
                imxDomain.hasLocalizedPhotos,
            )
        }
        // The item is never null here, so a block is always built.
        return PropertyInfo.getBlockWithDetails(mappableItem, imxData)!!
    }
}
