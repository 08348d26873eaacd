/*
 * Turns the protections domain model into screen state. build first rejects anything outside the
 * US or lacking an LGBTQ level, city, state or county. It then picks header texts by rental
 * status, normalizes the map URL and turns each protection entry into a card. Each card lists
 * ProtectionType rows filtered by shouldDisplay and labelled by getNameAndCoverage.
 * buildSecondaryText composes the level sentence, naming a city, county or state depending on the
 * level strings and spelling out state codes through stateMap. All user-facing text comes from the
 * injected StringProvider.
 */
package com.galvedex.android.hdp.locallegalprotections.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.locallegalprotections.domain.CountryCodeDomain
import com.galvedex.android.hdp.locallegalprotections.domain.LocalLegalProtectionsDomain
import com.galvedex.android.hdp.locallegalprotections.domain.ProtectionDomain
import com.galvedex.android.hdp.locallegalprotections.ui.LocalLegalProtectionSectionState
import com.galvedex.android.hdp.locallegalprotections.ui.LocalLegalProtectionsState
import com.galvedex.android.hdp.locallegalprotections.ui.LocalLegalProtectionsStateBuilder
import com.galvedex.android.hdp.locallegalprotections.ui.ProtectionState
import com.galvedex.android.hdp.locallegalprotections.ui.ProtectionType
import com.galvedex.android.resource.provider.StringProvider

import java.util.Locale

import javax.inject.Inject

/**
 * Responsible for converting the domain model (contains data from the backend) to the UI model
 */
