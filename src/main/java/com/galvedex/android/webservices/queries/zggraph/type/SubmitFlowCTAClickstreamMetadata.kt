/*
 * Exposes only the SubmitFlowCTAClickstreamMetadata object type descriptor, built once with the
 * companion.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class SubmitFlowCTAClickstreamMetadata {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SubmitFlowCTAClickstreamMetadata").build()
  }
}
