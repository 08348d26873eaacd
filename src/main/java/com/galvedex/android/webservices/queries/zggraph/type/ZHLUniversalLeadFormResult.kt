/*
 * Defines the Apollo UnionType ZHLUniversalLeadFormResult, whose members are a web navigation
 * action, the lead form itself, or an invalid-input error.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.UnionType
import com.emergetools.reaper.ReaperInternal

class ZHLUniversalLeadFormResult {
  companion object {
    init {
      ReaperInternal.logMethodEntry(-3710016813225302371L)
    }

    val type: UnionType = UnionType("ZHLUniversalLeadFormResult", ZHLExperienceWebNavigationAction.type,
        ZHLUniversalLeadForm.type, ZHLUniversalLeadFormInvalidInputError.type)
  }
}
