/*
 * Turns a rental listing attribution domain object into the state for the listing attribution
 * section. The builder is injected with a string provider and a verified-source factory, and Anvil
 * binds it to its interface in app scope. Most fields are copied across unchanged. Three values
 * take extra work: the title is a formatted string, the verified-source provider is created only
 * when needed, and the phone-link flag is worked out from two domain booleans.
 */
package com.galvedex.android.rentalhdp.listingattribution.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.rentals.domain.listingattribution.RentalListingAttributionDomain
import com.galvedex.android.rentalhdp.listingattribution.ui.RentalListingAttributionState
import com.galvedex.android.rentalhdp.listingattribution.ui.RentalListingAttributionStateBuilder
import com.galvedex.android.rentalhdp.verifiedsource.ui.VerifiedSourceProviderFactory
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RentalListingAttributionStateBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider,
    private val verifiedSourceProviderFactory: VerifiedSourceProviderFactory
) : RentalListingAttributionStateBuilder {
    override fun build(domain: RentalListingAttributionDomain): RentalListingAttributionState {
        // The title comes from the listed_by string resource, with the listed-by type's
        // stringValue passed in as its format argument.
        val listedBy = stringProvider.getString(R.string.listed_by, domain.listedByType.stringValue)
        val logoImageUrl = domain.contactImageUrl
        val name = domain.contactName
        val phone = domain.contactPhone
        val companyName = domain.businessName
        // The state holds null unless the domain says the listing comes from a verified source.
        // Every build call that passes this check asks the factory for a new provider.
        val verifiedSource = if (domain.isFromVerifiedSource) {
            verifiedSourceProviderFactory.createVerifiedSourceProvider()
        } else {
            null
        }
        val postingUrl = domain.postingUrl
        val reviewUrl = domain.reviewUrl
        val reviewStars = domain.ratingAverage
        val numberOfReviews = domain.reviewCount
        // The housing-connector flag is passed through as is.
        val showLearnMore = domain.isHousingConnector
        // Only a listing that is housing-connector exclusive and has no landlord liaison
        // membership hides the phone link. For example, exclusive=true with member=false gives
        // false, exclusive=true with member=true gives true, and exclusive=false gives true
        // whatever the membership.
        val showAskAQuestion = !domain.isHousingConnectorExclusive || domain.isLandlordLiaisonMember
        return RentalListingAttributionState(
            title = listedBy,
            photoUrl = logoImageUrl,
            name = name,
            phoneNumber = phone,
            businessName = companyName,
            verifiedSourceProvider = verifiedSource,
            ratingAverage = reviewStars,
            reviewCount = numberOfReviews,
            reviewUrl = reviewUrl,
            postingUrl = postingUrl,
            isHousingConnector = showLearnMore,
            showPhoneLink = showAskAQuestion
        )
    }
}
