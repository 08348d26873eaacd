/*
 * Holds a room-for-rent listing's details, as "fragment NewRoomForRentFragment on Property"
 * selects them: who posted it, the lease, the room, the current roommates (with their gender and
 * pet counts) and the roommate requirements.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment

import com.apollographql.apollo.api.Executable

data class NewRoomForRentFragment(
  val roomForRent: RoomForRent?,
) : Executable.Data {
  data class RoomForRent(
    val postedBy: String?,
    val leaseDetails: LeaseDetails?,
    val roomDetails: RoomDetails?,
    val roommateDetails: RoommateDetails?,
    val roommateRequirements: RoommateRequirements?,
  )

  data class LeaseDetails(
    val leaseDescription: String?,
    val leaseTerm: String?,
  )

  data class RoomDetails(
    val roomIsFurnished: Boolean?,
    val hasPrivateBath: Boolean?,
    val roomArea: Int?,
    val roomAreaUnits: String?,
  )

  data class RoommateDetails(
    val description: String?,
    val totalCount: String?,
    val roommateGenderDetails: List<RoommateGenderDetail?>?,
    val roommatePetDetails: List<RoommatePetDetail?>?,
  )

  data class RoommateGenderDetail(
    val type: String?,
    val genderCount: String?,
  )

  data class RoommatePetDetail(
    val type: String?,
    val petCount: String?,
  )

  data class RoommateRequirements(
    val minimumAge: Int?,
    val genderTypes: List<String?>?,
  )
}
