/*
 * Declares SubmitFlowCTAClickstreamMetadataV2 as a schema object type of its own, apart from the
 * unsuffixed one.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class SubmitFlowCTAClickstreamMetadataV2 {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SubmitFlowCTAClickstreamMetadataV2").build()
  }
}
