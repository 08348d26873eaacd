/*
 * Holds the Apollo ObjectType for ZHLUniversalLeadFormUISchema, declared as implementing
 * BoltronUISchema. Building it initializes that interface's companion first.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType
import com.emergetools.reaper.ReaperInternal

class ZHLUniversalLeadFormUISchema {
  companion object {
    init {
      ReaperInternal.logMethodEntry(-5337914889399402362L)
    }

    val type: ObjectType =
        ObjectType.Builder("ZHLUniversalLeadFormUISchema")
            .interfaces(listOf(BoltronUISchema.type))
            .build()
  }
}
