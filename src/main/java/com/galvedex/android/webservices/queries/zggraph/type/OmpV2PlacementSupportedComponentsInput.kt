/*
 * Input value pairing an OmpV2PlacementName with its list of OmpV2SupportedComponentsInput.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class OmpV2PlacementSupportedComponentsInput(
		val `placementName`: OmpV2PlacementName,
		val `supportedComponents`: List<OmpV2SupportedComponentsInput>
)
