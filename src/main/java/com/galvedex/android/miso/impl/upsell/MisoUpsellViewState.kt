/*
 * Immutable screen state compared by value on variant and zestimate, so MutableStateFlow ignores
 * an assignment equal to its current value.
 */
package com.galvedex.android.miso.impl.upsell

class MisoUpsellViewState(
    val variant: MisoUpsellVariant? = null,
    val zestimate: Int? = null,
) {

    /**
     * Null fields count as 0, e.g. no variant and zestimate 5 gives 31 * 0 + 5 = 5.
     */
    override fun hashCode(): Int {
        var result = variant?.hashCode() ?: 0
        result = 31 * result + (zestimate ?: 0)
        return result
    }

    override fun toString(): String = "MisoUpsellViewState(variant=$variant, zestimate=$zestimate)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MisoUpsellViewState) return false
        if (variant != other.variant) return false
        if (zestimate != other.zestimate) return false
        return true
    }
}
