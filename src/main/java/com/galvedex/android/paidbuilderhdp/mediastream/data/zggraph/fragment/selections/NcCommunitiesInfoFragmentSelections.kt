/*
 * Describes the fragment's field tree: every field asked for, its type, any alias and its
 * arguments. Each private list holds the selections of one nested object and is referenced by its
 * parent's field. Properties of an object are set up in the order they are written, so a child
 * list has to be declared above the list that uses it. Otherwise the parent would see it still
 * null.
 */
package com.galvedex.android.paidbuilderhdp.mediastream.`data`.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.CommunityMarketingStatus
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.LotToPlansAvailability
import com.galvedex.android.webservices.queries.zggraph.type.MultiImageSourceType
import com.galvedex.android.webservices.queries.zggraph.type.NcCommunityImage
import com.galvedex.android.webservices.queries.zggraph.type.NcListingAvailability
import com.galvedex.android.webservices.queries.zggraph.type.ResponsiveImageSource

/**
 * Only the root selection is public; the nested lists exist only to build it.
 */
public object NcCommunitiesInfoFragmentSelections {
  /**
   * Leaf fields of a jpeg source: the url as a string and the width as an int.
   */
  private val __jpeg: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "width",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * jpeg is a list of ResponsiveImageSource, and each element uses the leaf selections above.
   */
  private val __mixedSources: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "jpeg",
      type = ResponsiveImageSource.type.list()
    ).selections(__jpeg)
    .build()
  )

  /**
   * The aspectRatio, maxWidth and minWidth arguments of mixedSources are fixed literal values, not
   * variables. To change the image sizes requested, change these values.
   */
  private val __responsivePhotos: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mixedSources",
      type = MultiImageSourceType.type
    ).arguments(listOf(
      CompiledArgument.Builder(NcCommunityImage.__mixedSources_aspectRatio).value("Original").build(),
      CompiledArgument.Builder(NcCommunityImage.__mixedSources_maxWidth).value(1024).build(),
      CompiledArgument.Builder(NcCommunityImage.__mixedSources_minWidth).value(375).build()
    ))
    .selections(__mixedSources)
    .build()
  )

  /**
   * The single count field of the lot's plan availability.
   */
  private val __lotToPlansAvailability: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "availablePlanCount",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * lotToPlansAvailability takes its zpid argument from the operation's zpid variable. Any query
   * that uses this fragment therefore has to define that variable.
   */
  private val __properties: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lotToPlansAvailability",
      type = LotToPlansAvailability.type
    ).arguments(listOf(
      CompiledArgument.Builder(NcListingAvailability.__lotToPlansAvailability_zpid).value(CompiledVariable("zpid")).build()
    ))
    .selections(__lotToPlansAvailability)
    .build()
  )

  /**
   * images is aliased to responsivePhotos, and the response adapter reads its list under that
   * alias. The alias and the adapter's key must stay in step.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "images",
      type = NcCommunityImage.type.list()
    ).alias("responsivePhotos")
    .selections(__responsivePhotos)
    .build(),
    CompiledField.Builder(
      name = "marketingStatus",
      type = CommunityMarketingStatus.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "builderName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "properties",
      type = NcListingAvailability.type
    ).selections(__properties)
    .build()
  )
}
