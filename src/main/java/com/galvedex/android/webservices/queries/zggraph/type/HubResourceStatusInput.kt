/*
 * Input value pairing an Int resourceId with a HubResourceStatus; data-class equality compares
 * both fields.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class HubResourceStatusInput(
		val `resourceId`: Int,
		val `status`: HubResourceStatus
)
