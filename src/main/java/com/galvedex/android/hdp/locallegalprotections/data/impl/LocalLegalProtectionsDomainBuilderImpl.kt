/*
 * Maps a backend protections fragment to the domain model. It copies the location fields, turns
 * the country code into a domain enum and derives the rental flag from the home status. It also
 * pulls the protection levels and per-protection entries out of nullable nested fields. Every
 * nested lookup uses safe calls, so a missing localProtections block yields null levels and an
 * empty protection list rather than an exception.
 */
package com.galvedex.android.hdp.locallegalprotections.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.locallegalprotections.data.LocalLegalProtectionsDomainBuilder
import com.galvedex.android.hdp.locallegalprotections.domain.CountryCodeDomain
import com.galvedex.android.hdp.locallegalprotections.domain.LocalLegalProtectionsDomain
import com.galvedex.android.hdp.locallegalprotections.domain.ProtectionDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpLocalLegalProtectionsFragment
import com.galvedex.android.webservices.queries.zggraph.type.CountryCode
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import javax.inject.Inject

/**
 * Responsible for converting the backend data model to the domain model.
 */
@ContributesBinding(AppScope::class)
public class LocalLegalProtectionsDomainBuilderImpl @Inject constructor() : LocalLegalProtectionsDomainBuilder {

    override fun convertToDomain(data: HdpLocalLegalProtectionsFragment): LocalLegalProtectionsDomain {
        val city = data.city
        val state = data.state
        val county = data.county
        // Only CAN and USA have a domain value; any other code leaves country null, which the
        // state builder then rejects because it is not US.
        val country = when (data.country) {
            CountryCode.CAN -> CountryCodeDomain.CANADA
            CountryCode.USA -> CountryCodeDomain.US
            else -> null
        }
        // Any other status, including null, counts as not a rental.
        val isRental = data.homeStatus == HomeStatus.FOR_RENT

        val localProtectionsFragment = data.localProtections
        // The state page URL is read only from the lgbt level entry, even though soi and voucher
        // entries are also present.
        val statePageUrl = localProtectionsFragment?.protectionLevels?.lgbt?.statePageUrl
        val lgbtLevel = localProtectionsFragment?.protectionLevels?.lgbt?.level
        val soiLevel = localProtectionsFragment?.protectionLevels?.soi?.level
        val voucherLevel = localProtectionsFragment?.protectionLevels?.voucher?.level

        // Null list entries are dropped, and a null protections list becomes empty. A null covers
        // block or null flag becomes false, so [null, {covers = null}] yields one entry with all
        // four flags false, while description and type stay nullable.
        val domains = localProtectionsFragment?.protections?.mapNotNull { domainFragment ->
            if (domainFragment == null) return@mapNotNull null
            ProtectionDomain(
                coversGenderIdentity = domainFragment.covers?.genderIdentity ?: false,
                coversSexualOrientation = domainFragment.covers?.sexualOrientation ?: false,
                coversHousingChoiceVoucher = domainFragment.covers?.housingChoiceVoucher ?: false,
                coversSourceOfIncome = domainFragment.covers?.sourceOfIncome ?: false,
                description = domainFragment.description,
                type = domainFragment.type,
            )
        }.orEmpty()

        return LocalLegalProtectionsDomain(
            city = city,
            state = state,
            county = county,
            country = country,
            isRental = isRental,
            statePageUrl = statePageUrl,
            lgbtqLevel = lgbtLevel,
            soiLevel = soiLevel,
            voucherLevel = voucherLevel,
            protections = domains,
        )
    }
}
