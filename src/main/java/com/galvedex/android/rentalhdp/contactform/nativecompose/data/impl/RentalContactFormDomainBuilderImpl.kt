/*
 * Converts fetched form data into the contact form's domain model. It copies the property
 * identifiers and user contact fields, and hands the whole data object to the income-restricted
 * builder for that section.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.RentalContactFormDomainBuilder
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.RcfsData
import com.galvedex.android.rentalhdp.contactform.nativecompose.domain.RentalContactFormDomain
import com.galvedex.android.rentalhdp.incomerestricted.data.IncomeRestrictedDomainBuilder
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RentalContactFormDomainBuilderImpl @Inject constructor(
    private val incomeRestrictedDomainBuilder: IncomeRestrictedDomainBuilder,
) : RentalContactFormDomainBuilder {
    /**
     * A missing providerListingId becomes an empty string, so the domain's listing id is never
     * null; the other fields are copied as they are.
     */
    override fun convertToDomain(data: RcfsData): RentalContactFormDomain =
        RentalContactFormDomain(
            zpid = data.propertyData.zpid,
            palsId = data.propertyData.palsId,
            name = data.userData.name,
            email = data.userData.email,
            phoneNumber = data.userData.phoneNumber,
            providerListingId = data.propertyData.providerListingId ?: "",
            incomeRestrictedDomain = incomeRestrictedDomainBuilder.convertToDomain(data),
        )
}
