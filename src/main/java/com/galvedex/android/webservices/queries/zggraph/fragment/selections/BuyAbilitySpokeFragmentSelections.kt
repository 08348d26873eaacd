/*
 * Describes the fields read from a buy-ability spoke, choosing by __typename between an enrolled
 * branch defined here and an unenrolled branch taken from BuyAbilityUnEnrolledFragmentSelections.
 * BuyAbilityFragmentSelections reaches this selection through its spoke field. The enrolled branch
 * in turn reaches BuyAbilityPaymentDetailsFragmentSelections for each payment detail. The private
 * lists are declared before __onBuyAbilityEnrolledSpoke and __root because object properties
 * initialize in order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityAffordabilityDetails
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityAffordabilityStatus
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityButton
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityDetail
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityEnrollmentStatus
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityLabelCalculationData
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerTooltip
import com.galvedex.android.webservices.queries.zggraph.type.DisplayType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object BuyAbilitySpokeFragmentSelections {
  /**
   * Each payment detail selects __typename and then the payment-details fragment. BuyAbilityDetail
   * is the only possible type, so the fragment applies whenever the item is of that type.
   */
  private val __paymentDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyAbilityDetail",
      possibleTypes = listOf("BuyAbilityDetail")
    ).selections(BuyAbilityPaymentDetailsFragmentSelections.__root).build()
  )

  /**
   * Same content as __paymentDetails but applied to paymentDetailsV2. The two fields have
   * different response keys, so a response carries both lists, and each is parsed with its own
   * copy of the selection.
   */
  private val __paymentDetailsV2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyAbilityDetail",
      possibleTypes = listOf("BuyAbilityDetail")
    ).selections(BuyAbilityPaymentDetailsFragmentSelections.__root).build()
  )

  /**
   * Both CTA fields are non-null, so a present ctaButton always carries a copy text and an
   * enrollment status.
   */
  private val __ctaButton: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ctaCopyText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "enrollmentStatus",
      type = BuyAbilityEnrollmentStatus.type.notNull()
    ).build()
  )

  /**
   * affordabilityDetails is nullable in the parent, but when it is present, displayType, label and
   * status are all declared non-null.
   */
  private val __affordabilityDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "displayType",
      type = DisplayType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = BuyAbilityAffordabilityStatus.type.notNull()
    ).build()
  )

  /**
   * Both payment figures are nullable floats, so a response may carry one without the other.
   */
  private val __labelCalculationData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "targetMonthlyPayment",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "maxMonthlyPayment",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * Only title is non-null. body and heading may be null even when the tooltip exists.
   */
  private val __titleTooltip: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "body",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "heading",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Fields for the enrolled branch. paymentDetails and paymentDetailsV2 use notNull().list(),
   * which makes each list nullable but each of its elements non-null. header, zhlAttributionText,
   * legalText, ctaButton, hasNegativeOutcome and title are non-null. bodyText, priceDelta and the
   * three nested objects after ctaButton may be null. priceDelta is a string, not a number.
   */
  private val __onBuyAbilityEnrolledSpoke: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "header",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "zhlAttributionText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "bodyText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "legalText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "paymentDetails",
      type = BuyAbilityDetail.type.notNull().list()
    ).selections(__paymentDetails).build(),
    CompiledField.Builder(
      name = "paymentDetailsV2",
      type = BuyAbilityDetail.type.notNull().list()
    ).selections(__paymentDetailsV2).build(),
    CompiledField.Builder(
      name = "ctaButton",
      type = BuyAbilityButton.type.notNull()
    ).selections(__ctaButton).build(),
    CompiledField.Builder(
      name = "hasNegativeOutcome",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "affordabilityDetails",
      type = BuyAbilityAffordabilityDetails.type
    ).selections(__affordabilityDetails).build(),
    CompiledField.Builder(
      name = "priceDelta",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "labelCalculationData",
      type = BuyAbilityLabelCalculationData.type
    ).selections(__labelCalculationData).build(),
    CompiledField.Builder(
      name = "titleTooltip",
      type = BuyingPowerTooltip.type
    ).selections(__titleTooltip).build()
  )

  /**
   * __typename decides the branch. A BuyAbilityEnrolledSpoke gets the enrolled fields, a
   * BuyAbilityUnenrolled gets the unenrolled fragment's fields, and any other type receives only
   * __typename.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyAbilityEnrolledSpoke",
      possibleTypes = listOf("BuyAbilityEnrolledSpoke")
    ).selections(__onBuyAbilityEnrolledSpoke).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyAbilityUnenrolled",
      possibleTypes = listOf("BuyAbilityUnenrolled")
    ).selections(BuyAbilityUnEnrolledFragmentSelections.__root).build()
  )
}
