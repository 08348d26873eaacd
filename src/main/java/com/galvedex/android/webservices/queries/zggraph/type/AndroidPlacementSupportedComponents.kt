/*
 * Input object pairing a required card type string with its list of supported component types.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class AndroidPlacementSupportedComponents(
  val cardType: String,
  val supportedComponents: List<AndroidSupportedComponentType>,
)
