/*
 * What set off a clickstream event: its type, where it happened, its source and the object acted
 * on. The mapper adds the Nm suffix of the schema names.
 */
package com.galvedex.android.analytics.model

data class TriggerBlock(
    val triggerType: String,
    val triggerLocation: String,
    val triggerSource: String,
    val triggerObject: String,
    val referralUrl: String? = null
)
