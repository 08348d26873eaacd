/*
 * Describes the GraphQL mutation that shares an application with a landlord by email, for a given
 * property address and with an optional message. The client reads the document, id and name from
 * this class and calls serializeVariables to write the three variables. It then decodes the
 * response through adapter() into Data, whose shareApplication holds only the returned id. In the
 * document, the variable email feeds the landlordEmail argument and address feeds propertyAddress.
 * Renaming a Kotlin property therefore leaves the server argument names unchanged.
 */
package com.galvedex.android.rachelapplication.lib

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.adapter.ShareApplicationMutation_ResponseAdapter
import com.galvedex.android.rachelapplication.lib.adapter.ShareApplicationMutation_VariablesAdapter
import com.galvedex.android.rachelapplication.lib.selections.ShareApplicationMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.ShareRentalApplicationPropertyAddressInput

/**
 * message is Optional because the document declares it as a nullable String, and Optional lets a
 * caller tell apart leaving the variable out from sending an explicit null.
 */
data class ShareApplicationMutation(
  val email: String,
  val message: Optional<String?>,
  val address: ShareRentalApplicationPropertyAddressInput
) : Mutation<ShareApplicationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    ShareApplicationMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ShareApplicationMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  )
  .selections(selections = ShareApplicationMutationSelections.__root)
  .build()

  data class Data(
    val shareApplication: ShareApplication?
  ) : Mutation.Data

  data class ShareApplication(
    val id: String?
  )

  companion object {
    const val OPERATION_ID: String = "1829015d09bbc804c14be9dc6a475cfb0065938e5abcd3c436e05782922933e5"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation shareApplication(${'$'}email: String!, ${'$'}message: String, ${'$'}address: ShareRentalApplicationPropertyAddressInput!) { shareApplication(landlordEmail: ${'$'}email, message: ${'$'}message, propertyAddress: ${'$'}address) { id } }"

    const val OPERATION_NAME: String = "shareApplication"
  }
}
