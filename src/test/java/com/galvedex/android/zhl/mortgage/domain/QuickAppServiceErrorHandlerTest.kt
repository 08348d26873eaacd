/*
 * Feeds Apollo HTTP exceptions with different status codes, plus one non-HTTP exception, into
 * getErrorModel and compares the screen states that come out.
 */
package com.galvedex.android.zhl.mortgage.domain

import com.apollographql.apollo.exception.ApolloHttpException
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A failed quick-app call becomes a sign-in wall on 401/403 and an error state otherwise.
 */
class QuickAppServiceErrorHandlerTest {
    private val handler = QuickAppServiceErrorHandler()

    @Test
    fun authFailuresAskForSignInOthersAreErrors() {
        assertEquals(MortgageScreenState.Unauthorized, handler.getErrorModel(ApolloHttpException(401, emptyList(), null, "unauthorized")))
        assertEquals(MortgageScreenState.Unauthorized, handler.getErrorModel(ApolloHttpException(403, emptyList(), null, "forbidden")))

        val serverError = ApolloHttpException(500, emptyList(), null, "server")
        // QuickAppError holds the exception, so the same instance is passed in and expected back;
        // a 500 and a non-HTTP exception both take this branch.
        assertEquals(MortgageScreenState.QuickAppError(serverError), handler.getErrorModel(serverError))
        val offline = IllegalStateException("offline")
        assertEquals(MortgageScreenState.QuickAppError(offline), handler.getErrorModel(offline))
    }
}
