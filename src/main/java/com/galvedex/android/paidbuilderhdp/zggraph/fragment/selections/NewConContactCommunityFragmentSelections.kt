/*
 * Declares, as constant data, the field tree that Apollo's runtime walks for this community
 * fragment. Each private list holds the child fields of one object-typed field, and the public
 * __root list ties them together. A read or write of the fragment, such as through the normalized
 * cache, learns every field name, GraphQL type, alias and argument from this tree. Nothing here
 * runs a query: the lists are built once when the object initializes and are only read afterwards.
 * Leaf fields carry just a name and a scalar or enum type, while object fields attach a nested
 * list through selections().
 */
package com.galvedex.android.paidbuilderhdp.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.CommunityMarketingStatus
import com.galvedex.android.webservices.queries.zggraph.type.DayOfWeek
import com.galvedex.android.webservices.queries.zggraph.type.FeatureConfig
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.LotToAvailablePlan
import com.galvedex.android.webservices.queries.zggraph.type.NcCommunity
import com.galvedex.android.webservices.queries.zggraph.type.NcCommunityAddress
import com.galvedex.android.webservices.queries.zggraph.type.NcCommunityImage
import com.galvedex.android.webservices.queries.zggraph.type.NcContactData
import com.galvedex.android.webservices.queries.zggraph.type.NcContactFormAuthentication
import com.galvedex.android.webservices.queries.zggraph.type.NcListingAvailability
import com.galvedex.android.webservices.queries.zggraph.type.NcPaContactData
import com.galvedex.android.webservices.queries.zggraph.type.PrimaryPlan
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.StructuredHours

@StabilityInferred(parameters = 0)
public object NewConContactCommunityFragmentSelections {
  /**
   * Object property initializers run top to bottom, so every nested list must be declared above
   * the list that passes it to selections(); moving one below would hand a null reference to the
   * builder during initialization. This list is the child selection of the aliased images field in
   * __root and picks only each image's url.
   */
  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  private val __contactData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phoneNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "imageUrl",
      type = GraphQLString.type
    ).build()
  )

  private val __authentication: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "requestId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hmac",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Nests __authentication under the authentication field, so that list must stay declared above
   * this one; the resulting path is paContactData, then authentication, then requestId and hmac.
   */
  private val __paContactData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "impressionId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zillowPhoneNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "submitId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "authentication",
      type = NcContactFormAuthentication.type
    ).selections(__authentication).build()
  )

  private val __featureConfig: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "arePAEmailLeadsEnabled",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "arePAPhoneLeadsEnabled",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "arePATourLeadsEnabled",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Both communityAddress and salesOfficeAddress use NcCommunityAddress, but each field gets its
   * own list. This one asks for coordinates plus the full address, while __salesOfficeAddress asks
   * only for the street lines and zipcode, so data read for the sales office has no city, state or
   * coordinates.
   */
  private val __communityAddress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "latitude",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "longitude",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "state",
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
      name = "streetAddress1",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "streetAddress2",
      type = GraphQLString.type
    ).build()
  )

  private val __salesOfficeAddress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "streetAddress1",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "streetAddress2",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zipcode",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Same three fields as __structuredOfficeHours but kept as a separate list, so editing one
   * leaves the other field's selection unchanged.
   */
  private val __tourHours: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "day",
      type = DayOfWeek.type
    ).build(),
    CompiledField.Builder(
      name = "startHour",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "endHour",
      type = GraphQLInt.type
    ).build()
  )

  private val __structuredOfficeHours: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "day",
      type = DayOfWeek.type
    ).build(),
    CompiledField.Builder(
      name = "startHour",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "endHour",
      type = GraphQLInt.type
    ).build()
  )

  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "planNumber",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Together with __property and __lotToPlansAvailability this forms the chain properties,
   * lotToPlansAvailability, primaryPlan, property, planNumber, with each list declared before the
   * one that nests it.
   */
  private val __primaryPlan: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "property",
      type = Property.type
    ).selections(__property).build()
  )

  private val __lotToPlansAvailability: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "primaryPlan",
      type = PrimaryPlan.type
    ).selections(__primaryPlan).build()
  )

  /**
   * The lotToPlansAvailability argument is bound to the operation variable named "zpid" rather
   * than to a literal, so any operation using this fragment has to define a zpid variable. The
   * value supplied at run time becomes part of the field's arguments, so for example zpid 123 and
   * zpid 456 are treated as different lotToPlansAvailability entries.
   */
  private val __properties: List<CompiledSelection> =
      listOf(CompiledField.Builder(
    name = "lotToPlansAvailability",
    type = LotToAvailablePlan.type
  ).arguments(listOf(CompiledArgument.Builder(
      NcListingAvailability.__lotToPlansAvailability_zpid).value(CompiledVariable("zpid")).build())).selections(__lotToPlansAvailability).build())

  /**
   * Top-level fields of the fragment, in listed order; this is the only public member, and its
   * object-typed entries reach the private lists declared above. The images entry is aliased to
   * singleXXLPhoto with the literal arguments count 1 and size "XXL", so its response key is
   * singleXXLPhoto while the underlying field stays images with those arguments.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "style",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "marketingStatus",
      type = CommunityMarketingStatus.type
    ).build(),
    CompiledField.Builder(
      name = "providerListingId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = NcCommunityImage.type.list()
    ).alias("singleXXLPhoto").arguments(listOf(
      CompiledArgument.Builder(
      NcCommunity.__images_count).value(1).build(),
      CompiledArgument.Builder(
      NcCommunity.__images_size).value("XXL").build()
    )).selections(__images).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "builderName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "brokerId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "postingUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "contactData",
      type = NcContactData.type
    ).selections(__contactData).build(),
    CompiledField.Builder(
      name = "paContactData",
      type = NcPaContactData.type
    ).selections(__paContactData).build(),
    CompiledField.Builder(
      name = "featureConfig",
      type = FeatureConfig.type
    ).selections(__featureConfig).build(),
    CompiledField.Builder(
      name = "communityAddress",
      type = NcCommunityAddress.type
    ).selections(__communityAddress).build(),
    CompiledField.Builder(
      name = "salesOfficeAddress",
      type = NcCommunityAddress.type
    ).selections(__salesOfficeAddress).build(),
    CompiledField.Builder(
      name = "tourHours",
      type = StructuredHours.type.list()
    ).selections(__tourHours).build(),
    CompiledField.Builder(
      name = "structuredOfficeHours",
      type = StructuredHours.type.list()
    ).selections(__structuredOfficeHours).build(),
    CompiledField.Builder(
      name = "properties",
      type = NcListingAvailability.type
    ).selections(__properties).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )
  /**
   * Runs once, after every property initializer above, when the object is first accessed, and
   * reports to ReaperInternal with a fixed identifier.
   */
  init {
    ReaperInternal.logMethodEntry(-2146738598443336465L)
  }
}
