/*
 * The tour details block (GraphQL fragment on TourViewTourDetails): heading, property address and appointment time texts.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class TourViewTourDetailsFragment(
  val heading: Heading?,
  val propertyAddress: PropertyAddress?,
  val appointmentTime: AppointmentTime?
) : Executable.Data {

  data class Heading(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment,
  )

  data class PropertyAddress(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment,
  )

  data class AppointmentTime(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment,
  )
}
