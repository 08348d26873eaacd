/*
 * Models a GraphQL fragment result as immutable Kotlin data: the outer class carries the
 * response's __typename plus three nullable nested records, one per tour view action kind, and
 * every constructor reports its entry to ReaperInternal.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.TourViewNavigationActionOperation

@StabilityInferred(parameters = 1)
data class TourViewActionFragment(
  val __typename: String,
  val onTourViewExternalNavigationAction: OnTourViewExternalNavigationAction?,
  val onTourViewNavigationAction: OnTourViewNavigationAction?,
  val onTourViewTriggerSMSAction: OnTourViewTriggerSMSAction?
) : Executable.Data {
  init {
      // Runs on every construction, including copy(), and passes a fixed identifier.
      ReaperInternal.logMethodEntry(6160542811269759662L)
  }

  @StabilityInferred(parameters = 1)
  data class OnTourViewExternalNavigationAction(
    val url: String?
  ) {
    init {
        ReaperInternal.logMethodEntry(4322504834415906329L)
    }

  }

  @StabilityInferred(parameters = 1)
  data class OnTourViewNavigationAction(
    val appointmentHash: String?,
    val operation: TourViewNavigationActionOperation?
  ) {
    init {
        ReaperInternal.logMethodEntry(-1389422550400191123L)
    }

  }

  /**
   * Unlike the other two nested records, both fields here are non-null, so building one needs a
   * message body and a recipient number.
   */
  @StabilityInferred(parameters = 1)
  data class OnTourViewTriggerSMSAction(
    val messageBody: String,
    val recipientPhoneNumber: String
  ) {
    init {
        ReaperInternal.logMethodEntry(-7484516381135876182L)
    }

  }
}
