package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

/**
 * The element type of Property.pals (palsId, name). Its schema type name is
 * unknown: the name here is this file's own.
 */
class Pals {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Pals").build()
  }
}
