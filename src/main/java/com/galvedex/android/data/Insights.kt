/*
 * Holds nullable phrases plus model and treatment ids, all private.
 */
package com.galvedex.android.data

data class Insights (
    private val phrases: List<String>?,
    private val modelId: String?,
    private val treatmentId: String?
)
