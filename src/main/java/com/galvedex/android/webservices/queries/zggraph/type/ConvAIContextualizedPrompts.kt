package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

/**
 * Prompts chosen for the place the conversational AI ingress is shown.
 */
public class ConvAIContextualizedPrompts internal constructor() {
  public companion object {
    /**
     * The object type ConvAIContextualizedPrompts.
     */
    public val type: ObjectType = ObjectType.Builder("ConvAIContextualizedPrompts")
        .build()
  }
}
