/*
 * Describes, as Apollo compiled selections, which fields the confirmation summary fragment
 * requests: body, heading, photo and two call-to-action buttons. Each field's nested list asks for
 * the non-null __typename plus one inline fragment. The typeCondition and possibleTypes tell the
 * parser whether the reused fragment selections apply to the object that arrived. __root is the
 * only public entry and refers to the private lists. Those lists must stay declared above it,
 * since Kotlin initializes object properties in declaration order.
 */
package com.galvedex.android.illuminate.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.AgreementViewButton
import com.galvedex.android.webservices.queries.zggraph.type.AgreementViewTextButton
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModulePhoto
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleText

object AgreementViewConfirmationSummaryFragmentSelections {
  /**
   * The body's text fragment selections from TmpTextModuleFragmentSelections.__root apply only
   * when __typename is TourViewModuleText.
   */
  private val __body: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "TourViewModuleText",
      possibleTypes = listOf(
        "TourViewModuleText"
      )
    )
    .selections(
      selections = TmpTextModuleFragmentSelections.__root
    )
    .build()
  )

  /**
   * The content is identical to __body but kept as its own list for the heading field.
   */
  private val __heading: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "TourViewModuleText",
      possibleTypes = listOf(
        "TourViewModuleText"
      )
    )
    .selections(
      selections = TmpTextModuleFragmentSelections.__root
    )
    .build()
  )

  /**
   * The photo selections apply the TourViewModulePhotoFragmentSelections fields only to objects
   * typed TourViewModulePhoto.
   */
  private val __photo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "TourViewModulePhoto",
      possibleTypes = listOf(
        "TourViewModulePhoto"
      )
    )
    .selections(
      selections = TourViewModulePhotoFragmentSelections.__root
    )
    .build()
  )

  /**
   * The button fragment is declared on the ITourViewModuleButton interface and lists its ten
   * concrete types. A returned __typename of, say, AgreementViewTextButton matches, so the
   * CTAFragmentSelections.__root fields are read.
   */
  private val __primaryCTA: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ITourViewModuleButton",
      possibleTypes = listOf(
        "AgreementViewButton",
        "AgreementViewTextButton",
        "TourViewCancelTourButton",
        "TourViewDirectionsButton",
        "TourViewHomeSearchButton",
        "TourViewMessageAgentButton",
        "TourViewPrequalificationButton",
        "TourViewPropertyDetailsButton",
        "TourViewRescheduleTourButton",
        "TourViewTextButton"
      )
    )
    .selections(
      selections = CTAFragmentSelections.__root
    )
    .build()
  )

  /**
   * Uses the same condition and possible types as __primaryCTA, feeding the same CTA selections
   * for the secondary button.
   */
  private val __secondaryCTA: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ITourViewModuleButton",
      possibleTypes = listOf(
        "AgreementViewButton",
        "AgreementViewTextButton",
        "TourViewCancelTourButton",
        "TourViewDirectionsButton",
        "TourViewHomeSearchButton",
        "TourViewMessageAgentButton",
        "TourViewPrequalificationButton",
        "TourViewPropertyDetailsButton",
        "TourViewRescheduleTourButton",
        "TourViewTextButton"
      )
    )
    .selections(
      selections = CTAFragmentSelections.__root
    )
    .build()
  )

  /**
   * The field types differ from the fragment conditions: primaryCTA is typed AgreementViewButton
   * and secondaryCTA AgreementViewTextButton, while both nested lists match any
   * ITourViewModuleButton type.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "body",
      type = TourViewModuleText.type
    )
    .selections(
      selections = __body
    )
    .build(),
    CompiledField.Builder(
      name = "heading",
      type = TourViewModuleText.type
    )
    .selections(
      selections = __heading
    )
    .build(),
    CompiledField.Builder(
      name = "photo",
      type = TourViewModulePhoto.type
    )
    .selections(
      selections = __photo
    )
    .build(),
    CompiledField.Builder(
      name = "primaryCTA",
      type = AgreementViewButton.type
    )
    .selections(
      selections = __primaryCTA
    )
    .build(),
    CompiledField.Builder(
      name = "secondaryCTA",
      type = AgreementViewTextButton.type
    )
    .selections(
      selections = __secondaryCTA
    )
    .build()
  )
}
