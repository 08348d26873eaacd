/*
 * Defines a GraphQL query with no variables that fetches the agent-directory ingress: a section
 * title and one find-an-agent card. The companion constants identify the operation. adapter()
 * hands the response JSON to the response adapter object, and rootField() gives the selection tree
 * rooted at the schema's Query type.
 */
package com.galvedex.android.agentdirectory.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.agentdirectory.zggraph.adapter.AgentFinderZhlIngressQuery_ResponseAdapter
import com.galvedex.android.agentdirectory.zggraph.selections.AgentFinderZhlIngressQuerySelections

/**
 * The agent-directory card of the home-loans tab: its section title and the find-an-agent card.
 */
public class AgentFinderZhlIngressQuery : Query<AgentFinderZhlIngressQuery.Data> {
  /**
   * All instances are equal, since the query has no variables to tell them apart; hashCode hashes
   * only the class, so it stays consistent with equals.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * id(), document() and name() only return the companion constants, so every instance reports the
   * same operation.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This query takes no variables.
  }

  /**
   * obj() wraps the Data adapter so the enclosing JSON braces are read and written around its
   * fields.
   */
  override fun adapter(): Adapter<Data> = AgentFinderZhlIngressQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
  .selections(selections = AgentFinderZhlIngressQuerySelections.__root)
  .build()

  /**
   * Every field of Data, AgentDirectoryFinderZhlIngress and FindAnAgentCard is nullable, so
   * callers must allow for a missing ingress, a missing card or a missing text.
   */
  public data class Data(
    public val agentDirectoryFinderZhlIngress: AgentDirectoryFinderZhlIngress?,
  ) : Query.Data

  public data class AgentDirectoryFinderZhlIngress(
    public val titleSection: String?,
    public val findAnAgentCard: FindAnAgentCard?,
  )

  public data class FindAnAgentCard(
    public val title: String?,
    public val description: String?,
    public val cardActionLink: String?,
  )

  public companion object {
    public const val OPERATION_ID: String = "9d4cdae92938283117aaf1e30791053ea554a644d0d176bccd586629cfaabea5"

    /**
     * The minimized GraphQL document for this operation.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query AgentFinderZhlIngressQuery { agentDirectoryFinderZhlIngress { titleSection findAnAgentCard { title description cardActionLink } } }"

    /**
     * Equals the operation name written in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "AgentFinderZhlIngressQuery"
  }
}
