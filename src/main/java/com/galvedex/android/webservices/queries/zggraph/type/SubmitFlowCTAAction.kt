/*
 * Declares a union whose value is either a launch-URL action or a call-phone-number action.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.UnionType

class SubmitFlowCTAAction {
  companion object {
    val type: UnionType = UnionType("SubmitFlowCTAAction", LaunchUrlCTAAction.type,
        CallPhoneNumberCTAAction.type)
  }
}
