package com.galvedex.android.webservices.queries.zggraph.type

data class CommuteFilterInput(
  val commuteMode: CommuteMode,
  val latLonFilterInput: LatLonFilterInput,
  val maxCommuteTime: Int,
  val timeOfDay: TimeOfDay,
)
