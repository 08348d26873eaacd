package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

/**
 * Queryable fields for a conversation.
 */
public class Conversation internal constructor() {
  /**
   * Holds only the type name; no instances exist outside the module.
   */
  public companion object {
    /**
     * The object type Conversation.
     */
    public val type: ObjectType = ObjectType.Builder("Conversation")
        .build()
  }
}
