/*
 * Defines a GraphQL query operation for Apollo, covering its two variables, its document text and
 * id, and the Kotlin model of its response. Apollo writes the variables through
 * GetPropertyAndTagsQuery_VariablesAdapter. It parses the response into Data with
 * GetPropertyAndTagsQuery_ResponseAdapter and takes the compiled selection tree from
 * GetPropertyAndTagsQuerySelections through rootField. The nested data classes mirror the nesting
 * of the document's fields. Adding a field therefore means changing the document string, the
 * matching class, its response adapter and the selections together.
 */
package com.galvedex.android.savehomes.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.savehomes.zggraph.adapter.GetPropertyAndTagsQuery_ResponseAdapter
import com.galvedex.android.savehomes.zggraph.adapter.GetPropertyAndTagsQuery_VariablesAdapter
import com.galvedex.android.savehomes.zggraph.selections.GetPropertyAndTagsQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.AppliedTagsInput
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeType

/**
 * Fetches one property with the user's applied tags and save date, for the home-tracker page.
 * Written for its callers (HomeTrackerPageViewModel, HomeTrackerMappers): the document is
 * inferred from the fields they read and the schema types.
 */
data class GetPropertyAndTagsQuery(
  val appliedTagsInput: List<AppliedTagsInput>,
  val cachedPropertyZpid: Optional<String?> = Optional.Absent,
) : Query<GetPropertyAndTagsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands the whole query to the variables adapter, which picks the fields to write from this
   * instance.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    GetPropertyAndTagsQuery_VariablesAdapter.serializeVariables(
      writer,
      this,
      customScalarAdapters,
      withDefaultValues,
    )
  }

  /**
   * obj() wraps the Data adapter so the wrapper consumes the braces of the top-level object; the
   * adapter itself only sees the keys inside.
   */
  override fun adapter(): Adapter<Data> = GetPropertyAndTagsQuery_ResponseAdapter.Data.obj()

  /**
   * Root of the compiled selection tree, named data and typed as the schema's Query type, which
   * Apollo's runtime walks, for example when normalizing a response into its cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type,
  )
    .selections(selections = GetPropertyAndTagsQuerySelections.__root)
    .build()

  /**
   * Every top-level field is nullable, so a response that omits or nulls one still parses; the
   * only required values sit deeper, in PropertyTag.propertyTagId and ShopperProperty.propertyId.
   */
  data class Data(
    val property: Property?,
    val appliedTags: List<AppliedTag>?,
    val personalizedShopping: PersonalizedShopping?,
  ) : Query.Data

  /**
   * No field here is marked notNull() in the selections, so each one is nullable, and an empty
   * property object yields all nulls.
   */
  data class Property(
    val zpid: Int?,
    val address: Address?,
    val price: Int?,
    val priceForHDP: Int?,
    val bedrooms: Double?,
    val bathrooms: Double?,
    val livingAreaValue: Double?,
    val imageLink: String?,
    val mediumImageLink: String?,
    val hiResImageLink: String?,
    val daysOnZillow: Int?,
    val homeStatus: HomeStatus?,
    val homeType: HomeType?,
  )

  data class Address(
    val city: String?,
    val state: String?,
    val streetAddress: String?,
    val zipcode: String?,
  )

  data class AppliedTag(
    val propertyTags: List<PropertyTag>?,
  )

  /**
   * createdDateTime is Any? because the DateTime scalar is read with NullableAnyAdapter; it keeps
   * whatever the JSON value decodes to instead of a parsed date.
   */
  data class PropertyTag(
    val propertyTagId: String,
    val tagText: String?,
    val createdDateTime: Any?,
  )

  /**
   * Both the list and its entries may be null, matching ShopperProperty.type.list() without
   * notNull() in the selections.
   */
  data class PersonalizedShopping(
    val shopperProperty: List<ShopperProperty?>?,
  )

  data class ShopperProperty(
    val propertyId: String,
    val personalizedShoppingForUser: PersonalizedShoppingForUser?,
  )

  data class PersonalizedShoppingForUser(
    val savedHome: SavedHome?,
  )

  data class SavedHome(
    val saveDateTime: Any?,
  )

  companion object {
    const val OPERATION_ID: String =
      "b1d22465692e113aeca42d16ff2476fdfb54c5d064894c0a16df9a6b4cb5767e"

    /**
     * A getter rebuilds this string on each access. ${'$'} inserts a literal dollar sign so that
     * the variable names are not taken as Kotlin string templates. appliedTagsInput is declared
     * non-null and must always be sent, while cachedPropertyZpid is a nullable ID that may be left
     * out.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetPropertyAndTags(${'$'}appliedTagsInput: [AppliedTagsInput!]!, ${'$'}cachedPropertyZpid: ID) { property(zpid: ${'$'}cachedPropertyZpid) { zpid address { city state streetAddress zipcode } price priceForHDP bedrooms bathrooms livingAreaValue imageLink mediumImageLink hiResImageLink daysOnZillow homeStatus homeType } appliedTags(appliedTagsInput: ${'$'}appliedTagsInput) { propertyTags { propertyTagId tagText createdDateTime } } personalizedShopping { shopperProperty { propertyId personalizedShoppingForUser { savedHome { saveDateTime } } } } }"

    const val OPERATION_NAME: String = "GetPropertyAndTags"
  }
}
