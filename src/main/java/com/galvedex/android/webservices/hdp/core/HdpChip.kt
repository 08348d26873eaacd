/*
 * Holds one chip decoded from JSON, where only quickFacts must be present; toString renders the
 * instance back to JSON through its Moshi adapter.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi

@JsonClass(generateAdapter = true)
data class HdpChip(
    val mainPrice: ChipElement?,
    val priceChange: ChipElement?,
    val location: List<ResponsiveString>?,
    val status: ResponsiveString?,
    val quickFacts: List<ChipElement>,
    val additionalFacts: List<ChipElement>?
) {
    /**
     * Declared in the body rather than the constructor, so it is left out of equals, hashCode and
     * copy.
     */
    private val moshi: JsonAdapter<HdpChip> = Moshi.Builder().build().adapter(HdpChip::class.java)

    override fun toString(): String {
        return moshi.toJson(this)
    }
}
