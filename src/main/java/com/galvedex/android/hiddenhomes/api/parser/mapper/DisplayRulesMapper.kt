/*
 * Serves as a plain function from a query property to nullable display rules. The broker phone is
 * built once and decides both the phone and its must-display flag, just as the broker name decides
 * its own flag. The logo is the URL of the first photo link of the first required logo. The
 * category maps by enum name, and names with no match become UNKNOWN.
 */
package com.galvedex.android.hiddenhomes.api.parser.mapper

import com.galvedex.android.data.Agent
import com.galvedex.android.data.Builder
import com.galvedex.android.data.ListingCategory
import com.galvedex.android.data.Mls
import com.galvedex.android.data.Phone
import com.galvedex.android.data.PropertyDisplayRules
import com.galvedex.android.data.SoldByOffice
import com.galvedex.android.hiddenhomes.zggraph.HiddenHomesListDetailsQuery
import javax.inject.Inject

/**
 * Maps a hidden home's result rules and agent to its display rules. A property without result rules
 * has none. As for the other listings, a missing permission allows showing; each "if required"
 * field the server sends must be shown.
 */
class DisplayRulesMapper @Inject constructor() :
    (HiddenHomesListDetailsQuery.Property) -> PropertyDisplayRules? {

    override operator fun invoke(from: HiddenHomesListDetailsQuery.Property): PropertyDisplayRules? {
        // The method returns before the agent is read, so an agent alone yields no display rules.
        val rules = from.propertyResultRules ?: return null
        val brokerPhone = rules.brokerPhoneIfRequired?.let { Phone(it.number, it.extension) }
        // Each canShow flag keeps a true or false the server sent and turns only null into true.
        // An empty logo list or photo list gives a null logo.
        return PropertyDisplayRules(
            canShowAddress = rules.canShowAddress ?: true,
            canShowOnMap = rules.canShowOnMap ?: true,
            canShowZestimate = rules.canShowAutomatedValuationDisplay ?: true,
            canShowCroppedPhotos = rules.canShowCroppedPhotos ?: true,
            agent = from.agent?.let {
                // The phone uses the agent's preferred number and extension.
                Agent(it.fullName, Phone(it.preferredPhoneNumber, it.preferredPhoneExtension))
            },
            mls = Mls(
                mlsId = rules.mlsIdIfRequired,
                mlsName = rules.mlsNameIfRequired,
                mlsStatus = rules.mlsStatusIfRequired,
                brokerPhone = brokerPhone,
                brokerName = rules.brokerNameIfRequired,
                mustDisplayBrokerPhone = brokerPhone != null,
                mustDisplayBrokerName = rules.brokerNameIfRequired != null
            ),
            providerLogo = rules.providerLogoIfRequired?.firstOrNull()?.photoLinks?.firstOrNull()?.url,
            listingCategory = rules.comminglingCategory?.let { category ->
                ListingCategory.entries.find { it.name == category.rawValue } ?: ListingCategory.UNKNOWN
            },
            builder = rules.builderNameIfRequired?.let { Builder(it) },
            soldByOffice = rules.soldByOfficeNameIfRequired?.let { SoldByOffice(it) }
        )
    }
}
