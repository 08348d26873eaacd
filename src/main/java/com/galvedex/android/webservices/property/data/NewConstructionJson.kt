/*
 * Holds a nullable Boolean and a nullable NewConstructionTypeJson constant, read and written under
 * the keys isPremierBuilder and newConstructionType.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewConstructionJson(
    val isPremierBuilder: Boolean?,
    val newConstructionType: NewConstructionTypeJson?
){
    enum class NewConstructionTypeJson {
        @Json(name = "unknown")
        UNKNOWN,

        @Json(name = "other")
        OTHER,

        @Json(name = "builderPlan")
        BUILDER_PLAN,

        @Json(name = "builderSpec")
        BUILDER_SPEC,

        @Json(name = "builderLotAndPrimaryPlanFacts")
        BUILDER_LOT_AND_PRIMARY_PLAN_FACTS
    }
}
