/*
 * Describes the query's field tree as Apollo CompiledField lists that mirror the document text.
 * Each private list is the sub-selection of one object field, and they are declared bottom-up so
 * __root can refer to them. Each root field binds its zpid argument to the query variable, and the
 * images field is aliased to firstPhoto with a count of 1. Apollo reaches this tree through
 * BuilderProfileSheetQuery.rootField(). Field names, aliases, types and arguments here must agree
 * with the document and the response adapter.
 */
package com.galvedex.android.showcase.module.professionalprofilesheet.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.MultiImageSourceType
import com.galvedex.android.webservices.queries.zggraph.type.NcCommunity
import com.galvedex.android.webservices.queries.zggraph.type.NcCommunityAddress
import com.galvedex.android.webservices.queries.zggraph.type.NcCommunityImage
import com.galvedex.android.webservices.queries.zggraph.type.NcContactData
import com.galvedex.android.webservices.queries.zggraph.type.NcRatings
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.ResponsiveImageSource
import com.galvedex.android.webservices.queries.zggraph.type.Showcase
import com.galvedex.android.webservices.queries.zggraph.type.ShowcaseAgentInfo
import com.galvedex.android.webservices.queries.zggraph.type.ShowcaseAgentInfoSocialMediaUrls

object BuilderProfileSheetQuerySelections {
  /**
   * Scalar fields carry no selections; only fields of object or list type below get a selections()
   * call.
   */
  private val __builder: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "logoUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )

  /**
   * width is typed GraphQLInt, which is why the response adapter reads it with an Int adapter.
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
   * This must stay after __jpeg, because object properties initialize top to bottom and a
   * reference to a later list would capture null. list() marks jpeg as a list of
   * ResponsiveImageSource, and each element uses the url and width selection.
   */
  private val __mixedSources: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "jpeg",
      type = ResponsiveImageSource.type.list()
    ).selections(__jpeg)
    .build()
  )

  /**
   * Selection for each image entry: only its mixedSources object is requested.
   */
  private val __firstPhoto: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mixedSources",
      type = MultiImageSourceType.type
    ).selections(__mixedSources)
    .build()
  )

  private val __contactData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "phoneNumber",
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

  /**
   * Both ratings are typed GraphQLFloat, which is why the data class holds them as Doubles.
   */
  private val __ratings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "builderOverallRating",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "builderRatingCount",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * The images field is sent with its count argument set to 1 and read back under the alias
   * firstPhoto. NcCommunity.__images_count names that argument for the builder.
   */
  private val __ncCommunity: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = NcCommunityImage.type.list()
    ).alias("firstPhoto")
    .arguments(listOf(
      CompiledArgument.Builder(NcCommunity.__images_count).value(1).build()
    ))
    .selections(__firstPhoto)
    .build(),
    CompiledField.Builder(
      name = "contactData",
      type = NcContactData.type
    ).selections(__contactData)
    .build(),
    CompiledField.Builder(
      name = "salesOfficeAddress",
      type = NcCommunityAddress.type
    ).selections(__salesOfficeAddress)
    .build(),
    CompiledField.Builder(
      name = "officeHours",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "builderProfileUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "ratings",
      type = NcRatings.type
    ).selections(__ratings)
    .build()
  )

  /**
   * Six nullable string fields, in the same order as the response adapter's names for the social
   * links.
   */
  private val __socialMediaUrls: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "facebook",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "instagram",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "linkedin",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tiktok",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "x",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "youtube",
      type = GraphQLString.type
    ).build()
  )

  private val __showingTimePlusAgent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "websiteUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "socialMediaUrls",
      type = ShowcaseAgentInfoSocialMediaUrls.type
    ).selections(__socialMediaUrls)
    .build()
  )

  private val __showcase: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "showingTimePlusAgent",
      type = ShowcaseAgentInfo.type
    ).selections(__showingTimePlusAgent)
    .build()
  )

  /**
   * This is the only public list. Each of the three root fields binds its zpid argument to
   * CompiledVariable("zpid"), so all three take the single value held by BuilderProfileSheetQuery.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "builder",
      type = com.galvedex.android.webservices.queries.zggraph.type.Builder.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__builder_zpid).value(CompiledVariable("zpid")).build()
    ))
    .selections(__builder)
    .build(),
    CompiledField.Builder(
      name = "ncCommunity",
      type = NcCommunity.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__ncCommunity_zpid).value(CompiledVariable("zpid")).build()
    ))
    .selections(__ncCommunity)
    .build(),
    CompiledField.Builder(
      name = "showcase",
      type = Showcase.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__showcase_zpid).value(CompiledVariable("zpid")).build()
    ))
    .selections(__showcase)
    .build()
  )
}
