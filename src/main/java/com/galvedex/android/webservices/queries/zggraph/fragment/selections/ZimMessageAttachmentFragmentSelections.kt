/*
 * Flat selection list for a message attachment: ids, filename, a mimeType typed as
 * ZIMAttachmentType, and original and preview URLs that each carry an expiration string. Only
 * originalUrl and previewUrl are non-null, so the read fails if either is missing, while every
 * other field may be null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ZIMAttachmentType

object ZimMessageAttachmentFragmentSelections {
  /**
   * The expiration fields are plain strings at this level, so no date parsing happens when the
   * reply is read.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "attachmentId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "expirationDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "filename",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mimeType",
      type = ZIMAttachmentType.type
    ).build(),
    CompiledField.Builder(
      name = "originalUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "originalUrlExpirationDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "previewUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "previewUrlExpirationDate",
      type = GraphQLString.type
    ).build()
  )
}
