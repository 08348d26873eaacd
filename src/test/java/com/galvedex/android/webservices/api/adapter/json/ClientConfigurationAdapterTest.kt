package com.galvedex.android.webservices.api.adapter.json

import com.galvedex.android.webservices.api.clientconfiguration.ClientConfigurationApi.ClientConfigurationApiError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The client configuration the app reads at start: the adapter turns the server's text into an
 * AppConfig, a server-reported error into SERVER_ERROR with the server's code, and unreadable text
 * into RESPONSE_PARSE_ERROR.
 */
class ClientConfigurationAdapterTest {

    private val adapter = ClientConfigurationAdapter()

    @Test
    fun `a configuration without an error message is read into the app config`() {
        val result = adapter.adapt("""{"settings": {"google-now-client-id": "abc"}}""")

        assertNull(result.error)
        val config = result.response!!
        assertEquals(0, config.resources.size)
        assertEquals(0, config.abTestConfig.size)
    }

    @Test
    fun `a server error message fails with the server's code and message`() {
        val result = adapter.adapt("""{"error": 12, "errorMessage": "maintenance"}""")

        assertNull(result.response)
        val error = result.error!!
        assertEquals(ClientConfigurationApiError.SERVER_ERROR, error.error)
        assertEquals(12, error.httpErrorCode)
        assertEquals("maintenance", error.errorMsg)
    }

    @Test
    fun `text that is no JSON object is a parse error`() {
        val result = adapter.adapt("<html>gateway timeout</html>")

        assertNull(result.response)
        assertEquals(ClientConfigurationApiError.RESPONSE_PARSE_ERROR, result.error!!.error)
    }
}
