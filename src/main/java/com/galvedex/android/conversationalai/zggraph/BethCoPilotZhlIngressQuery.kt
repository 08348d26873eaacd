/*
 * Describes one GraphQL query with no variables to the Apollo runtime. The document text, name and
 * id identify it to the server, rootField hands over the selection tree, and adapter decodes the
 * response into Data, whose nested classes mirror the selected fields level by level.
 */
package com.galvedex.android.conversationalai.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.conversationalai.zggraph.adapter.BethCoPilotZhlIngressQuery_ResponseAdapter
import com.galvedex.android.conversationalai.zggraph.selections.BethCoPilotZhlIngressQuerySelections

/**
 * Whether the conversational AI ingress is on, the page it opens and the prompts it offers.
 */
public class BethCoPilotZhlIngressQuery() : Query<BethCoPilotZhlIngressQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  /**
   * The operation declares no variables, so nothing is written here.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
  }

  /**
   * obj() wraps the Data adapter so it reads and writes a JSON object.
   */
  public override fun adapter(): Adapter<Data> = BethCoPilotZhlIngressQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
    ).selections(selections = BethCoPilotZhlIngressQuerySelections.__root).build()
  }

  /**
   * The query holds no fields, so any two instances are equal and share one hash code.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public companion object {
    // A getter, so the string is produced on each read and not kept in a field.
    public val OPERATION_DOCUMENT: String
      get() = "query BethCoPilotZhlIngressQuery { convAIIsEnabled convAIWebviewUrl convAIContextualizedPrompts { __typename ... on ConvAIContextualizedPrompts { prompts { text webviewUrl } } } }"

    // Changing OPERATION_DOCUMENT without updating this id leaves the two out of step for a server
    // that looks queries up by id.
    public const val OPERATION_ID: String =
        "a33000c5e89bcf203dc28dc19bbbdae0860ac0e6fa1daafacaa080c6221eee85"

    public const val OPERATION_NAME: String = "BethCoPilotZhlIngressQuery"
  }

  /**
   * All three fields are non-null; the adapter throws on a response that lacks any of them.
   */
  public data class Data(
    public val convAIIsEnabled: Boolean,
    public val convAIWebviewUrl: String,
    public val convAIContextualizedPrompts: ConvAIContextualizedPrompts
  ) : Query.Data

  /**
   * onConvAIContextualizedPrompts is filled only when __typename is ConvAIContextualizedPrompts.
   */
  public data class ConvAIContextualizedPrompts(
    public val __typename: String,
    public val onConvAIContextualizedPrompts: OnConvAIContextualizedPrompts?
  )

  public data class OnConvAIContextualizedPrompts(
    public val prompts: List<Prompt>
  )

  /**
   * Both strings are required for each prompt, matching the notNull types in the selections.
   */
  public data class Prompt(
    public val text: String,
    public val webviewUrl: String
  )
}
