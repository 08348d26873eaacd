package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

/**
 * A collection of common prompts to guide the User.
 */
public class ConvAICommonPrompts internal constructor() {
  /**
   * ConvAICommonPromptsResult reads this type to list it as a union member.
   */
  public companion object {
    /**
     * The object type ConvAICommonPrompts.
     */
    public val type: ObjectType = ObjectType.Builder("ConvAICommonPrompts")
        .build()
  }
}
