package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

/**
 * A result indicating that response feedback was submitted successfully.
 */
public class ConvAISetResponseFeedbackSuccessResult internal constructor() {
  /**
   * The success member of ConvAISetResponseFeedbackResult; unlike ConvAINotFoundError, it declares
   * no interfaces.
   */
  public companion object {
    /**
     * The object type ConvAISetResponseFeedbackSuccessResult.
     */
    public val type: ObjectType = ObjectType.Builder("ConvAISetResponseFeedbackSuccessResult")
        .build()
  }
}
