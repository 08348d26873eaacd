/*
 * Describes this object type and registers it as implementing ZHLNavAction, so it matches
 * selections made on that interface.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class ZHLBuyAbilityEnrollmentNavAction {
  companion object {
    val type: ObjectType = ObjectType.Builder("ZHLBuyAbilityEnrollmentNavAction")
        .interfaces(listOf(ZHLNavAction.type)).build()
  }
}
