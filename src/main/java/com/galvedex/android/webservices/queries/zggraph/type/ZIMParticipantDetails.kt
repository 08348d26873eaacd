/*
 * Defines the Apollo UnionType ZIMParticipantDetails over four member object types. Building it
 * initializes each member's companion, so their types exist first.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.UnionType
import com.emergetools.reaper.ReaperInternal

class ZIMParticipantDetails {
  companion object {
    init {
      ReaperInternal.logMethodEntry(-1910698082201179598L)
    }

    val type: UnionType = UnionType("ZIMParticipantDetails", PAAgent.type, User.type,
        ZHLLoanOfficer.type, ZillowMessagingUser.type)
  }
}
