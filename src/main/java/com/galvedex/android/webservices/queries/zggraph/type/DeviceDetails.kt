/*
 * Carries device input: deviceType and installationId are required, and deviceName is left out
 * unless set.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

data class DeviceDetails(
  val deviceName: Optional<String?> = Optional.Absent,
  val deviceType: ZessDeviceType,
  val installationId: String,
)
