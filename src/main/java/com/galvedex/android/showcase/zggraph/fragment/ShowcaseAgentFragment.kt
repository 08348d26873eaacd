/*
 * Models a GraphQL fragment with one optional agent record of ten nullable strings.
 */
package com.galvedex.android.showcase.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class ShowcaseAgentFragment(
  val showingTimePlusAgent: ShowingTimePlusAgent?,
) : Executable.Data {
  /**
   * Any field may be null on its own, even when the record exists.
   */
  data class ShowingTimePlusAgent(
    val agentId: String?,
    val firstName: String?,
    val lastName: String?,
    val description: String?,
    val agentPhotoUrl: String?,
    val brokerageName: String?,
    val brokeragePhotoUrl: String?,
    val dre: String?,
    val phone: String?,
    val email: String?,
  )
}
