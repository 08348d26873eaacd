package com.galvedex.android.copilot.voyager.service

import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject
import okhttp3.Request

/**
 * Builds the request that opens the copilot's server-sent event stream (the conduit) on the web
 * host. With the id of the last event received, the stream resumes after that event.
 */
class ConduitRequestProvider @Inject constructor(
    private val webHost: WebHost,
) {
    fun getConduitRequest(lastEventId: String?): Request =
        Request.Builder()
            .url(webHost.uri.trimEnd('/') + CONDUIT_PATH)
            .header("Accept", "text/event-stream")
            .apply { if (lastEventId != null) header("Last-Event-ID", lastEventId) }
            .build()

    private companion object {
        const val CONDUIT_PATH = "/copilot/conduit"
    }
}
