/*
 * Immutable value for buy-ability enrollment and its target and maximum prices, with
 * field-by-field equality.
 */
package com.galvedex.android.home.search.filter.common.state

class BuyAbilityState(
    val enrolled: Boolean = false,
    val targetPrice: Int = 0,
    val maxPrice: Int = 0,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BuyAbilityState) return false

        if (enrolled != other.enrolled) return false
        if (targetPrice != other.targetPrice) return false
        if (maxPrice != other.maxPrice) return false

        return true
    }

    /**
     * Starts from the Boolean hash (false gives 1237 on the JVM) and folds each Int in as 31 *
     * result + value; with the defaults that is 31 * (31 * 1237) = 1188757.
     */
    override fun hashCode(): Int {
        var result = enrolled.hashCode()
        result = 31 * result + targetPrice.hashCode()
        result = 31 * result + maxPrice.hashCode()
        return result
    }

    override fun toString(): String {
        return "BuyAbilityState(enrolled=$enrolled, targetPrice=$targetPrice, maxPrice=$maxPrice)"
    }
}
