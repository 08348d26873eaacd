/*
 * Selects a MortgagePersonalizedPaymentInputScreen: four object fields plus four nullable copy
 * strings. Each object field reads through a private sub-list of the non-null __typename and one
 * spread. The spreads reuse MortgageCreditRangeSectionFragmentSelections,
 * MortgageDownPaymentSectionFragmentSelections, MortgageLinkFragmentSelections and
 * MortgageCTAFragmentSelections. The sub-lists are declared before __root so they are set when
 * __root is built. The spoke's inputScreen field spreads this object's __root.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.MortgageCTA
import com.galvedex.android.webservices.queries.zggraph.type.MortgageCreditRangeSection
import com.galvedex.android.webservices.queries.zggraph.type.MortgageDownPaymentSection
import com.galvedex.android.webservices.queries.zggraph.type.MortgageLink

/**
 * Compiled selections of `fragment MortgagePersonalizedPaymentInputScreenFragment on MortgagePersonalizedPaymentInputScreen`.
 */
public object MortgagePersonalizedPaymentInputScreenFragmentSelections {
  /**
   * Credit range sub-selection. The spread pulls in labelCopy, the dropdown object and a tooltip,
   * so this field nests down to MortgageTooltipInlineFragmentSelections.
   */
  private val __creditRangeSection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MortgageCreditRangeSection",
      possibleTypes = listOf("MortgageCreditRangeSection")
    ).selections(MortgageCreditRangeSectionFragmentSelections.__root)
    .build()
  )

  /**
   * Sub-selection for the field named dowpaymentSection. The name must match the server's field
   * name exactly, since it is sent as written. The spread applies when __typename is
   * MortgageDownPaymentSection.
   */
  private val __dowpaymentSection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MortgageDownPaymentSection",
      possibleTypes = listOf("MortgageDownPaymentSection")
    ).selections(MortgageDownPaymentSectionFragmentSelections.__root)
    .build()
  )

  /**
   * Sub-selection for privacyPolicyLink. It reads the link's copy and link strings, while the
   * policy wording itself is the separate privacyPolicyText leaf in __root.
   */
  private val __privacyPolicyLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MortgageLink",
      possibleTypes = listOf("MortgageLink")
    ).selections(MortgageLinkFragmentSelections.__root)
    .build()
  )

  /**
   * Sub-selection for cta, reusing the same MortgageCTA fields the hero reads.
   */
  private val __cta: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MortgageCTA",
      possibleTypes = listOf("MortgageCTA")
    ).selections(MortgageCTAFragmentSelections.__root)
    .build()
  )

  /**
   * Both the save and login-and-save button labels are requested as plain strings alongside the
   * other copy leaves. None of the eight fields is marked notNull, so each may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "creditRangeSection",
      type = MortgageCreditRangeSection.type
    ).selections(__creditRangeSection)
    .build(),
    CompiledField.Builder(
      name = "dowpaymentSection",
      type = MortgageDownPaymentSection.type
    ).selections(__dowpaymentSection)
    .build(),
    CompiledField.Builder(
      name = "footerPersonalization",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "loginAndSaveActionButtonCopy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "privacyPolicyLink",
      type = MortgageLink.type
    ).selections(__privacyPolicyLink)
    .build(),
    CompiledField.Builder(
      name = "privacyPolicyText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "saveActionButtonCopy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "cta",
      type = MortgageCTA.type
    ).selections(__cta)
    .build()
  )
}
