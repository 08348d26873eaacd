/*
 * Defines a typed GraphQL query that fetches a property's collections for a given experience ID
 * and optional content types. A caller builds it with the four variables and hands it to an Apollo
 * client. The client takes the operation id, document and name from the companion constants, and
 * `serializeVariables` writes the variables through the generated variables adapter. The response
 * is parsed by `adapter()` into the nested `Data` → `Property` → `Collections` classes, where each
 * level may be null except the fragment payload. Equality and hashing are value-based at every
 * level, so two queries with the same variables compare equal.
 */
package com.galvedex.android.paidbuilderhdp.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.paidbuilderhdp.zggraph.adapter.PaidBuilderHdpCollectionsQuery_ResponseAdapter
import com.galvedex.android.paidbuilderhdp.zggraph.adapter.PaidBuilderHdpCollectionsQuery_VariablesAdapter
import com.galvedex.android.paidbuilderhdp.zggraph.selections.PaidBuilderHdpCollectionsQuerySelections
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragment
import com.galvedex.android.webservices.queries.zggraph.type.CollectionContentType

/**
 * `ssid` and `contentTypes` are wrapped in `Optional`, so an absent value can be told apart from
 * an explicit null when the variables are written.
 */
public class PaidBuilderHdpCollectionsQuery(
  public val zpid: String,
  public val ssid: Optional<String?>,
  public val cExperienceId: String,
  public val contentTypes: Optional<List<CollectionContentType?>?>,
) : Query<PaidBuilderHdpCollectionsQuery.Data> {
  /**
   * Returns the fixed hash constant from the companion, not a value computed from the document at
   * call time.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates to the generated variables adapter, passing `this` so it can read all four fields
    // and forwarding `withDefaultValues` unchanged.
    PaidBuilderHdpCollectionsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * `obj()` turns the generated `Data` field reader into an `Adapter<Data>` that reads the
   * response's `data` object.
   */
  public override fun adapter(): Adapter<Data> = PaidBuilderHdpCollectionsQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response tree as a root field named `data`, typed as the schema's `Query` type,
   * with the generated root selections attached.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).selections(PaidBuilderHdpCollectionsQuerySelections.__root).build()

  /**
   * Compares all four variables; the `Optional` fields are compared through `Optional`'s own
   * equality.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is PaidBuilderHdpCollectionsQuery) return false
    if (zpid != other.zpid) return false
    if (ssid != other.ssid) return false
    if (cExperienceId != other.cExperienceId) return false
    if (contentTypes != other.contentTypes) return false
    return true
  }

  /**
   * Hashes the same four fields as `equals` with the 31-multiplier fold, so equal queries produce
   * equal hashes.
   */
  public override fun hashCode(): Int {
    var result = zpid.hashCode()
    result = 31 * result + ssid.hashCode()
    result = 31 * result + cExperienceId.hashCode()
    result = 31 * result + contentTypes.hashCode()
    return result
  }

  public override fun toString(): String =
      "PaidBuilderHdpCollectionsQuery(zpid=$zpid, ssid=$ssid, cExperienceId=$cExperienceId, contentTypes=$contentTypes)"

  /**
   * Root of the parsed response; `property` is null when the response has no property for the
   * given `zpid`.
   */
  @StabilityInferred(parameters = 0)
  public class Data(
    public val property: Property?,
  ) : Query.Data {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is Data) return false
      if (property != other.property) return false
      return true
    }

    /**
     * Kotlin's `hashCode()` on a null receiver yields 0, so a `Data` with no property hashes to 0.
     */
    public override fun hashCode(): Int = property.hashCode()

    public override fun toString(): String = "Data(property=$property)"
  }

  /**
   * `collections` is nullable, so a property can be present while its collections are missing.
   */
  @StabilityInferred(parameters = 0)
  public class Property(
    public val collections: Collections?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is Property) return false
      if (collections != other.collections) return false
      return true
    }

    public override fun hashCode(): Int = collections.hashCode()

    public override fun toString(): String = "Property(collections=$collections)"
  }

  /**
   * Pairs the response `__typename` with the data selected by the `HdpCollectionsFragment` spread.
   */
  @StabilityInferred(parameters = 0)
  public class Collections(
    public val __typename: String,
    public val hdpCollectionsFragment: HdpCollectionsFragment,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is Collections) return false
      if (__typename != other.__typename) return false
      if (hdpCollectionsFragment != other.hdpCollectionsFragment) return false
      return true
    }

    /**
     * For example, if the type name hashes to 2 and the fragment hashes to 5, the result is 31 × 2
     * + 5 = 67.
     */
    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + hdpCollectionsFragment.hashCode()
      return result
    }

    public override fun toString(): String =
        "Collections(__typename=$__typename, hdpCollectionsFragment=$hdpCollectionsFragment)"
  }

  public companion object {
    public const val OPERATION_ID: String =
        "ca4e296c9ffaa9843d0bea9a9bc31a9db14d183698cd123d741f0ca6dfd62020"

    /**
     * Built by a getter, so the string is produced on each access. `${'$'}` emits a literal dollar
     * sign for each variable. The document declares `ssid` with a default of null and appends the
     * three fragment definitions it references.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query PaidBuilderHdpCollections(${'$'}zpid: ID!, ${'$'}ssid: ID = null , ${'$'}cExperienceId: String!, ${'$'}contentTypes: [CollectionContentType]) { property(zpid: ${'$'}zpid, palsId: ${'$'}ssid) { collections(cExperienceId: ${'$'}cExperienceId, contentTypes: ${'$'}contentTypes) { __typename ...HdpCollectionsFragment } } }  fragment HdpMiniCardFragment on Property { zpid marketingName mediumImageLink price currency bedrooms bathrooms livingAreaValue livingAreaUnits livingAreaUnitsShort address { streetAddress city state zipcode } formattedChip(xConsumerUsername: \"hdp-mobile\") { location { fullValue } status { abbreviatedValue } } homeStatus homeType hdpUrl listing_sub_type { is_newHome is_forAuction is_bankOwned is_foreclosure is_FSBO is_comingSoon } providerListingID attributionInfo { mlsId mlsName providerLogo agentName agentPhoneNumber brokerName brokerPhoneNumber trueStatus } listPriceIncludesRequiredMonthlyFees }  fragment BathroomFragment on Property { resoFacts { bedrooms bathrooms bathroomsFloat bathroomsFull bathroomsThreeQuarter bathroomsHalf bathroomsOneQuarter bathroomsPartial } }  fragment HdpCollectionsFragment on Collections { modules { __typename contentType ... on Collection { name placement propertyDetails { __typename ...HdpMiniCardFragment ...BathroomFragment } } } }"

    /**
     * Matches the operation name declared at the start of `OPERATION_DOCUMENT`.
     */
    public const val OPERATION_NAME: String = "PaidBuilderHdpCollections"
  }
}
