package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

/**
 * Dates for an event in callano
 */
public class EventDates internal constructor() {
  /**
   * The builder string must equal the schema type name, EventDates.
   */
  public companion object {
    /**
     * The object type EventDates.
     */
    public val type: ObjectType = ObjectType.Builder("EventDates")
        .build()
  }
}
