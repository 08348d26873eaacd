/*
 * Selects an upload slot: an optional expirationDate, the supported attachment types, and a
 * required uploadUrl.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ZIMAttachmentType

object ZimUploadAttachmentFragmentSelections {
  /**
   * supportedAttachments is a nullable list of non-null entries. The whole list may be null, but a
   * null element inside it fails the read. A missing uploadUrl also fails the read.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "expirationDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "supportedAttachments",
      type = ZIMAttachmentType.type.notNull().list()
    ).build(),
    CompiledField.Builder(
      name = "uploadUrl",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
