/*
 * Defines a GraphQL query with no variables that fetches common prompt categories, together with
 * the typed model its response is read into. Apollo calls document(), name() and id() to send the
 * operation, adapter() to turn the response JSON into Data, and rootField() with its selections
 * when walking the result. The convAICommonPrompts field can hold one of two types; __typename
 * tells which of the two nullable fragment holders applies.
 */
package com.galvedex.android.apollo.v1.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.apollo.v1.zggraph.adapter.CommonPromptsQuery_ResponseAdapter
import com.galvedex.android.apollo.v1.zggraph.selections.CommonPromptsQuerySelections

public class CommonPromptsQuery() : Query<CommonPromptsQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  /**
   * Left empty because the operation declares no variables, so nothing is written whatever
   * withDefaultValues is.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
  }

  public override fun adapter(): Adapter<Data> = CommonPromptsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
    ).selections(selections = CommonPromptsQuerySelections.__root).build()
  }

  /**
   * The class holds no state, so every instance is equal to every other and shares one hash code;
   * two CommonPromptsQuery() calls can be used interchangeably, for example as map keys.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public companion object {
    // A getter rather than a const val, so the string is produced on each access; its field list
    // has to stay in line with CommonPromptsQuerySelections and the response adapter.
    public val OPERATION_DOCUMENT: String
      get() = "query CommonPromptsQuery { convAICommonPrompts { __typename ... on ConvAICommonPrompts { categories { name prompts { text } } } ... on ConvAIUnexpectedError { message } } }"

    public const val OPERATION_ID: String =
        "dc4a7890fde74b4cbda2e09e41940c8c99388bb3bd8a40516dc4f7decdc56076"

    public const val OPERATION_NAME: String = "CommonPromptsQuery"
  }

  public data class Data(
    public val convAICommonPrompts: ConvAICommonPrompts
  ) : Query.Data

  /**
   * Callers should branch on __typename or on the nullable holders; if the server returns a type
   * that neither inline fragment names, both onConvAICommonPrompts and onConvAIUnexpectedError are
   * null.
   */
  public data class ConvAICommonPrompts(
    public val __typename: String,
    public val onConvAICommonPrompts: OnConvAICommonPrompts?,
    public val onConvAIUnexpectedError: OnConvAIUnexpectedError?
  )

  public data class OnConvAICommonPrompts(
    public val categories: List<Category>
  )

  public data class Category(
    public val name: String,
    public val prompts: List<Prompt>
  )

  public data class Prompt(
    public val text: String
  )

  public data class OnConvAIUnexpectedError(
    public val message: String
  )
}
