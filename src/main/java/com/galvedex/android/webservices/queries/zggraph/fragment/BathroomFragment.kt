/*
 * Carries a GraphQL fragment result whose optional resoFacts object holds bathroom counts.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class BathroomFragment(
    val resoFacts: ResoFacts?
) : Executable.Data {
    /**
     * Every field may be null, and only bathroomsFloat is fractional.
     */
    data class ResoFacts(
        val bathroomsFloat: Double?,
        val bathroomsFull: Int?,
        val bathroomsThreeQuarter: Int?,
        val bathroomsHalf: Int?,
        val bathroomsOneQuarter: Int?,
        val bathroomsPartial: Int?
    )
}
