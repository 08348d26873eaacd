package com.galvedex.android.settings.licenses.impl

import com.squareup.moshi.JsonClass

/**
 * One artifact of the licensee artifacts.json asset that [LicenseRepository] reads.
 */
@JsonClass(generateAdapter = true)
internal data class ArtifactJson(
  val groupId: String,
  val artifactId: String,
  val name: String?,
  val spdxLicenses: List<LicenseJson>?,
  val unknownLicenses: List<LicenseJson>?,
) {
  /** The artifact's row: its name (or artifact id) and its first license, SPDX before unknown. */
  fun toLicenseItem(): LicenseItem {
    val license = spdxLicenses?.firstOrNull() ?: unknownLicenses?.firstOrNull()
    return LicenseItem(
      artifactName = name ?: artifactId,
      licenseName = license?.name.orEmpty(),
      licenseUrl = license?.url,
    )
  }
}
