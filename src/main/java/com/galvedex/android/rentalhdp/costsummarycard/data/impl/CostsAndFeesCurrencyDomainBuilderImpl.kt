/*
 * Reduces the server's currency to the two currencies the cost summary knows, and is bound in
 * AppScope as the CostsAndFeesCurrencyDomainBuilder implementation.
 */
package com.galvedex.android.rentalhdp.costsummarycard.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.costsummarycard.data.CostsAndFeesCurrencyDomainBuilder
import com.galvedex.android.rentalhdp.costsummarycard.domain.CostsAndFeesCurrency
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class CostsAndFeesCurrencyDomainBuilderImpl @Inject constructor() : CostsAndFeesCurrencyDomainBuilder {
    /**
     * CAD stays CAD; any other or missing currency is shown as USD, the domain's default.
     */
    override fun convertToDomain(currency: CurrencyType?): CostsAndFeesCurrency {
        // The else branch also catches null and every CurrencyType constant other than CAD.
        return when (currency) {
            // CAD is the only currency kept as it is.
            CurrencyType.CAD -> CostsAndFeesCurrency.CAD
            else -> CostsAndFeesCurrency.USD
        }
    }
}
