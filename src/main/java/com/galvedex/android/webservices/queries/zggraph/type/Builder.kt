package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

/**
 * The new-construction builder a listing's community belongs to.
 */
class Builder {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Builder").build()
  }
}
