/*
 * Carries the property facts returned by the prefill-by-zpid query. Every field is nullable, so
 * missing data stays absent rather than defaulted. The secondary constructor copies each field
 * from the query result unchanged.
 */
package com.galvedex.android.miso.questionnaire.data.remote.model

import com.galvedex.android.miso.questionnaire.gql.PrefillDataByZpidQuery

data class PrefillInformation(
    private val zpid: Int?,
    val yearBuilt: String?,
    val bedroomCount: Int?,
    val halfBathCount: Int?,
    val threeQuarterBathCount: Int?,
    val fullBathCount: Int?,
    val storyCount: Int?,
    val livingAreaSize: Int?,
    val hasHoa: Boolean?,
    val homeType: String?
) {
    constructor(zpidInfo: PrefillDataByZpidQuery.PrefillDataByZpid) : this (
        zpid = zpidInfo.zpid,
        yearBuilt = zpidInfo.yearBuilt,
        bedroomCount = zpidInfo.bedroomCount,
        halfBathCount = zpidInfo.halfBathCount,
        threeQuarterBathCount = zpidInfo.threeQuarterBathCount,
        fullBathCount = zpidInfo.fullBathCount,
        storyCount = zpidInfo.storyCount,
        livingAreaSize = zpidInfo.livingAreaSize,
        hasHoa = zpidInfo.hasHoa,
        homeType = zpidInfo.homeType
    )
}
