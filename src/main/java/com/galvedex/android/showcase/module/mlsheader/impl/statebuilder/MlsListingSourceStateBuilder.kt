/*
 * Turns a property domain into the MLS header's state, or null when there is nothing to show. It
 * takes the HomeDomain out of the domain's part results and follows its sale listing chain down to
 * the MLS info. It then formats the source through a string resource and passes the logo URL
 * along.
 */
package com.galvedex.android.showcase.module.mlsheader.impl.statebuilder

import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.showcase.module.mlsheader.impl.MlsHeaderState
import com.galvedex.android.showcase.module.mlsheader.impl.R

class MlsListingSourceStateBuilder(private val stringProvider: StringProvider){

    fun create(domain: PropertyDomain): MlsHeaderState? {
        val result = domain.domainPartResults[defaultIdentifier(HomeDomain::class)]
        // Only a successful result holding a HomeDomain is used; loading, error, a missing entry
        // or a part of another type all end in a null return below.
        val homeDomain = when (result) {
            is DomainPartResult.Success -> result.domainPart as? HomeDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        val mlsInfo = homeDomain?.forSaleInfo?.listingInfo?.mlsInfo
        // An absent or empty source returns null, so a source of "" yields no header at all.
        val listingSource = mlsInfo?.source?.takeIf { it.isNotEmpty() } ?: return null
        val label = stringProvider.getString(
            R.string.property_source_label,
            listingSource
        )
        return MlsHeaderState(
            listingSource = label,
            listingSourceLogoUrl = mlsInfo.sourceImageUrl?.takeIf { it.isNotEmpty() }
        )
    }
}