@ContributesBinding(AppScope::class)
public class LocalLegalProtectionsStateBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider,
) : LocalLegalProtectionsStateBuilder {

    override fun build(domain: LocalLegalProtectionsDomain): LocalLegalProtectionsState? {
        // Each of these guards returns null instead of a partial state, and the locals they
        // produce are non-null for the rest of the method.
        if (domain.country != CountryCodeDomain.US) return null
        val lgbtqLevel = domain.lgbtqLevel ?: return null
        val city = domain.city ?: return null
        val state = domain.state ?: return null
        val county = domain.county ?: return null

        // For rentals the header is a fixed string and the level sentence with the SOI clause
        // becomes the description. For other homes the level sentence without the SOI clause is
        // the header, and the description is null.
        val primarySubHeader = if (domain.isRental) {
            stringProvider.getString(R.string.llp_subheader)
        } else {
            buildSecondaryText(
                SecondaryTextDomain(
                    city = city,
                    state = state,
                    county = county,
                    lgbtLevel = lgbtqLevel,
                    soiLevel = domain.soiLevel,
                    voucherLevel = domain.voucherLevel,
                ),
                includeSoi = false,
            )
        }

        val secondarySubHeader = if (domain.isRental) {
            buildSecondaryText(
                SecondaryTextDomain(
                    city = city,
                    state = state,
                    county = county,
                    lgbtLevel = lgbtqLevel,
                    soiLevel = domain.soiLevel,
                    voucherLevel = domain.voucherLevel,
                ),
                includeSoi = true,
            )
        } else {
            null
        }

        val mapUrl = domain.statePageUrl?.replace("http://", "https://") ?: stringProvider.getString(R.string.llp_map_url_default)
        // Booleans order false before true, so sorting descending moves "Housing" entries to the
        // front. The sort is stable, so [A, Housing, B] becomes [Housing, A, B].
        val sortedProtections = domain.protections.sortedByDescending { it.type == "Housing" }
        // Entries missing a type or description produce no card and are dropped here.
        val protections = sortedProtections.mapNotNull {
            buildSectionState(it, domain.isRental)
        }
        return LocalLegalProtectionsState(
            subheader = primarySubHeader,
            description = secondarySubHeader,
            sections = protections,
            statePageUrl = mapUrl,
        )
    }

    /**
     * Pairs the display label with the matching coverage flag. The when has no else branch, so
     * adding a ProtectionType entry will not compile until a branch is added here.
     */
    private fun ProtectionType.getNameAndCoverage(domain: ProtectionDomain) = when (this) {
        ProtectionType.GENDER_IDENTITY -> stringProvider.getString(R.string.llp_gender_identity) to domain.coversGenderIdentity
        ProtectionType.SEXUAL_ORIENTATION -> stringProvider.getString(R.string.llp_sexual_orientation) to domain.coversSexualOrientation
        ProtectionType.SOURCE_OF_INCOME -> stringProvider.getString(R.string.llp_source_of_income) to domain.coversSourceOfIncome
        ProtectionType.HOUSING_CHOICE_VOUCHER -> stringProvider.getString(R.string.llp_housing_voucher) to domain.coversHousingChoiceVoucher
    }

    // sexual orientation and gender identity are shown for all listings
    // housing specific protections are only included for rental homes
    private fun ProtectionType.shouldDisplay(type: String, showRentalProtections: Boolean) = when (this) {
        // Gender identity and sexual orientation rows appear on every card; source of income and
        // voucher rows appear only on a "Housing" card of a rental listing.
        ProtectionType.GENDER_IDENTITY, ProtectionType.SEXUAL_ORIENTATION -> true
        else -> showRentalProtections && type == "Housing" && (this == ProtectionType.SOURCE_OF_INCOME || this == ProtectionType.HOUSING_CHOICE_VOUCHER)
    }

    /**
     * Used to build text displayed throughout the LLP section
     */
    private fun buildSecondaryText(domain: SecondaryTextDomain, includeSoi: Boolean): String {
        // The subject follows lgbtLevel: "city" or "county" title-cases that name. Any other level
        // uses the state's full name, or the raw code when stateMap lacks it, so "PR" stays "PR".
        val subject: String = (
            when (domain.lgbtLevel) {
                "city" -> domain.city.titleCase()
                "county" -> domain.county.titleCase()
                else -> stateMap.getOrDefault(domain.state, domain.state)
            }
            )
        // City wins over county across both levels, so soiLevel "county" with voucherLevel "city"
        // names the city. If neither level is city or county, the state name is used.
        val soiSubject: String? = if (includeSoi) {
            when {
                domain.soiLevel == "city" || domain.voucherLevel == "city" -> domain.city.titleCase()
                domain.soiLevel == "county" || domain.voucherLevel == "county" -> domain.county.titleCase()
                else -> stateMap.getOrDefault(domain.state, domain.state)
            }
        } else {
            null
        }
        // State-level protections in a listed territory get a blank level phrase. Every other
        // case, including city and county levels in territories, formats llp_level with the raw
        // level string.
        val level = if (domain.lgbtLevel == "state") {
            // Upper-casing with Locale.ROOT lets "pr" match the "PR" entry regardless of device
            // locale.
            if (territories.contains(domain.state.uppercase(Locale.ROOT))) {
                "" // do not display level for 'state' level for territories
            } else {
                stringProvider.getString(R.string.llp_level, domain.lgbtLevel)
            }
        } else {
            stringProvider.getString(R.string.llp_level, domain.lgbtLevel)
        }
        // The level phrase and subject fill llp_level_protections. When a SOI subject exists, its
        // sentence is appended after ". " and closed with a final ".".
        val primaryText = stringProvider.getString(R.string.llp_level_protections, level, subject)
        return if (soiSubject == null) {
            primaryText
        } else {
            primaryText + ". " + stringProvider.getString(R.string.llp_soi_level, soiSubject) + "."
        }
    }

    /**
     * Used to build a card on the LLP screen
     */
    private fun buildSectionState(domain: ProtectionDomain, showRentalProtections: Boolean): LocalLegalProtectionSectionState? {
        // The type becomes the card title and is also what shouldDisplay compares against
        // "Housing".
        val title = domain.type ?: return null
        val statement = domain.description ?: return null
        // Rows follow ProtectionType declaration order, skipping types that shouldDisplay rejects,
        // so a non-rental card has at most two rows.
        val protections = ProtectionType.entries.mapNotNull { type ->
            if (type.shouldDisplay(title, showRentalProtections)) {
                with(type.getNameAndCoverage(domain)) {
                    ProtectionState(protectionName = this.first, isProtected = this.second, protectionType = type)
                }
            } else {
                null
            }
        }
        return LocalLegalProtectionSectionState(
            title = title,
            description = statement,
            protections = protections,
        )
    }

    /**
     * Upper-cases the first character of each space-separated word and leaves the rest unchanged.
     * For example, "king county" becomes "King County" and "mcALLEN" becomes "McALLEN". Repeated
     * spaces survive because empty pieces rejoin as they were.
     */
    private fun String.titleCase(): String {
        return split(' ').joinToString(" ") { it.replaceFirstChar { char -> char.titlecaseChar() } }
    }

    companion object {
        /**
         * Compared against the upper-cased state code in buildSecondaryText, so only these five
         * codes lose the state-level phrase.
         */
        private val territories = setOf("PR", "AS", "MP", "VI", "GU")

        /**
         * Lookups use the state code exactly as given, with no case change, so a lower-case "ca"
         * misses and the raw code is shown instead.
         */
        private val stateMap = mapOf(
            "" to "National",
            "AL" to "Alabama",
            "AK" to "Alaska",
            "AZ" to "Arizona",
            "AR" to "Arkansas",
            "CA" to "California",
            "CO" to "Colorado",
            "CT" to "Connecticut",
            "DE" to "Delaware",
            "FL" to "Florida",
            "GA" to "Georgia",
            "HI" to "Hawaii",
            "ID" to "Idaho",
            "IL" to "Illinois",
            "IN" to "Indiana",
            "IA" to "Iowa",
            "KS" to "Kansas",
            "KY" to "Kentucky",
            "LA" to "Louisiana",
            "ME" to "Maine",
            "MD" to "Maryland",
            "MA" to "Massachusetts",
            "MI" to "Michigan",
            "MN" to "Minnesota",
            "MS" to "Mississippi",
            "MO" to "Missouri",
            "MT" to "Montana",
            "NE" to "Nebraska",
            "NV" to "Nevada",
            "NH" to "New Hampshire",
            "NJ" to "New Jersey",
            "NM" to "New Mexico",
            "NY" to "New York",
            "NC" to "North Carolina",
            "ND" to "North Dakota",
            "OH" to "Ohio",
            "OK" to "Oklahoma",
            "OR" to "Oregon",
            "PA" to "Pennsylvania",
            "RI" to "Rhode Island",
            "SC" to "South Carolina",
            "SD" to "South Dakota",
            "TN" to "Tennessee",
            "TX" to "Texas",
            "UT" to "Utah",
            "VT" to "Vermont",
            "VA" to "Virginia",
            "WA" to "Washington",
            "WV" to "West Virginia",
            "WI" to "Wisconsin",
            "WY" to "Wyoming",
        )
    }
}
