package com.galvedex.android.webservices.queries.zggraph.type

/**
 * @param resourceStatuses List of resource status updates
 */
public data class HubBulkResourceStatusInput(
  public val resourceStatuses: List<HubResourceStatusInput>,
)
