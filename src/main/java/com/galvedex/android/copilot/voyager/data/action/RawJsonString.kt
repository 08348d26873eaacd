package com.galvedex.android.copilot.voyager.data.action

import com.squareup.moshi.JsonQualifier

/**
 * Marks a String property that holds a raw JSON value: it is read and written as that JSON, not
 * as a JSON string.
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class RawJsonString
