/*
 * Holds the fields selected for a loan officer as a plain immutable value. Every field and every
 * list element is nullable, so absent or null JSON values can be represented.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

@StabilityInferred(parameters = 0)
data class ZimZHLLoanOfficerFragment(
  val zuid: String?,
  val fullName: String?,
  val title: String?,
  val email: String?,
  val officePhone: String?,
  val nmlsID: Int?,
  val branchNMLSID: Int?,
  val dedicatedRelationship: List<DedicatedRelationship?>?,
  val isFavorite: Boolean?,
  val employeeID: String?,
  val nameInfo: NameInfo?,
  val zgEmail: String?,
  val zhlEmail: String?,
  val profilePictureURL: String?,
  /**
   * The states where the Loan Officer is licensed.
   */
  val licensedStates: List<String?>?,
) : Executable.Data {
  /**
   * One entry of dedicatedRelationship; both the outer list and each entry in it may be null.
   */
  @StabilityInferred(parameters = 1)
  data class DedicatedRelationship(
    val agentLeadZuid: String?,
    val nmlsID: Int?,
  )

  @StabilityInferred(parameters = 1)
  data class NameInfo(
    val first: String?,
    val middle: String?,
    val last: String?,
    val suffix: String?,
  )
}
