package com.galvedex.android.webservices.onboarding

/**
 * The kind of an autocomplete V3 result, named by its "resultType" label; serverValue is the label
 * that picks the result's JSON shape.
 */
enum class ResultMetaDataTypeJson(val serverValue: String) {
    REGION("region"),
    ADDRESS("address")
}
