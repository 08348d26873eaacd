package com.galvedex.android.settings.licenses.impl

import com.squareup.moshi.JsonClass

/**
 * One license entry of an artifact in the licensee artifacts.json asset (an SPDX or an unknown
 * license); read by [LicenseJsonJsonAdapter].
 */
@JsonClass(generateAdapter = true)
internal data class LicenseJson(
  val name: String?,
  val url: String?,
)
