/*
 * Describes this object type for Apollo; unlike ZHLBuyAbilityEnrollmentNavAction, it declares no
 * interfaces.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class ZHLExperienceWebNavigationAction {
  companion object {
    val type: ObjectType = ObjectType.Builder("ZHLExperienceWebNavigationAction").build()
  }
}
