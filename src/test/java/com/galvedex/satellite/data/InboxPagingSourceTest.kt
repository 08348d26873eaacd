/*
 * Checks that InboxPagingSource turns a service failure into a LoadResult.Error instead of
 * throwing from load, and that the error carries the same exception. The service is a dynamic
 * proxy that throws an HTTP 500 exception for every call, so whichever endpoint the source uses
 * fails.
 */
package com.galvedex.satellite.data

import androidx.paging.PagingSource
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.data.remote.SatelliteService
import com.galvedex.satellite.util.time.SatelliteTimeProviderImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

/** The rentals inbox's pages: a request the server fails is an error page, which the inbox shows, not a crash. */
class InboxPagingSourceTest {

    @Test
    fun aFailedInboxRequestIsAnErrorPage() {
        SatelliteLibrary.timeProvider = SatelliteTimeProviderImpl()
        val failure = HttpException(Response.error<Any>(500, "".toResponseBody()))
        val service = Proxy.newProxyInstance(
            SatelliteService::class.java.classLoader, arrayOf(SatelliteService::class.java)
        ) { _, _, _ -> throw failure } as SatelliteService

        val result = runBlocking {
            // A Refresh with a null key asks for the first page, with a load size of 20 and
            // placeholders off. runBlocking waits for the suspend load to finish.
            InboxPagingSource(service, null, 20).load(PagingSource.LoadParams.Refresh(null, 20, false))
        }

        assertTrue(result is PagingSource.LoadResult.Error)
        // assertEquals compares the exception object itself, so the source must pass the failure
        // through without wrapping it.
        assertEquals(failure, (result as PagingSource.LoadResult.Error).throwable)
    }
}
