/*
 * Holds the Apollo ObjectType for ZHLPreApprovalSectionUI and a definition of the supportsNative
 * argument on its cta field.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import com.emergetools.reaper.ReaperInternal

class ZHLPreApprovalSectionUI {
  companion object {
    init {
      ReaperInternal.logMethodEntry(-5948043889216927790L)
    }

    /**
     * Builds the argument by name alone, with no value or default set.
     */
    val __cta_supportsNative: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("supportsNative").build()

    val type: ObjectType =
        ObjectType.Builder("ZHLPreApprovalSectionUI").build()
  }
}
