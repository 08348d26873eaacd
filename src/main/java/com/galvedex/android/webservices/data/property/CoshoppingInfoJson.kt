/*
 * Wraps one required TrackedHomeUserDataJson, which its adapter rejects when missing or null.
 */
package com.galvedex.android.webservices.data.property

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoshoppingInfoJson(val trackedHomeUserData: TrackedHomeUserDataJson)
