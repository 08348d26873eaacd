/*
 * Builds the attribution contact from two parts of the page, each looked up in the property
 * domain's result map under its class's default identifier through successPart. The community part
 * is required and gives the builder name. The listing attribution part is optional and only
 * supplies the phone number, so a page whose attribution part is still loading or has failed still
 * shows the builder, just without a phone number.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.listingattribution.domain.ListedByElementDomain
import com.galvedex.android.hdp.listingattribution.domain.ListingAttributionDomain
import com.galvedex.android.paidbuilder.data.PaidBuilderCommunityDomain
import com.galvedex.android.paidbuilderhdp.ui.builder.PaidBuilderAttributionContactStateBuilder
import com.galvedex.android.paidbuilderhdp.ui.state.PaidBuilderAttributionContactState
import javax.inject.Inject

/**
 * The builder the home is listed by, from the page's community part, and the first phone number
 * of the listing attribution's "listed by" lines. No contact is shown before the community part
 * has loaded, or when the builder has no name.
 */
@ContributesBinding(AppScope::class)
class PaidBuilderAttributionContactStateBuilderImpl @Inject constructor() : PaidBuilderAttributionContactStateBuilder {
    override fun build(propertyDomain: PropertyDomain): PaidBuilderAttributionContactState? {
        val communityDomain = propertyDomain.successPart<PaidBuilderCommunityDomain>() ?: return null
        // A blank name such as "  " counts as no name, so the whole contact is dropped rather than
        // shown without a builder.
        val builderName = communityDomain.builderName.takeIf { it.isNotBlank() } ?: return null
        // A missing attribution part, a null listedBy or null element lists all flatten to an
        // empty list and give a null phone number. Blank phone texts are skipped, so the first
        // non-blank PHONE element across all lines, in order, wins.
        val phoneNumber = propertyDomain.successPart<ListingAttributionDomain>()?.listedBy.orEmpty()
            .flatMap { it.elements.orEmpty() }
            .firstOrNull { it.type == ListedByElementDomain.Type.PHONE && it.text.isNotBlank() }
            ?.text
        return PaidBuilderAttributionContactState(builderName = builderName, phoneNumber = phoneNumber)
    }

    /**
     * Loading, Error and an absent entry all read as null, and so does a Success whose part is not
     * a T.
     */
    private inline fun <reified T : DomainPart> PropertyDomain.successPart(): T? =
        when (val result = domainPartResults[T::class.defaultIdentifier()] as DomainPartResult<DomainPart>?) {
            is DomainPartResult.Success -> result.domainPart as? T
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
}
