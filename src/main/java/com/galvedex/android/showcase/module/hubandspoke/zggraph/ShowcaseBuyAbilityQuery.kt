/*
 * Describes a GraphQL query that fetches a property's buy-ability data by zpid, with optional ssid
 * and supportedExperiences inputs. The Query implementation supplies the operation text, its name
 * and a fixed id string. It hands variable writing to ShowcaseBuyAbilityQuery_VariablesAdapter and
 * response reading to ShowcaseBuyAbilityQuery_ResponseAdapter, and exposes the root selection set
 * for the "data" field. Parsed responses come back as Data holding a nullable Property, which
 * pairs the __typename with a BuyAbilityFragment. Each class defines value equality over all its
 * fields, so two queries with equal variables compare and hash equal.
 */
package com.galvedex.android.showcase.module.hubandspoke.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.showcase.module.hubandspoke.zggraph.adapter.ShowcaseBuyAbilityQuery_ResponseAdapter
import com.galvedex.android.showcase.module.hubandspoke.zggraph.adapter.ShowcaseBuyAbilityQuery_VariablesAdapter
import com.galvedex.android.showcase.module.hubandspoke.zggraph.selections.ShowcaseBuyAbilityQuerySelections
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityFragment
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityOnHDPExperience

/**
 * ssid and supportedExperiences are Optional so that an omitted variable (Absent) can be told
 * apart from one sent as an explicit null (Present(null)); zpid is required and is written on
 * every serialization.
 */
class ShowcaseBuyAbilityQuery(
  val zpid: String,
  val ssid: Optional<String?>,
  supportedExperiences: Optional<List<BuyAbilityOnHDPExperience>?>
) : Query<ShowcaseBuyAbilityQuery.Data> {
  val supportedExperiences: Optional<List<BuyAbilityOnHDPExperience>?> = supportedExperiences
  override fun id(): String = "51de966bbce976fc6ffa45c54abe269ea4788083f7f8378bc6d211c81ea51219"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "ShowcaseBuyAbility"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The adapter reads this instance's three properties; withDefaultValues decides whether an
    // absent ssid is written as null or left out.
    ShowcaseBuyAbilityQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      ShowcaseBuyAbilityQuery_ResponseAdapter.Data.obj(false)

  /**
   * The root field is named "data" and typed as the schema's Query type, with its subselections
   * taken from ShowcaseBuyAbilityQuerySelections.__root, matching the shape that Data and Property
   * model.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).selections(ShowcaseBuyAbilityQuerySelections.__root).build()

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ShowcaseBuyAbilityQuery) {
      return false
    }
    if (this.zpid != other.zpid) {
      return false
    }
    // Optional compares presence as well as value, so a query with ssid Absent is not equal to one
    // with ssid Present(null).
    if (this.ssid != other.ssid) {
      return false
    }
    if (this.supportedExperiences != other.supportedExperiences) {
      return false
    }
    return true
  }

  /**
   * Combines the field hashes with the factor 31 in the same field order that equals checks, so
   * equal queries always hash equal.
   */
  override fun hashCode(): Int {
    var result = this.zpid.hashCode()
    result = 31 * result + this.ssid.hashCode()
    result = 31 * result + this.supportedExperiences.hashCode()
    return result
  }

  override fun toString(): String =
      "ShowcaseBuyAbilityQuery(zpid=${this.zpid}, ssid=${this.ssid}, supportedExperiences=${this.supportedExperiences})"

  class Data(
    property: Property?
  ) : Query.Data {
    val property: Property? = property
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ShowcaseBuyAbilityQuery.Data) {
        return false
      }
      if (this.property != other.property) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      // A null property hashes to 0, so every Data without a property shares that hash.
      return this.property?.hashCode() ?: 0
    }

    override fun toString(): String = "Data(property=${this.property})"
  }

  class Property(
    __typename: String,
    buyAbilityFragment: BuyAbilityFragment
  ) {
    val __typename: String = __typename

    val buyAbilityFragment: BuyAbilityFragment = buyAbilityFragment
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ShowcaseBuyAbilityQuery.Property) {
        return false
      }
      if (this.__typename != other.__typename) {
        return false
      }
      if (this.buyAbilityFragment != other.buyAbilityFragment) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = this.__typename.hashCode()
      result = 31 * result + this.buyAbilityFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "Property(__typename=${this.__typename}, buyAbilityFragment=${this.buyAbilityFragment})"
  }

  companion object {
    /**
     * Built by a getter, so the string is assembled again on each access; ${'$'} puts a literal
     * dollar sign before each variable name. The query passes $zpid and $ssid to property, with
     * ssid going to the palsId argument. It passes $supportedExperiences to buyAbilityData inside
     * BuyAbilityFragment and carries each fragment that BuyAbilityFragment nests.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query ShowcaseBuyAbility(${'$'}zpid: ID!, ${'$'}ssid: ID = null , ${'$'}supportedExperiences: [BuyAbilityOnHDPExperience!]) { property(zpid: ${'$'}zpid, palsId: ${'$'}ssid) { __typename ...BuyAbilityFragment } }  fragment BuyAbilityUnEnrolledFragment on BuyAbilityUnenrolled { __typename ... on BuyAbilityUnenrolled { title header zhlAttributionText bodyText legalText ctaButton { ctaCopyText enrollmentStatus } } }  fragment BuyAbilityHubFragment on BuyAbilityHub { __typename ... on BuyAbilityEnrolledHub { header zhlAttributionText hubLabel bodyText legalText ctaButton { ctaCopyText enrollmentStatus } title affordabilityDetails { displayType label status } priceDelta } ...BuyAbilityUnEnrolledFragment }  fragment BuyAbilityPaymentDetailsFragment on BuyAbilityDetail { label value }  fragment BuyAbilitySpokeFragment on BuyAbilitySpoke { __typename ... on BuyAbilityEnrolledSpoke { header zhlAttributionText bodyText legalText paymentDetails { __typename ...BuyAbilityPaymentDetailsFragment } paymentDetailsV2 { __typename ...BuyAbilityPaymentDetailsFragment } ctaButton { ctaCopyText enrollmentStatus } hasNegativeOutcome title affordabilityDetails { displayType label status } priceDelta labelCalculationData { targetMonthlyPayment maxMonthlyPayment } titleTooltip { body heading title } } ...BuyAbilityUnEnrolledFragment }  fragment BuyAbilityFragment on Property { buyAbilityData(supportedExperiences: ${'$'}supportedExperiences) { chipLabel hub { __typename ...BuyAbilityHubFragment } spoke { __typename ...BuyAbilitySpokeFragment } isEligibleProperty } }"
  }
}
