/*
 * Holds one GraphQL fragment result that has a required type name and eight nested fragment
 * values, each of which is null unless the response matched that fragment's condition. Equality,
 * hashing and the string form are written out by hand over all nine fields. Any field added to the
 * constructor has to be added to all three, or equal-looking objects may compare or hash
 * differently.
 */
package com.galvedex.android.touring.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

@StabilityInferred(parameters = 0)
class SubmitFlowComponentsFragment(
  val __typename: String,
  val requestTourFragment: RequestTourFragment?,
  val requestTourV2Fragment: RequestTourV2Fragment?,
  val myAgentReconnectionsFragment: MyAgentReconnectionsFragment?,
  val propertyLeadSubmitFormFragment: PropertyLeadSubmitFormFragment?,
  val formQuestionnaireFragment: FormQuestionnaireFragment?,
  val financeUpsellFragment: FinanceUpsellFragment?,
  val nonConfirmationUpsellFragment: NonConfirmationUpsellFragment?,
  val confirmationStepFragment: ConfirmationStepFragment?,
) : Executable.Data {
  /**
   * Compares field by field with ==, so nested fragments compare through their own equals and two
   * nulls in the same slot count as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SubmitFlowComponentsFragment) return false
    return __typename == other.__typename &&
        requestTourFragment == other.requestTourFragment &&
        requestTourV2Fragment == other.requestTourV2Fragment &&
        myAgentReconnectionsFragment == other.myAgentReconnectionsFragment &&
        propertyLeadSubmitFormFragment == other.propertyLeadSubmitFormFragment &&
        formQuestionnaireFragment == other.formQuestionnaireFragment &&
        financeUpsellFragment == other.financeUpsellFragment &&
        nonConfirmationUpsellFragment == other.nonConfirmationUpsellFragment &&
        confirmationStepFragment == other.confirmationStepFragment
  }

  /**
   * Folds the fields in constructor order with the multiplier 31, and a null fragment adds 0. For
   * example, with every fragment null the result is __typename.hashCode() times 31 to the eighth,
   * wrapping on Int overflow.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + (requestTourFragment?.hashCode() ?: 0)
    result = 31 * result + (requestTourV2Fragment?.hashCode() ?: 0)
    result = 31 * result + (myAgentReconnectionsFragment?.hashCode() ?: 0)
    result = 31 * result + (propertyLeadSubmitFormFragment?.hashCode() ?: 0)
    result = 31 * result + (formQuestionnaireFragment?.hashCode() ?: 0)
    result = 31 * result + (financeUpsellFragment?.hashCode() ?: 0)
    result = 31 * result + (nonConfirmationUpsellFragment?.hashCode() ?: 0)
    result = 31 * result + (confirmationStepFragment?.hashCode() ?: 0)
    return result
  }

  /**
   * Nested fragments print through their own toString, and absent ones print as "null".
   */
  override fun toString(): String =
      "SubmitFlowComponentsFragment(__typename=$__typename, requestTourFragment=$requestTourFragment, requestTourV2Fragment=$requestTourV2Fragment, myAgentReconnectionsFragment=$myAgentReconnectionsFragment, propertyLeadSubmitFormFragment=$propertyLeadSubmitFormFragment, formQuestionnaireFragment=$formQuestionnaireFragment, financeUpsellFragment=$financeUpsellFragment, nonConfirmationUpsellFragment=$nonConfirmationUpsellFragment, confirmationStepFragment=$confirmationStepFragment)"
}
