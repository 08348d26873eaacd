package com.galvedex.android.settings.licenses.impl

/** One row of the licenses screen. */
data class LicenseItem(
  val artifactName: String,
  val licenseName: String,
  val licenseUrl: String?,
)
