/*
 * Declares the GraphQL union ConvAISetResponseFeedbackResult over four object types: a not-found
 * error, a success result, an unauthenticated error and an unexpected error.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.UnionType

public class ConvAISetResponseFeedbackResult internal constructor() {
  /**
   * The four member types are passed in the order the doc comment lists them.
   */
  public companion object {
    /**
     * The union type ConvAISetResponseFeedbackResult.
     * Possible types:
     * - ConvAINotFoundError
     * - ConvAISetResponseFeedbackSuccessResult
     * - ConvAIUnauthenticatedError
     * - ConvAIUnexpectedError
     */
    public val type: UnionType = UnionType("ConvAISetResponseFeedbackResult", ConvAINotFoundError.type, ConvAISetResponseFeedbackSuccessResult.type, ConvAIUnauthenticatedError.type,
        ConvAIUnexpectedError.type)
  }
}
