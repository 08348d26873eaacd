/*
 * Declares the selection tree for a property's contact button: its non-null type, how it looks,
 * and what tapping it does. appearance carries titles, a tour time, a status, and an optional
 * bottom sheet. action is polymorphic, so its list reads __typename and then one inline fragment
 * per concrete action type, each contributing only that type's fields. Three of those fragments
 * select the same url field under different aliases, which keeps their response keys distinct when
 * merged into one action object. Child lists precede their parents because object initializers run
 * top to bottom.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonAction
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonAppearance
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonAppearanceBottomSheet
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

public object ContactButtonsForPropertyFragmentSelections {
  private val __bottomSheet: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Only title is non-null here, so a response without a title does not match the declared type.
   * The other appearance fields, including bottomSheet, may be null.
   */
  private val __appearance: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shortTitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "nextAvailableTourTime",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "bottomSheet",
      type = ContactButtonAppearanceBottomSheet.type
    ).selections(__bottomSheet).build(),
    CompiledField.Builder(
      name = "formattedTourStatus",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Aliasing url to cfURL, tfURL and tdUrl means the response carries those keys instead of url.
   * Code reading the result must therefore use the alias, with its exact casing.
   */
  private val __onLaunchContactFormAction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).alias("cfURL").build()
  )

  private val __onLaunchTourFormAction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).alias("tfURL").build()
  )

  /**
   * DialPhoneNumberAction selects phoneNumber rather than url, so it needs no alias.
   */
  private val __onDialPhoneNumberAction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "phoneNumber",
      type = GraphQLString.type
    ).build()
  )

  private val __onViewTourDetailsAction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).alias("tdUrl").build(),
    CompiledField.Builder(
      name = "appointmentHash",
      type = GraphQLString.type
    ).build()
  )

  /**
   * An action whose __typename matches none of the four conditions contributes only __typename.
   * Each fragment's possibleTypes lists just its own type, so at most one fragment applies to a
   * given object.
   */
  private val __action: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LaunchContactFormAction",
      possibleTypes = listOf("LaunchContactFormAction")
    ).selections(__onLaunchContactFormAction).build(),
    CompiledFragment.Builder(
      typeCondition = "LaunchTourFormAction",
      possibleTypes = listOf("LaunchTourFormAction")
    ).selections(__onLaunchTourFormAction).build(),
    CompiledFragment.Builder(
      typeCondition = "DialPhoneNumberAction",
      possibleTypes = listOf("DialPhoneNumberAction")
    ).selections(__onDialPhoneNumberAction).build(),
    CompiledFragment.Builder(
      typeCondition = "ViewTourDetailsAction",
      possibleTypes = listOf("ViewTourDetailsAction")
    ).selections(__onViewTourDetailsAction).build()
  )

  /**
   * All three root fields are non-null, so each button must come with a type, an appearance and an
   * action.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = ContactButtonType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "appearance",
      type = ContactButtonAppearance.type.notNull()
    ).selections(__appearance).build(),
    CompiledField.Builder(
      name = "action",
      type = ContactButtonAction.type.notNull()
    ).selections(__action).build()
  )
}
