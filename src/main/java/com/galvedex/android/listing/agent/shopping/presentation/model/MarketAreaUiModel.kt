/*
 * Holds a market area's optional zip code and city, with value equality, hashing and a toString on
 * both fields.
 */
package com.galvedex.android.listing.agent.shopping.presentation.model

class MarketAreaUiModel(
    val zipCode: String? = null,
    val city: String? = null
) {
    /**
     * Two areas are equal only when zip code and city both match, nulls matching nulls.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarketAreaUiModel) return false

        if (zipCode != other.zipCode) return false
        if (city != other.city) return false

        return true
    }

    /**
     * A null field adds 0.
     */
    override fun hashCode(): Int {
        var result = zipCode?.hashCode() ?: 0
        result = 31 * result + (city?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MarketAreaUiModel(zipCode=$zipCode, city=$city)"
    }
}
