/*
 * Describes a GraphQL query with no variables that reads, in one request, a list of user statuses,
 * an identity verification record and a term set status. serializeVariables writes nothing.
 * adapter() decodes the response into Data, and rootField() roots the selections at the schema's
 * Query type.
 */
package com.galvedex.android.rachelapplication.lib

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.adapter.GetUserStatusInfoQuery_ResponseAdapter
import com.galvedex.android.rachelapplication.lib.selections.GetUserStatusInfoQuerySelections

/**
 * A plain class with no properties. Equality comes from the overrides below: any two instances
 * compare equal and share one hash code.
 */
class GetUserStatusInfoQuery() : Query<GetUserStatusInfoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This operation doesn't have any variable
  }

  override fun adapter(): Adapter<Data> = GetUserStatusInfoQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
  .selections(selections = GetUserStatusInfoQuerySelections.__root)
  .build()

  /**
   * Compares runtime classes, not identity, so a new GetUserStatusInfoQuery() equals any earlier
   * one; null and objects of other classes give false.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Uses the class's hash so it agrees with equals: every instance hashes to the same value.
   */
  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val userStatuses: List<UserStatus?>?,
    val idVerification: IdVerification?,
    val termSet: TermSet?
  ) : Query.Data

  /**
   * UserStatus and IdVerification carry the same four fields. type and status are plain strings
   * here, not enums, and both expiration fields are Any?, whose runtime type callers must check.
   */
  data class UserStatus(
    val type: String?,
    val status: String?,
    val expiration: Any?,
    val expirationDateTime: Any?
  )

  data class IdVerification(
    val type: String?,
    val status: String?,
    val expiration: Any?,
    val expirationDateTime: Any?
  )

  /**
   * Separate from GetTermSetQuery.TermSet: only status is selected, and it is a String rather than
   * a TermSetStatus.
   */
  data class TermSet(
    val status: String?
  )

  companion object {
    const val OPERATION_ID: String = "591b58dccf3ffb4eb7e1e69cfd07d775c2a8b71106fd8a07fe9ef3287618dbb2"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetUserStatusInfo { userStatuses { type status expiration expirationDateTime } idVerification { type status expiration expirationDateTime } termSet { status } }"

    const val OPERATION_NAME: String = "GetUserStatusInfo"
  }
}
