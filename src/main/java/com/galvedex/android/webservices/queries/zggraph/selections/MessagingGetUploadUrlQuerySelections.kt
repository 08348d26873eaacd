/*
 * Holds the compiled selections of a query that asks for an upload target for one conversation and
 * reads the result through an upload attachment fragment.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.ZimUploadAttachmentFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.ZIMUploadAttachment

public object MessagingGetUploadUrlQuerySelections {
  /**
   * __typename is read so the normalizer can test it against the fragment's one possible type,
   * ZIMUploadAttachment. Only a match brings in the fragment's root selections.
   */
  private val __zimGetUploadURL: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZIMUploadAttachment",
      possibleTypes = listOf("ZIMUploadAttachment")
    ).selections(ZimUploadAttachmentFragmentSelections.__root)
    .build()
  )

  /**
   * The single argument comes from the conversationId variable, which also keys the cached field.
   * The result type is nullable, so a null reply is accepted.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "zimGetUploadURL",
      type = ZIMUploadAttachment.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__zimGetUploadURL_conversationId).value(CompiledVariable("conversationId")).build()
    ))
    .selections(__zimGetUploadURL)
    .build()
  )
}
