package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.UnionType

/**
 * A result resolves to exactly one of two members: the prompts or an unexpected error.
 */
public class ConvAIContextualizedPromptsResult internal constructor() {
  public companion object {
    /**
     * The union type ConvAIContextualizedPromptsResult.
     * Possible types:
     * - ConvAIContextualizedPrompts
     * - ConvAIUnexpectedError
     */
    public val type: UnionType = UnionType("ConvAIContextualizedPromptsResult",
        ConvAIContextualizedPrompts.type, ConvAIUnexpectedError.type)
  }
}
