/*
 * Describes, as compiled field objects, the same field tree that the response adapters read. Each
 * private list is the selection set under one field, and __root lists the fragment's top-level
 * fields. Children are attached with selections() and arguments with arguments(), and the images
 * field gets the alias firstPhoto, which is the key the adapter reads. None of the types is marked
 * non-null, which fits the all-nullable properties in the adapters.
 */
package com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.CommunityMarketingStatus
import com.galvedex.android.webservices.queries.zggraph.type.FeatureConfig
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.MultiImageSourceType
import com.galvedex.android.webservices.queries.zggraph.type.NcCommunity
import com.galvedex.android.webservices.queries.zggraph.type.NcCommunityImage
import com.galvedex.android.webservices.queries.zggraph.type.NcListing
import com.galvedex.android.webservices.queries.zggraph.type.NcListingAvailability
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.ResponsiveImageSource

/**
 * Property initializers in an object run in declaration order, so each child list must be declared
 * above the list that passes it to selections().
 */
@StabilityInferred(parameters = 0)
public object PnchdpCommunityInfoFragmentSelections {
  /**
   * url and width are typed as String and Int, which matches the Jpeg adapter's use of
   * NullableStringAdapter and NullableIntAdapter.
   */
  private val __jpeg: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    )
      .build(),
    CompiledField.Builder(
      name = "width",
      type = GraphQLInt.type
    )
      .build()
  )

  /**
   * jpeg is a list of ResponsiveImageSource, which matches the nullable list that the MixedSources
   * adapter reads.
   */
  private val __mixedSources: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "jpeg",
      type = ResponsiveImageSource.type.list()
    )
      .selections(__jpeg)
      .build()
  )

  /**
   * Selection under images. mixedSources is requested with its aspectRatio argument fixed to
   * FourThirds, and the argument definition comes from NcCommunityImage.
   */
  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mixedSources",
      type = MultiImageSourceType.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(NcCommunityImage.__mixedSources_aspectRatio)
          .value("FourThirds")
          .build()))
      .selections(__mixedSources)
      .build()
  )

  /**
   * __property, __property1 and __property2 list the same three fields. They are kept separate so
   * that each one pairs with its own adapter: Property, Property1 or Property2.
   */
  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "price",
      type = GraphQLInt.type
    )
      .build(),
    CompiledField.Builder(
      name = "livingAreaValue",
      type = GraphQLFloat.type
    )
      .build(),
    CompiledField.Builder(
      name = "livingAreaUnitsShort",
      type = GraphQLString.type
    )
      .build()
  )

  private val __specs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "property",
      type = Property.type
    )
      .selections(__property)
      .build()
  )

  private val __property1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "price",
      type = GraphQLInt.type
    )
      .build(),
    CompiledField.Builder(
      name = "livingAreaValue",
      type = GraphQLFloat.type
    )
      .build(),
    CompiledField.Builder(
      name = "livingAreaUnitsShort",
      type = GraphQLString.type
    )
      .build()
  )

  private val __plans: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "property",
      type = Property.type
    )
      .selections(__property1)
      .build()
  )

  private val __property2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "price",
      type = GraphQLInt.type
    )
      .build(),
    CompiledField.Builder(
      name = "livingAreaValue",
      type = GraphQLFloat.type
    )
      .build(),
    CompiledField.Builder(
      name = "livingAreaUnitsShort",
      type = GraphQLString.type
    )
      .build()
  )

  private val __lots: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "property",
      type = Property.type
    )
      .selections(__property2)
      .build()
  )

  /**
   * specs, plans and lots all have the type list of NcListing, but each carries a different child
   * selection.
   */
  private val __properties: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "specs",
      type = NcListing.type.list()
    )
      .selections(__specs)
      .build(),
    CompiledField.Builder(
      name = "plans",
      type = NcListing.type.list()
    )
      .selections(__plans)
      .build(),
    CompiledField.Builder(
      name = "lots",
      type = NcListing.type.list()
    )
      .selections(__lots)
      .build()
  )

  private val __featureConfig: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "arePAEmailLeadsEnabled",
      type = GraphQLBoolean.type
    )
      .build()
  )

  /**
   * The top-level fields, in the same order as the adapter's RESPONSE_NAMES. images is requested
   * with count set to 1 and is aliased to firstPhoto, so both the response key and the Kotlin
   * property are named firstPhoto while the schema field stays images.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "images",
      type = NcCommunityImage.type.list()
    )
      .alias("firstPhoto")
      .arguments(listOf(
        CompiledArgument.Builder(NcCommunity.__images_count)
          .value(1)
          .build()))
      .selections(__images)
      .build(),
    CompiledField.Builder(
      name = "style",
      type = GraphQLString.type
    )
      .build(),
    CompiledField.Builder(
      name = "marketingStatus",
      type = CommunityMarketingStatus.type
    )
      .build(),
    CompiledField.Builder(
      name = "comingSoonInferred",
      type = GraphQLBoolean.type
    )
      .build(),
    CompiledField.Builder(
      name = "isPairedPlanCommunity",
      type = GraphQLBoolean.type
    )
      .build(),
    CompiledField.Builder(
      name = "videos",
      type = GraphQLString.type.list()
    )
      .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
      .build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    )
      .build(),
    CompiledField.Builder(
      name = "amenities",
      type = GraphQLString.type.list()
    )
      .build(),
    CompiledField.Builder(
      name = "properties",
      type = NcListingAvailability.type
    )
      .selections(__properties)
      .build(),
    CompiledField.Builder(
      name = "featureConfig",
      type = FeatureConfig.type
    )
      .selections(__featureConfig)
      .build()
  )
}
