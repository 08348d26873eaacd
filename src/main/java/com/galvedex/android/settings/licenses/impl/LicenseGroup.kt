package com.galvedex.android.settings.licenses.impl

/** The licenses of one Maven group, shown under a header on the licenses screen. */
data class LicenseGroup(
  val groupId: String,
  val licenseList: List<LicenseItem>,
)
