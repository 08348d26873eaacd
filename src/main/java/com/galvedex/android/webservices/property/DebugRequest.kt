package com.galvedex.android.webservices.property

import com.squareup.moshi.JsonClass

/**
 * Debug section of a search or lookup request: when overrideRules is set, the server applies
 * ruleOverrides (rule name to on/off) in place of its own rules.
 */
@JsonClass(generateAdapter = true)
data class DebugRequest(
    val overrideRules: Boolean,
    val ruleOverrides: Map<String, Boolean>
)
