package com.galvedex.android.webservices.queries.zggraph.type

data class UpdateUserAbadStatusInput(
  val documentVersion: String,
  val hasSeenAbad: Boolean,
)
