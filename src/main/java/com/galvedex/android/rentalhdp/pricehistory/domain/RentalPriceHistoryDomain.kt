/*
 * Holds a rental listing's price history records, an optional currency type and optional rental
 * links as one DomainPart.
 * Equality, hashing and toString are written out by hand so instances can be compared and logged
 * like a data class.
 */
package com.galvedex.android.rentalhdp.pricehistory.domain

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.pricehistory.domain.CurrencyTypeDomain
import com.galvedex.android.hdp.pricehistory.domain.PriceHistoryRecord
import com.galvedex.android.rentalhdp.costsummarycard.domain.RentalLinksDomain

public class RentalPriceHistoryDomain(
    public val currencyTypeDomain: CurrencyTypeDomain?,
    public val priceHistory: List<PriceHistoryRecord>,
    public val rentalLinksDomain: RentalLinksDomain?
) : DomainPart {
    /**
     * Keeps the identifier from DomainPart's default implementation.
     */
    public override val identifier: String
        get() = super.identifier

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RentalPriceHistoryDomain) return false
        if (currencyTypeDomain !== other.currencyTypeDomain) return false
        if (priceHistory != other.priceHistory) return false
        if (rentalLinksDomain != other.rentalLinksDomain) return false
        return true
    }

    override fun hashCode(): Int {
        // A null currency type hashes as 0, and then 31 times that is added to the list's
        // content-based hash.
        var result = currencyTypeDomain?.hashCode() ?: 0
        result = 31 * result + priceHistory.hashCode()
        result = 31 * result + (rentalLinksDomain?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RentalPriceHistoryDomain(currencyTypeDomain=$currencyTypeDomain, priceHistory=$priceHistory, rentalLinksDomain=$rentalLinksDomain)"
    }
}
