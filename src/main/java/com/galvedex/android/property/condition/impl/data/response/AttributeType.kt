package com.galvedex.android.property.condition.impl.data.response

import com.squareup.moshi.Json

/** The attributes an item carries (ItemAttributeDto.type): its condition, a comment, a replacement cost. */
enum class AttributeType {
    @Json(name = "CONDITION")
    Condition,

    @Json(name = "COMMENT")
    Comment,

    @Json(name = "REPLACEMENT_COST")
    ReplacementCost,
}
