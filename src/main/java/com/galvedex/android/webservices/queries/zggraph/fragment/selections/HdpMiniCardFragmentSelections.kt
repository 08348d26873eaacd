/*
 * Describes the fields for a compact property card. These are identifiers, price and currency,
 * room counts, living area, URLs and status. It also has four nested objects: address, formatted
 * chip text, listing subtype flags and attribution. The init block builds each nested list before
 * __root, which references them through selections(...). HdpNearbyHomesFragmentSelections reuses
 * __root under a Property type condition for every nearby home. Only formattedChip takes an
 * argument, and every field is nullable because none uses notNull().
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.Address
import com.galvedex.android.webservices.queries.zggraph.type.AttributionInfo
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import com.galvedex.android.webservices.queries.zggraph.type.FormattedChip
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import com.galvedex.android.webservices.queries.zggraph.type.ListingSubtype1
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.ResponsiveString

/**
 * The six private lists are nested selections, each used once under __root, and none changes after
 * init.
 */
@StabilityInferred(parameters = 0)
public object HdpMiniCardFragmentSelections {
  private val __address: List<CompiledSelection>

  private val __location: List<CompiledSelection>

  private val __status: List<CompiledSelection>

  private val __formattedChip: List<CompiledSelection>

  private val __listing_sub_type: List<CompiledSelection>

  private val __attributionInfo: List<CompiledSelection>

  public val __root: List<CompiledSelection>

  init {
    // Four separate string parts of the address. No combined, single-line form is selected.
    __address = listOf(
      CompiledField.Builder(
        name = "streetAddress",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "city",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "state",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "zipcode",
        type = GraphQLString.type
      ).build()
    )
    // location picks fullValue while status picks abbreviatedValue, even though both fields are
    // ResponsiveString. Each list is tied to its field, not to the type.
    __location = listOf(
      CompiledField.Builder(
        name = "fullValue",
        type = GraphQLString.type
      ).build()
    )
    __status = listOf(
      CompiledField.Builder(
        name = "abbreviatedValue",
        type = GraphQLString.type
      ).build()
    )
    // location is a list of ResponsiveString, so __location applies to each element. status is a
    // single object.
    __formattedChip = listOf(
      CompiledField.Builder(
        name = "location",
        type = ResponsiveString.type.list()
      ).selections(__location).build(),
      CompiledField.Builder(
        name = "status",
        type = ResponsiveString.type
      ).selections(__status).build()
    )
    // Six nullable booleans. Names are matched against the response keys exactly, so the
    // underscores and the capitals in is_FSBO must stay as written.
    __listing_sub_type = listOf(
      CompiledField.Builder(
        name = "is_newHome",
        type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
        name = "is_forAuction",
        type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
        name = "is_bankOwned",
        type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
        name = "is_foreclosure",
        type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
        name = "is_FSBO",
        type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
        name = "is_comingSoon",
        type = GraphQLBoolean.type
      ).build()
    )
    // Eight nullable strings that identify the listing source, agent and broker, along with
    // trueStatus. Any of them may be null.
    __attributionInfo = listOf(
      CompiledField.Builder(
        name = "mlsId",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "mlsName",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "providerLogo",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "agentName",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "agentPhoneNumber",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "brokerName",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "brokerPhoneNumber",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "trueStatus",
        type = GraphQLString.type
      ).build()
    )
    // price is an Int, while bedrooms, bathrooms and livingAreaValue are Floats, so half counts
    // such as 2.5 bathrooms fit. livingAreaUnits and livingAreaUnitsShort carry the unit text
    // beside the value. formattedChip passes the string hdp-mobile as its
    // Property.__formattedChip_xConsumerUsername argument. Apollo folds field arguments into the
    // field's cache key, so a different value would be stored as a separate field entry.
    __root = listOf(
      CompiledField.Builder(
        name = "zpid",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "marketingName",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "mediumImageLink",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "price",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "currency",
        type = CurrencyType.type
      ).build(),
      CompiledField.Builder(
        name = "bedrooms",
        type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
        name = "bathrooms",
        type = GraphQLFloat.type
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
        name = "livingAreaUnitsShort",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "address",
        type = Address.type
      ).selections(__address).build(),
      CompiledField.Builder(
        name = "formattedChip",
        type = FormattedChip.type
      ).arguments(listOf(
        CompiledArgument.Builder(Property.__formattedChip_xConsumerUsername).value("hdp-mobile").build()
        )).selections(__formattedChip).build(),
      CompiledField.Builder(
        name = "homeStatus",
        type = HomeStatus.type
      ).build(),
      CompiledField.Builder(
        name = "homeType",
        type = HomeType.type
      ).build(),
      CompiledField.Builder(
        name = "hdpUrl",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "listing_sub_type",
        type = ListingSubtype1.type
      ).selections(__listing_sub_type).build(),
      CompiledField.Builder(
        name = "providerListingID",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "attributionInfo",
        type = AttributionInfo.type
      ).selections(__attributionInfo).build(),
      CompiledField.Builder(
        name = "listPriceIncludesRequiredMonthlyFees",
        type = GraphQLBoolean.type
      ).build()
    )
  }
}
