/*
 * Checks two gallery use cases that forward to ZimGalleryRepository and wrap the outcome in a
 * Result. The fake repository logs each call as a string and, when built with an exception, throws
 * it after logging. Refresh must call fetch with FetchIntent.UserInitiated, and the detail fetch
 * must pass the conversation and property ids through. An IOException thrown by the repository
 * must come back as a failed Result instead of escaping.
 */
package com.galvedex.android.messaging.modules.zimgallery

import com.galvedex.android.illuminate.flowcoordinator.singleflight.FetchIntent
import com.galvedex.android.messaging.modules.zimgallery.data.repository.ZimGalleryRepository
import com.galvedex.android.messaging.modules.zimgallery.domain.usecase.FetchPropertyDetailInput
import com.galvedex.android.messaging.modules.zimgallery.domain.usecase.RealFetchPropertyDetailUseCase
import com.galvedex.android.messaging.modules.zimgallery.domain.usecase.RealRefreshGalleryInfoUseCase
import com.galvedex.android.messaging.modules.zimgallery.domain.usecase.RefreshGalleryInfoInput
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ZimGalleryUseCasesTest {
    private class Repository(private val failure: Exception? = null) : ZimGalleryRepository {
        val calls = mutableListOf<String>()

        override suspend fun fetch(conversationId: String, intent: FetchIntent) {
            calls += "fetch $conversationId $intent"
            // Logs before throwing, so a failing call still shows up in calls.
            failure?.let { throw it }
        }

        override suspend fun fetchPropertyDetail(conversationId: String, propertyId: String) {
            calls += "detail $conversationId $propertyId"
            failure?.let { throw it }
        }
    }

    @Test
    fun refreshIsUserInitiatedAndFailuresComeBackAsResults() = runBlocking {
        val repository = Repository()
        assertTrue(RealRefreshGalleryInfoUseCase(repository)(RefreshGalleryInfoInput("c1")).isSuccess)
        assertTrue(RealFetchPropertyDetailUseCase(repository)(FetchPropertyDetailInput("c1", "p7")).isSuccess)
        // The log keeps call order, and it shows that the refresh input carries only the
        // conversation id while the use case chooses the intent.
        assertEquals(listOf("fetch c1 ${FetchIntent.UserInitiated}", "detail c1 p7"), repository.calls)

        val offline = Repository(IOException("offline"))
        val refresh = RealRefreshGalleryInfoUseCase(offline)(RefreshGalleryInfoInput("c1"))
        val detail = RealFetchPropertyDetailUseCase(offline)(FetchPropertyDetailInput("c1", "p7"))
        // Both use cases return the repository's own exception type inside the failed Result.
        assertTrue(refresh.exceptionOrNull() is IOException)
        assertTrue(detail.exceptionOrNull() is IOException)
    }
}
