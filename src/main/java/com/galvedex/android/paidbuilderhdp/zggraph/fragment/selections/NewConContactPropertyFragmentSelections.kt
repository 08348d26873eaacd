/*
 * Declares, as the GraphQL client library's compiled selection objects, what this fragment asks
 * the server for. That covers each field's name and schema type, the arguments on
 * contactFormRenderData and submitFlow, and the nested selection lists for object-typed fields. It
 * also includes a fragment spread on submitFlow entries that pulls in the lead-submit-form
 * fragment's own root selections. The private lists each describe one nested object and are wired
 * into __root, the only public member. Field names and order match the response adapter's
 * RESPONSE_NAMES, and types left without notNull line up with that adapter's nullable() wrappers.
 */
package com.galvedex.android.paidbuilderhdp.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.touring.zggraph.fragment.selections.PropertyLeadSubmitFormFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.Address
import com.galvedex.android.webservices.queries.zggraph.type.ContactAgentFormVariant
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import com.galvedex.android.webservices.queries.zggraph.type.JSON
import com.galvedex.android.webservices.queries.zggraph.type.ListingSubtype1
import com.galvedex.android.webservices.queries.zggraph.type.NewConstructionType
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.PropertyContactFormRenderData
import com.galvedex.android.webservices.queries.zggraph.type.RentalApplicationsAcceptedType
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowComponent
import com.galvedex.android.webservices.queries.zggraph.type.UrlObjectType

/**
 * Nested lists come before the lists that use them, because object properties initialize in
 * declaration order. contactFormRenderData reads the operation variable zpid, so an operation
 * spreading this fragment must declare it.
 */
public object NewConContactPropertyFragmentSelections {
  /**
   * contactFormRenderData is a JSON scalar, so this level selects only "data" and nothing beneath
   * it. The server returns that value whole, and the response adapter keeps it untyped. The
   * arguments that shape this value are attached to the field in __root, not here.
   */
  private val __contactFormRenderData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "data",
      type = JSON.type
    ).build()
  )

  /**
   * __typename is selected so each entry can be matched against PropertyLeadSubmitForm; entries of
   * any other type keep only __typename.
   */
  private val __submitFlow: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PropertyLeadSubmitForm",
      possibleTypes = listOf("PropertyLeadSubmitForm")
    ).selections(PropertyLeadSubmitFormFragmentSelections.__root).build()
  )

  /**
   * All five address fields are plain strings with no notNull, which is why the Address data class
   * and its adapter treat every one as optional. street and streetAddress are selected as two
   * distinct fields.
   */
  private val __address: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "street",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "streetAddress",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zipcode",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Eight Boolean flags, none marked notNull, under the ListingSubtype1 object type. Their order
   * matches the Listing_sub_type adapter's branches 0 through 7.
   */
  private val __listing_sub_type: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "is_FSBA",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "is_FSBO",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "is_pending",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "is_newHome",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "is_foreclosure",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "is_comingSoon",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "is_bankOwned",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "is_forAuction",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * contactAgentUrl and scheduleTourUrl both have type UrlObjectType and select only path, yet
   * each has its own list, so the selection for one can change without touching the other.
   */
  private val __contactAgentUrl: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "path",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Holds the same single path field as __contactAgentUrl; the ScheduleTourUrl adapter reads it.
   */
  private val __scheduleTourUrl: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "path",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Forty-one fields, in the same order as the response adapter's names. The argument definitions
   * come from the Property schema type. contactFormRenderData sends platform as the literal
   * "ANDROID_APP" and zpid from the operation variable. submitFlow sends formType "OPAQUE" with
   * the same platform literal. The zpid variable and the selected zpid field are separate: the
   * operation must supply the variable, while the field's value comes back in the response.
   * submitFlow is a list whose entries and list are both nullable, matching the two nullable()
   * wrappers around the entry adapter. Only the entries' __typename is notNull, matching the
   * adapter's check.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "contactAgentFormVariant",
      type = ContactAgentFormVariant.type
    ).build(),
    CompiledField.Builder(
      name = "contactFormRenderData",
      type = PropertyContactFormRenderData.type
    ).arguments(listOf(
      CompiledArgument.Builder(Property.__contactFormRenderData_platform).value("ANDROID_APP").build(),
      CompiledArgument.Builder(Property.__contactFormRenderData_zpid).value(CompiledVariable("zpid")).build()
    )).selections(__contactFormRenderData).build(),
    CompiledField.Builder(
      name = "submitFlow",
      type = SubmitFlowComponent.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder(Property.__submitFlow_formType).value("OPAQUE").build(),
      CompiledArgument.Builder(Property.__submitFlow_platform).value("ANDROID_APP").build()
    )).selections(__submitFlow).build(),
    CompiledField.Builder(
      name = "ssid",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "ouid",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "palsId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "brokerId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "homeStatus",
      type = HomeStatus.type
    ).build(),
    CompiledField.Builder(
      name = "homeType",
      type = HomeType.type
    ).build(),
    CompiledField.Builder(
      name = "hdpTypeDimension",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "providerListingID",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "planNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "livingAreaValue",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "livingAreaUnits",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hdpUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "streetAddress",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zipcode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "mlsid",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "newConstructionType",
      type = NewConstructionType.type
    ).build(),
    CompiledField.Builder(
      name = "timeZone",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zestimate",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "propertyTypeDimension",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "bathrooms",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "bedrooms",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "zpid",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "hiResImageLink",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isZillowOwned",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isPremierBuilder",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "enhancedBrokerImageUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "listingAccountUserId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "latitude",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "longitude",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "address",
      type = Address.type
    ).selections(__address).build(),
    CompiledField.Builder(
      name = "listing_sub_type",
      type = ListingSubtype1.type
    ).selections(__listing_sub_type).build(),
    CompiledField.Builder(
      name = "isHousingConnector",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "rentalApplicationsAcceptedType",
      type = RentalApplicationsAcceptedType.type
    ).build(),
    CompiledField.Builder(
      name = "contactAgentUrl",
      type = UrlObjectType.type
    ).selections(__contactAgentUrl).build(),
    CompiledField.Builder(
      name = "scheduleTourUrl",
      type = UrlObjectType.type
    ).selections(__scheduleTourUrl).build()
  )
}
