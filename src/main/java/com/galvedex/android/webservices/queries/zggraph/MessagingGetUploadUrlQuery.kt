/*
 * Sends a conversationId and reads back the upload details for that conversation's attachments.
 * The id goes out through the variables adapter as the non-null $conversationId. The reply's
 * zimGetUploadURL object carries __typename beside the ZimUploadAttachmentFragment spread, and the
 * response adapter places the fragment's fields into zimUploadAttachmentFragment. The companion's
 * OPERATION_ID, OPERATION_DOCUMENT and OPERATION_NAME are what id(), document() and name() return.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.MessagingGetUploadUrlQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.MessagingGetUploadUrlQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.ZimUploadAttachmentFragment
import com.galvedex.android.webservices.queries.zggraph.selections.MessagingGetUploadUrlQuerySelections

/**
 * Where a conversation's attachments are uploaded to, until when, and which types are accepted.
 */
public data class MessagingGetUploadUrlQuery(
  public val conversationId: String,
) : Query<MessagingGetUploadUrlQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes conversationId into the variables object; the default-values flag passes through
    // unchanged.
    MessagingGetUploadUrlQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = MessagingGetUploadUrlQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root field data of the Query type from MessagingGetUploadUrlQuerySelections,
   * mirroring the document's selection tree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
  .selections(selections = MessagingGetUploadUrlQuerySelections.__root)
  .build()

  /**
   * zimGetUploadURL is null when the server returns no upload details for the conversation.
   */
  public data class Data(
    public val zimGetUploadURL: ZimGetUploadURL?,
  ) : Query.Data

  public data class ZimGetUploadURL(
    public val __typename: String,
    /**
     * Synthetic field for 'ZimUploadAttachmentFragment'
     */
    public val zimUploadAttachmentFragment: ZimUploadAttachmentFragment,
  )

  public companion object {
    /**
     * A fixed string returned by id(); it does not vary with the conversationId.
     */
    public const val OPERATION_ID: String =
        "8cc6f804264fdf246555324de5b37f52dd62c94c0b1890168df0718195a5d4d0"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query MessagingGetUploadUrlQuery($conversationId: String!) {
     *   zimGetUploadURL(conversationId: $conversationId) {
     *     __typename
     *     ...ZimUploadAttachmentFragment
     *   }
     * }
     *
     * fragment ZimUploadAttachmentFragment on ZIMUploadAttachment {
     *   expirationDate
     *   supportedAttachments
     *   uploadUrl
     * }
     */
    public val OPERATION_DOCUMENT: String
      get() = "query MessagingGetUploadUrlQuery(\$conversationId: String!) { zimGetUploadURL(conversationId: \$conversationId) { __typename ...ZimUploadAttachmentFragment } }  fragment ZimUploadAttachmentFragment on ZIMUploadAttachment { expirationDate supportedAttachments uploadUrl }"

    /**
     * Matches both the operation name inside OPERATION_DOCUMENT and the class name.
     */
    public const val OPERATION_NAME: String = "MessagingGetUploadUrlQuery"
  }
}
