/*
 * Holds the parsed result of a GraphQL fragment describing one contact button for a property: its
 * type, how it is displayed and the action it triggers. Appearance and Action are nested value
 * classes built from the response.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonType

data class ContactButtonsForPropertyFragment(
  val type: ContactButtonType,
  val appearance: Appearance,
  val action: Action
) : Executable.Data {
  /**
   * Only title is required; every other display field may be null.
   */
  data class Appearance(
    val title: String,
    val shortTitle: String?,
    val nextAvailableTourTime: String?,
    val bottomSheet: BottomSheet?,
    val formattedTourStatus: String?
  )

  data class BottomSheet(
    val title: String?,
    val text: String?
  )

  /**
   * __typename names the concrete action type; the On* fields hold data for matching inline
   * fragments and are null otherwise.
   */
  data class Action(
    val __typename: String,
    val onLaunchContactFormAction: OnLaunchContactFormAction?,
    val onLaunchTourFormAction: OnLaunchTourFormAction?,
    val onDialPhoneNumberAction: OnDialPhoneNumberAction?,
    val onViewTourDetailsAction: OnViewTourDetailsAction?
  )

  data class OnLaunchContactFormAction(
    val cfURL: String?
  )

  data class OnLaunchTourFormAction(
    val tfURL: String?
  )

  data class OnDialPhoneNumberAction(
    val phoneNumber: String?
  )

  data class OnViewTourDetailsAction(
    val tdUrl: String?,
    val appointmentHash: String?
  )
}
