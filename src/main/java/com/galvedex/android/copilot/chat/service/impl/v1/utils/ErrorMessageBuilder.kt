package com.galvedex.android.copilot.chat.service.impl.v1.utils

import com.apollographql.apollo.api.Error

/**
 * Utility for building user-friendly error messages from GraphQL errors.
 */
internal object ErrorMessageBuilder {

    /**
     * Builds an error message from a throwable and/or GraphQL errors list.
     *
     * @param exception The throwable exception (can be null)
     * @param errors The list of GraphQL errors (can be null)
     * @return A user-friendly error message or null if there is no exception and no GraphQL errors
     */
    fun buildErrorMessage(
        exception: Throwable?,
        errors: List<Error>?
    ): String? {
        // An empty error list counts as no errors, so null is returned only when both inputs are
        // absent.
        if (exception == null && errors.isNullOrEmpty()) {
            return null
        }

        val exceptionMessage = exception?.message
        val graphQLErrorsMessage = errors?.takeIf { it.isNotEmpty() }
            ?.joinToString("; ") { it.message }

        // For example, exception "timeout" with errors "a" and "b" gives "timeout | GraphQL
        // errors: a; b".
        return when {
            exceptionMessage != null && graphQLErrorsMessage != null ->
                "$exceptionMessage | GraphQL errors: $graphQLErrorsMessage"
            // Reaching else means an exception with a null message and no GraphQL errors.
            exceptionMessage != null -> exceptionMessage
            graphQLErrorsMessage != null -> "GraphQL errors: $graphQLErrorsMessage"
            else -> "Unknown error occurred"
        }
    }
}
