/*
 * Describes a GraphQL query that fetches one term set by its TermSetId. The result holds the set's
 * status and id and its terms, each with version numbers, an acceptance time and content that is
 * either a link or plain text. The client sends id(), document() and name(), writes the single $id
 * variable through serializeVariables, and decodes the response with adapter() into Data. Data's
 * classes match the selection set field for field.
 */
package com.galvedex.android.rachelapplication.lib

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.adapter.GetTermSetQuery_ResponseAdapter
import com.galvedex.android.rachelapplication.lib.adapter.GetTermSetQuery_VariablesAdapter
import com.galvedex.android.rachelapplication.lib.selections.GetTermSetQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.TermId
import com.galvedex.android.webservices.queries.zggraph.type.TermSetId
import com.galvedex.android.webservices.queries.zggraph.type.TermSetStatus

/**
 * The argument is a TermSetId rather than a plain String, matching the TermSetId! declaration in
 * the document. Equal ids give equal queries because this is a data class.
 */
data class GetTermSetQuery(
  val id: TermSetId
) : Query<GetTermSetQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    GetTermSetQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = GetTermSetQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the selections at the schema's Query type; the client uses this tree when it works with
   * the normalized cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
  .selections(selections = GetTermSetQuerySelections.__root)
  .build()

  data class Data(
    val termSet: TermSet?
  ) : Query.Data

  data class TermSet(
    val status: TermSetStatus?,
    val terms: List<Term?>?,
    val id: TermSetId?
  )

  /**
   * acceptanceDateTime is typed Any?, so callers check its runtime type before use.
   * acceptedVersion and currentVersion arrive as separate nullable ints, and any comparison
   * between them is left to callers.
   */
  data class Term(
    val acceptanceDateTime: Any?,
    val acceptedVersion: Int?,
    val currentVersion: Int?,
    val id: TermId?,
    val content: Content?
  )

  /**
   * onLinkContent is filled when __typename is LinkContent and onTextContent when it is
   * TextContent. A type that matches neither fragment leaves both null.
   */
  data class Content(
    val __typename: String,
    val onLinkContent: OnLinkContent?,
    val onTextContent: OnTextContent?
  )

  /**
   * renterUrl and title are non-null inside the fragment, so a null for either from the server
   * makes decoding fail instead of yielding an empty value.
   */
  data class OnLinkContent(
    val renterUrl: String,
    val title: String
  )

  data class OnTextContent(
    val text: String
  )

  companion object {
    const val OPERATION_ID: String = "82d471f0832e5a4d0e172410cee44499a5535286349352e3538bc0097064aea5"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetTermSet(${'$'}id: TermSetId!) { termSet(id: ${'$'}id) { status terms { acceptanceDateTime acceptedVersion currentVersion id content { __typename ... on LinkContent { renterUrl title } ... on TextContent { text } } } id } }"

    const val OPERATION_NAME: String = "GetTermSet"
  }
}
