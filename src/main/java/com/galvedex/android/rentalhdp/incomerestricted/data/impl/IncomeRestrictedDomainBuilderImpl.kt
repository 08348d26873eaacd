/*
 * Maps the property section of RcfsData into an IncomeRestrictedDomain and is bound app-wide as
 * the IncomeRestrictedDomainBuilder. convertToDomain copies the restriction flag, converts the
 * optional disclaimer and maps each max-income entry. It keeps no state between calls.
 */
package com.galvedex.android.rentalhdp.incomerestricted.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.RcfsData
import com.galvedex.android.rentalhdp.incomerestricted.data.IncomeRestrictedDomainBuilder
import com.galvedex.android.rentalhdp.incomerestricted.domain.IncomeRestrictedDisclaimerDomain
import com.galvedex.android.rentalhdp.incomerestricted.domain.IncomeRestrictedDisclaimerType
import com.galvedex.android.rentalhdp.incomerestricted.domain.IncomeRestrictedDomain
import com.galvedex.android.rentalhdp.incomerestricted.domain.MaxLowIncomeDomain
import javax.inject.Inject

@ContributesBinding(AppScope::class)
public class IncomeRestrictedDomainBuilderImpl @Inject constructor() : IncomeRestrictedDomainBuilder {
    override fun convertToDomain(data: RcfsData): IncomeRestrictedDomain {
        val isIncomeRestricted = data.propertyData.isIncomeRestricted
        // A missing disclaimer stays null. A present one is always wrapped, even when its type
        // string is unrecognised, and in that case only the type is null. Matching ignores case,
        // so "HUD" and "Hud" both give HUD.
        val irDisclaimer = data.propertyData.incomeRestrictedDisclaimer?.let {
            IncomeRestrictedDisclaimerDomain(
                customText = it.customText,
                type = when (it.disclaimerType.lowercase()) {
                    "hud" -> IncomeRestrictedDisclaimerType.HUD
                    "custom" -> IncomeRestrictedDisclaimerType.CUSTOM
                    else -> null
                }
            )
        }
        // Produces one domain entry per source entry, in the same order; an empty source list
        // gives an empty list.
        val maxIncomeValues = data.propertyData.maxLowIncomeList.map {
            MaxLowIncomeDomain(
                income = it.maxIncome,
                householdCount = it.peopleInHousehold,
            )
        }
        return IncomeRestrictedDomain(
            disclaimer = irDisclaimer,
            maxLowIncomeValues = maxIncomeValues,
            isIncomeRestricted = isIncomeRestricted,
        )
    }
}
