/*
 * Models the assigned loan officer: an optional email, nmlsLO, nmlsCompany and picture URL, plus a
 * required list of contacts. Each contact holds call-to-action entries whose nav action may carry
 * a contact URI.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.*

/**
 * The loan officer assigned to the borrower and the ways to reach them.
 */
@StabilityInferred(parameters = 0)
data class InstantVerificationLoanOfficerAssignedFragment(
    val email: String?,
    val nmlsLO: String?,
    val nmlsCompany: String?,
    val profilePictureURLAssigned: String?,
    val contact: List<Contact?>
) : Fragment.Data {
  @StabilityInferred(parameters = 0)
  data class Contact(
    val cta: List<Cta?>
  )

  @StabilityInferred(parameters = 0)
  data class Cta(
    val navAction: NavAction
  )

  // onContactNavAction is set only when __typename selects the ContactNavAction type; otherwise it
  // is null.
  @StabilityInferred(parameters = 0)
  data class NavAction(
    val __typename: String,
    val onContactNavAction: OnContactNavAction?
  )

  @StabilityInferred(parameters = 0)
  data class OnContactNavAction(
    val contactURI: String?
  )

}
