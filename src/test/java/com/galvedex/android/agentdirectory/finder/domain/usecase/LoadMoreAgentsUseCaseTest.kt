/*
 * Checks that LoadMoreAgentsUseCase builds the finder page input from its arguments. It also
 * checks that the use case hands the repository's failure back to its caller. The fake repository
 * records each request and always fails, so one call shows both directions at once.
 */
package com.galvedex.android.agentdirectory.finder.domain.usecase

import com.apollographql.apollo.api.Optional
import com.galvedex.android.agentdirectory.finder.domain.repository.AgentFinderRepository
import com.galvedex.android.agentdirectory.zggraph.AgentDirectoryFinderQuery
import com.galvedex.android.webservices.queries.zggraph.type.AgentDirectoryFinderPageInput
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The agent finder's next-page request: the page, the searched name and the profile type, under the input's names. */
class LoadMoreAgentsUseCaseTest {

    @Test
    fun nextPageRequestCarriesThePageAndTheSearchedName() = runBlocking {
        val requests = mutableListOf<Pair<AgentDirectoryFinderPageInput, Boolean>>()
        // Each input is stored with its landing-page flag. Every call fails with "offline", which
        // the test expects to see unchanged in the result.
        val repository = object : AgentFinderRepository {
            override suspend fun getAgentFinderData(
                input: AgentDirectoryFinderPageInput,
                isLandingPage: Boolean,
            ): Result<AgentDirectoryFinderQuery.AgentDirectoryFinderDisplay> {
                requests += input to isLandingPage
                return Result.failure(IOException("offline"))
            }

            // Loading more must not use the search call; if it did, the exception would fail the
            // test.
            override suspend fun searchAgentsByParameters(input: AgentDirectoryFinderPageInput) =
                throw UnsupportedOperationException()
        }

        // The location text here is blank, and the expected input has no location field, so a
        // blank location is left out. The isLandingPage value true must reach the repository as
        // given.
        val result = LoadMoreAgentsUseCase(repository).loadMoreAgents(locationText = " ", name = "Ann", page = 3, isLandingPage = true)

        assertEquals("offline", result.exceptionOrNull()?.message)
        // Comparing against requests.single() also proves the use case made exactly one request.
        // The profile type "2" is filled in even though no argument supplies it.
        assertEquals(
            AgentDirectoryFinderPageInput(
                pageNumber = Optional.present(3),
                name = Optional.present("Ann"),
                profileType = Optional.present("2"),
            ) to true,
            requests.single(),
        )
    }
}
