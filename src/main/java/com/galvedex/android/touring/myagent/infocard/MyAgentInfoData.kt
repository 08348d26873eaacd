/*
 * Plain values shown by the neutral card, where empty strings stand for missing agent data.
 */
package com.galvedex.android.touring.myagent.infocard

data class MyAgentInfoData(
  val displayName: String,
  val businessName: String,
  val imageUrl: String
)
