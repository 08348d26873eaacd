/*
 * Describes, as Apollo compiled selections, what the request-tour fragment fetches: a title, a
 * property summary with an XL JPEG photo, the tour time choices, a tip, a primary call-to-action,
 * clickstream metadata and an optional error. Lists for nested objects are declared first and
 * plugged into their parents with selections(), ending in the public __root. Shared shapes such as
 * image formats, tips, CTAs, metadata and module errors come from other fragment selections
 * through their __root lists. Each of those spreads is paired with a __typename field. Nullable
 * fields are limited to three property numbers and the photo, the three time-slot fields, and
 * error.
 */
package com.galvedex.android.touring.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.SubmitFlowComponentClickstreamMetadataFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.SubmitFlowModuleErrorFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.PropertyTourAvailability
import com.galvedex.android.webservices.queries.zggraph.type.RequestTourProperty
import com.galvedex.android.webservices.queries.zggraph.type.RequestTourTimeSelection
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowCTA
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowComponentClickstreamMetadata
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowError
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowImageFormat
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowPhoto
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowTip

/**
 * Properties in this object initialize top to bottom, so each list must be declared above any list
 * that references it.
 */
@StabilityInferred(parameters = 0)
public object RequestTourFragmentSelections {
  /**
   * Each format entry reuses the shared SubmitFlowImageFormat selection, gated by __typename so
   * the runtime can match the type condition.
   */
  private val __format: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "SubmitFlowImageFormat",
      possibleTypes = listOf("SubmitFlowImageFormat")
    ).selections(
      selections = SubmitFlowImageFormatFragmentSelections.__root
    )
    .build()
  )

  /**
   * The photo formats are requested with size XL and type JPEG. The list and its entries are
   * non-null, but the list can hold zero items, so code that picks an entry must handle an empty
   * list.
   */
  private val __photo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "format",
      type = SubmitFlowImageFormat.type.notNull().list().notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(SubmitFlowPhoto.__format_size).value("XL").build(),
      CompiledArgument.Builder(SubmitFlowPhoto.__format_type).value("JPEG").build()
    ))
    .selections(__format)
    .build()
  )

  /**
   * The address, city, state and zipcode strings are required. The bathroomCount, bedroomCount and
   * squareFeet values are nullable floats, so a value such as 2.5 fits and an unknown value
   * arrives as null. The photo may also be null.
   */
  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "address",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "bathroomCount",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "bedroomCount",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "photo",
      type = SubmitFlowPhoto.type
    )
    .selections(__photo)
    .build(),
    CompiledField.Builder(
      name = "squareFeet",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "zipcode",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * The date, status and times fields are all nullable. Because times is a nullable list of
   * nullable strings, both the list and each element need a null check.
   */
  private val __availabilities: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "date",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "times",
      type = GraphQLString.type.list()
    )
    .build()
  )

  /**
   * The heading is required, and availabilities is a required list of required entries that may
   * still be empty.
   */
  private val __timeSelection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "heading",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "availabilities",
      type = PropertyTourAvailability.type.notNull().list().notNull()
    )
    .selections(__availabilities)
    .build()
  )

  /**
   * The tip reuses the SubmitFlowTip fragment selection, guarded by __typename.
   */
  private val __tip: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "SubmitFlowTip",
      possibleTypes = listOf("SubmitFlowTip")
    ).selections(
      selections = SubmitFlowTipFragmentSelections.__root
    )
    .build()
  )

  /**
   * The primary CTA reuses the SubmitFlowCTA fragment selection, matching the upsell fragment's
   * shape.
   */
  private val __primaryCTA: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "SubmitFlowCTA",
      possibleTypes = listOf("SubmitFlowCTA")
    ).selections(
      selections = SubmitFlowCTAFragmentSelections.__root
    )
    .build()
  )

  /**
   * Clickstream metadata appears only once in this fragment, so a single list covers it with no
   * numbered copy.
   */
  private val __clickstreamMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "SubmitFlowComponentClickstreamMetadata",
      possibleTypes = listOf("SubmitFlowComponentClickstreamMetadata")
    ).selections(
      selections = SubmitFlowComponentClickstreamMetadataFragmentSelections.__root
    )
    .build()
  )

  /**
   * The error spread reuses SubmitFlowModuleErrorFragmentSelections under the SubmitFlowError type
   * condition.
   */
  private val __error: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "SubmitFlowError",
      possibleTypes = listOf("SubmitFlowError")
    ).selections(
      selections = SubmitFlowModuleErrorFragmentSelections.__root
    )
    .build()
  )

  /**
   * Of the seven root fields, only error is nullable, so a response without an error leaves it
   * null while the other six must be present.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "property",
      type = RequestTourProperty.type.notNull()
    )
    .selections(__property)
    .build(),
    CompiledField.Builder(
      name = "timeSelection",
      type = RequestTourTimeSelection.type.notNull()
    )
    .selections(__timeSelection)
    .build(),
    CompiledField.Builder(
      name = "tip",
      type = SubmitFlowTip.type.notNull()
    )
    .selections(__tip)
    .build(),
    CompiledField.Builder(
      name = "primaryCTA",
      type = SubmitFlowCTA.type.notNull()
    )
    .selections(__primaryCTA)
    .build(),
    CompiledField.Builder(
      name = "clickstreamMetadata",
      type = SubmitFlowComponentClickstreamMetadata.type.notNull()
    )
    .selections(__clickstreamMetadata)
    .build(),
    CompiledField.Builder(
      name = "error",
      type = SubmitFlowError.type
    )
    .selections(__error)
    .build()
  )
}
