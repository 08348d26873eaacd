/*
 * Describes, for Apollo's runtime, what the PaidBuilderHdpAboveTheFold query selects: a property,
 * a community and its rich media for one listing. Three private lists hold the sub-selections of
 * the root fields, and they must stay declared above __root, which nests them, because object
 * properties initialize top to bottom. The property list merges eight fragments, each from its own
 * hdp module and all gated on the same Property condition, so one response object fills every
 * module's fields. Each list starts with __typename, which is what the fragments' type conditions
 * are matched against.
 */
package com.galvedex.android.paidbuilderhdp.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.NcCommunity
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.RichMedia

object PaidBuilderHdpAboveTheFoldQuerySelections {
  /**
   * All eight fragments apply to the one Property object. Where two of them select the same field,
   * GraphQL's field merging returns it once, and each fragment reads that same value. Adding a
   * module's fragment here widens the property's fields without adding a request.
   */
  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(
      selections = com.galvedex.android.hdp.palsid.zggraph.fragment.selections.PalsIdFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(
      selections = com.galvedex.android.hdp.mediastream.zggraph.fragment.selections.HdpMediaStreamModuleFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(
      selections = com.galvedex.android.hdp.datachip.zggraph.fragment.selections.HdpDataChipModuleFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(
      selections = com.galvedex.android.hdp.ataglance.zggraph.fragment.selections.HdpAtAGlanceModuleFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(
      selections = com.galvedex.android.hdp.descriptionhub.zggraph.fragment.selections.HdpDescriptionHubFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(
      selections = com.galvedex.android.hdp.contactform.zggraph.fragment.selections.ContactFormRenderDataFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(
      selections = com.galvedex.android.hdp.refiestimate.zggraph.fragment.selections.ListingSubTypeFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(
      selections = com.galvedex.android.hdp.regioninfo.zggraph.fragment.selections.RegionInfoFragmentSelections.__root
    ).build()
  )

  /**
   * The community gets a single fragment, the communities info one from the paidbuilderhdp media
   * stream data package, read when __typename is NcCommunity.
   */
  private val __ncCommunity: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NcCommunity",
      possibleTypes = listOf("NcCommunity")
    ).selections(
      selections = com.galvedex.android.paidbuilderhdp.mediastream.`data`.zggraph.fragment.selections.NcCommunitiesInfoFragmentSelections.__root
    ).build()
  )

  /**
   * Rich media gets the carousel photos fragment, read when __typename is RichMedia.
   */
  private val __richMedia: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RichMedia",
      possibleTypes = listOf("RichMedia")
    ).selections(
      selections = com.galvedex.android.hdp.mediastream.zggraph.fragment.selections.RichMediaCarouselPhotosFragmentSelections.__root
    ).build()
  )

  /**
   * property and richMedia both pass the ssid variable as palsId and zpid as zpid, while
   * ncCommunity takes zpid alone, so the operation needs both variables. No root type is marked
   * notNull, so any of the three fields may come back null without the others being affected.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "property",
      type = Property.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__property_palsId).value(CompiledVariable("ssid")).build(),
      CompiledArgument.Builder(Query.__property_zpid).value(CompiledVariable("zpid")).build()
    )).selections(__property).build(),
    CompiledField.Builder(
      name = "ncCommunity",
      type = NcCommunity.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__ncCommunity_zpid).value(CompiledVariable("zpid")).build()
    )).selections(__ncCommunity).build(),
    CompiledField.Builder(
      name = "richMedia",
      type = RichMedia.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__richMedia_palsId).value(CompiledVariable("ssid")).build(),
      CompiledArgument.Builder(Query.__richMedia_zpid).value(CompiledVariable("zpid")).build()
    )).selections(__richMedia).build()
  )
}
