/*
 * Describes one GraphQL mutation that sends a claim type and a zpid, and receives an optional
 * result holding an error text and a success flag. Apollo's runtime calls document(), name() and
 * id() to build the request. It calls serializeVariables to write the two variables through the
 * variables adapter, and adapter() to parse the reply into Data. rootField ties the reply's "data"
 * root to the selection set kept in the selections object. Each class init reports its entry
 * through logMethodEntry.
 */
package com.galvedex.android.feature.claimhome.data.apollo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.feature.claimhome.data.apollo.adapter.CreateImplicitClaimMutation_ResponseAdapter
import com.galvedex.android.feature.claimhome.data.apollo.adapter.CreateImplicitClaimMutation_VariablesAdapter
import com.galvedex.android.feature.claimhome.data.apollo.selections.CreateImplicitClaimMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.PropertyImplicitClaimType

data class CreateImplicitClaimMutation(
  val propertyImplicitClaimType: PropertyImplicitClaimType,
  val zpid: String
) : Mutation<CreateImplicitClaimMutation.Data> {
    init {
        ReaperInternal.logMethodEntry(-6528754555560805586L)
    }

  /**
   * Data mirrors the "data" root of the reply, and createImplicitClaim stays null when the server
   * sends null or leaves the field out.
   */
  data class Data(
    val createImplicitClaim: CreateImplicitClaim?
) : Mutation.Data {
    init {
        ReaperInternal.logMethodEntry(3224938745049526683L)
    }
}

  /**
   * Both fields are nullable, so a reply carrying only "success": true parses to error = null,
   * success = true.
   */
  data class CreateImplicitClaim(
    val error: String?,
    val success: Boolean?
) {
    init {
        ReaperInternal.logMethodEntry(8329887898576107399L)
    }
}

  override fun id(): String = "d3b140ae58acaaad45efceb9568a2cf926a087e3cc861b9c6b4aefa48d4711f0"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "CreateImplicitClaim"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Writing is handed to the variables adapter, so the names it writes must match the variable
    // names declared in OPERATION_DOCUMENT.
    CreateImplicitClaimMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = CreateImplicitClaimMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the compiled field named "data", typed as the schema's Mutation root, whose selections
   * drive how the response is normalized.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  )
      .selections(CreateImplicitClaimMutationSelections.__root)
      .build()

  companion object {
    init {
        // Usage tracking for the class and its companion
        ReaperInternal.logMethodEntry(-6528754555560805586L)
        ReaperInternal.logMethodEntry(7905601122940649610L)
    }

    // The getter rebuilds the string on each read, and ${'$'} puts a literal dollar sign into the
    // raw string so the GraphQL variable markers are not taken as Kotlin templates.
    val OPERATION_DOCUMENT: String
      get() = """mutation CreateImplicitClaim(${'$'}propertyImplicitClaimType: PropertyImplicitClaimType!, ${'$'}zpid: ID!) { createImplicitClaim(propertyImplicitClaimType: ${'$'}propertyImplicitClaimType, zpid: ${'$'}zpid) { error success } }"""
  }
}
