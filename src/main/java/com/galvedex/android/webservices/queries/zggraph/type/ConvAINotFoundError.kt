package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

/**
 * The requested resource could not be found.
 */
public class ConvAINotFoundError internal constructor() {
  /**
   * Lists ConvAIError as an implemented interface, so it also matches selections made on that
   * interface.
   */
  public companion object {
    /**
     * The object type ConvAINotFoundError.
     */
    public val type: ObjectType = ObjectType.Builder("ConvAINotFoundError")
        .interfaces(listOf(ConvAIError.type))
        .build()
  }
}
