package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

/**
 * A group of common prompts.
 */
public class ConvAICommonPromptsCategory internal constructor() {
  /**
   * Declares no interfaces, unlike ConvAINotFoundError; only the type name is recorded.
   */
  public companion object {
    /**
     * The object type ConvAICommonPromptsCategory.
     */
    public val type: ObjectType = ObjectType.Builder("ConvAICommonPromptsCategory")
        .build()
  }
}
