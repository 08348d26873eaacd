/*
 * Device update input whose five fields are all required, with no defaults.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class ContactDeviceUpdateInput(
  val channelId: String,
  val contactDeviceType: ContactDeviceType,
  val deviceInfo: String,
  val installationId: String,
  val pushId: String,
)
