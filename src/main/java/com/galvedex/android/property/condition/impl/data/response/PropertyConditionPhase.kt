package com.galvedex.android.property.condition.impl.data.response

import com.squareup.moshi.Json

/**
 * Whether a report records the move-in or the move-out visit; backendName is its value in the API,
 * displayName its tag on the summary.
 */
enum class PropertyConditionPhase(val backendName: String, val displayName: String) {
    @Json(name = "MOVE_IN")
    MoveIn("MOVE_IN", "Move-in"),

    @Json(name = "MOVE_OUT")
    MoveOut("MOVE_OUT", "Move-out"),
}
