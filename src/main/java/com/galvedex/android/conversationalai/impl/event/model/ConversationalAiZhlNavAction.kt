/*
 * Moshi model for a navigation action; its type name, loan ID and nested URL experience are
 * optional and default to null.
 */
package com.galvedex.android.conversationalai.impl.event.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConversationalAiZhlNavAction(
    @param:Json(name = "__typename")
    val typeName: String? = null,
    @param:Json(name = "loanID")
    val loanId: String? = null,
    @param:Json(name = "urlExperience")
    val urlExperience: ConversationalAiUrlExperience? = null,
)
