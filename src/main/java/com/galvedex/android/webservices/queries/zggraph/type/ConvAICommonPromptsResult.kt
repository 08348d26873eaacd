/*
 * Declares the GraphQL union ConvAICommonPromptsResult over the ConvAICommonPrompts and
 * ConvAIUnexpectedError object types.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.UnionType

public class ConvAICommonPromptsResult internal constructor() {
  /**
   * Building type reads the type value from both member classes' companions.
   */
  public companion object {
    /**
     * The union type ConvAICommonPromptsResult.
     * Possible types:
     * - ConvAICommonPrompts
     * - ConvAIUnexpectedError
     */
    public val type: UnionType = UnionType("ConvAICommonPromptsResult", ConvAICommonPrompts.type,
        ConvAIUnexpectedError.type)
  }
}
