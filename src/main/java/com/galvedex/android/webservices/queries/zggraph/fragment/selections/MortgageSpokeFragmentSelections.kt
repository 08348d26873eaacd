/*
 * Selects a MortgageSpoke: three nullable strings and five object fields. Each object field reads
 * through a private sub-list made of the non-null __typename and one spread. The spreads cover the
 * input screen, output screen, sticky header, hero and tooltip selection objects. The sub-lists
 * are declared before __root so they are set when it is built.
 * MortgagePersonalizedPaymentDataFragmentSelections spreads this __root for its spoke field.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.MortgageHero
import com.galvedex.android.webservices.queries.zggraph.type.MortgagePersonalizedPaymentInputScreen
import com.galvedex.android.webservices.queries.zggraph.type.MortgagePersonalizedPaymentOutputScreen
import com.galvedex.android.webservices.queries.zggraph.type.MortgageTooltipInline
import com.galvedex.android.webservices.queries.zggraph.type.StickyHeader

/**
 * Compiled selections of `fragment MortgageSpokeFragment on MortgageSpoke`.
 */
public object MortgageSpokeFragmentSelections {
  /**
   * Input screen sub-selection. This is the deepest path here: spoke, input screen, credit range
   * section, tooltip.
   */
  private val __inputScreen: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MortgagePersonalizedPaymentInputScreen",
      possibleTypes = listOf("MortgagePersonalizedPaymentInputScreen")
    ).selections(MortgagePersonalizedPaymentInputScreenFragmentSelections.__root)
    .build()
  )

  /**
   * Output screen sub-selection. Through the spread it reaches the assumptions, the breakdown and
   * a second hero.
   */
  private val __outputScreen: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MortgagePersonalizedPaymentOutputScreen",
      possibleTypes = listOf("MortgagePersonalizedPaymentOutputScreen")
    ).selections(MortgagePersonalizedPaymentOutputScreenFragmentSelections.__root)
    .build()
  )

  /**
   * Sticky header sub-selection. Its fields come from StickyHeaderFragmentSelections.__root once
   * __typename is StickyHeader.
   */
  private val __stickyHeader: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "StickyHeader",
      possibleTypes = listOf("StickyHeader")
    ).selections(StickyHeaderFragmentSelections.__root)
    .build()
  )

  /**
   * spokeHero reads the shared hero selection. A spoke response can therefore carry this hero and
   * the output screen's breakdownHero at the same time.
   */
  private val __spokeHero: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MortgageHero",
      possibleTypes = listOf("MortgageHero")
    ).selections(MortgageHeroFragmentSelections.__root)
    .build()
  )

  /**
   * Title tooltip sub-selection, with the same tooltip spread used by the hero and line items.
   */
  private val __titleTooltip: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MortgageTooltipInline",
      possibleTypes = listOf("MortgageTooltipInline")
    ).selections(MortgageTooltipInlineFragmentSelections.__root)
    .build()
  )

  /**
   * address, bodyText and title are plain leaves. The other five fields attach the sub-lists
   * above, and none of the eight is marked notNull.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "address",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "bodyText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "inputScreen",
      type = MortgagePersonalizedPaymentInputScreen.type
    ).selections(__inputScreen)
    .build(),
    CompiledField.Builder(
      name = "outputScreen",
      type = MortgagePersonalizedPaymentOutputScreen.type
    ).selections(__outputScreen)
    .build(),
    CompiledField.Builder(
      name = "stickyHeader",
      type = StickyHeader.type
    ).selections(__stickyHeader)
    .build(),
    CompiledField.Builder(
      name = "spokeHero",
      type = MortgageHero.type
    ).selections(__spokeHero)
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "titleTooltip",
      type = MortgageTooltipInline.type
    ).selections(__titleTooltip)
    .build()
  )
}
