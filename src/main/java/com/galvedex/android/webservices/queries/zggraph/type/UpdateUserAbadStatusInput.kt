/*
 * Input object with documentVersion and the hasSeenAbad flag, both non-null.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class UpdateUserAbadStatusInput(
  val documentVersion: Int,
  val hasSeenAbad: Boolean,
)
