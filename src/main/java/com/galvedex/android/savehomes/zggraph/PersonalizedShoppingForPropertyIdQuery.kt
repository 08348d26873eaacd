/*
 * Describes a single GraphQL query to Apollo, carrying the optional allowedPropertyIdTypes
 * variable. It supplies the query text, its identifier, a variables serializer, a response adapter
 * and the root field selections. Apollo uses serializeVariables to write the variable into the
 * request and adapter() to parse the reply into the nested Data classes, which follow the
 * selection tree from personalizedShopping down to saveDateTime. Equality and hashing depend only
 * on the variable.
 */
package com.galvedex.android.savehomes.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.savehomes.zggraph.adapter.PersonalizedShoppingForPropertyIdQuery_ResponseAdapter
import com.galvedex.android.savehomes.zggraph.adapter.PersonalizedShoppingForPropertyIdQuery_VariablesAdapter
import com.galvedex.android.savehomes.zggraph.selections.PersonalizedShoppingForPropertyIdQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.PropertyIdType

/**
 * Query based on the following GraphQL document:
 *
 * query PersonalizedShoppingForPropertyId($allowedPropertyIdTypes: [PropertyIdType]) {
 *   personalizedShopping(allowedPropertyIdTypes: $allowedPropertyIdTypes) {
 *     shopperProperty {
 *       propertyId
 *       personalizedShoppingForUser {
 *         savedHome {
 *           saveDateTime
 *         }
 *       }
 *     }
 *   }
 * }
 */
@StabilityInferred(parameters = 0)
class PersonalizedShoppingForPropertyIdQuery(
  allowedPropertyIdTypes: Optional<List<PropertyIdType?>?>
) : Query<PersonalizedShoppingForPropertyIdQuery.Data> {
  /**
   * Optional separates leaving the variable out from sending it, and the list or any of its
   * elements may also be null.
   */
  val allowedPropertyIdTypes: Optional<List<PropertyIdType?>?>

  init {
    this.allowedPropertyIdTypes = allowedPropertyIdTypes
  }

  /**
   * Constant identifier that stays the same whatever the variable holds.
   */
  override fun id(): String = "da4cf80375bedca5a92b021382cdf090cf750d8ea0008e87c5df59776a800644"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "PersonalizedShoppingForPropertyId"

  /**
   * Hands off to the generated variables adapter and passes withDefaultValues through unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    PersonalizedShoppingForPropertyIdQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> = PersonalizedShoppingForPropertyIdQuery_ResponseAdapter.Data.obj()

  /**
   * Each call builds a new root field named data, typed as the schema's Query type and carrying
   * the generated selection tree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).selections(PersonalizedShoppingForPropertyIdQuerySelections.__root)
      .build()

  /**
   * Compares the Optional state and the list contents, so two queries built with equal lists are
   * equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PersonalizedShoppingForPropertyIdQuery) return false

    if (allowedPropertyIdTypes != other.allowedPropertyIdTypes) return false
    return true
  }

  /**
   * Hashes only the variable, so it stays consistent with equals.
   */
  override fun hashCode(): Int {
    return allowedPropertyIdTypes.hashCode()
  }

  override fun toString(): String {
        return "PersonalizedShoppingForPropertyIdQuery(" +
                "allowedPropertyIdTypes=$allowedPropertyIdTypes" +
                ")"
  }

  /**
   * Root of the parsed reply, and personalizedShopping may be null.
   */
  @StabilityInferred(parameters = 0)
  data class Data(
    val personalizedShopping: PersonalizedShopping?
  ) : Query.Data

  @StabilityInferred(parameters = 0)
  data class PersonalizedShopping(
    val shopperProperty: List<ShopperProperty?>?
  )

  /**
   * propertyId is the only non-null field in the response tree.
   */
  @StabilityInferred(parameters = 0)
  data class ShopperProperty(
    val propertyId: String,
    val personalizedShoppingForUser: PersonalizedShoppingForUser?
  )

  @StabilityInferred(parameters = 0)
  data class PersonalizedShoppingForUser(
    val savedHome: SavedHome?
  )

  /**
   * saveDateTime is typed Any?, so callers must check its runtime type before using it.
   */
  @StabilityInferred(parameters = 0)
  data class SavedHome(
    val saveDateTime: Any?
  )

  companion object {
    /**
     * The getter rebuilds the string on every access, and each ${'$'} produces a literal dollar
     * sign for the variable reference.
     */
    val OPERATION_DOCUMENT: String
      get() = "query PersonalizedShoppingForPropertyId(${'$'}allowedPropertyIdTypes: [PropertyIdType]) { personalizedShopping(allowedPropertyIdTypes: ${'$'}allowedPropertyIdTypes) { shopperProperty { propertyId personalizedShoppingForUser { savedHome { saveDateTime } } } } }"
  }
}
