/*
 * Checks how getConfigurationForUrl picks an app id and a domain from the host of a URL.
 */
package com.galvedex.android.webservices.util

import org.junit.Assert.assertEquals
import org.junit.Test

class PerimeterXConfigurationTest {

    @Test
    fun `a test host gets its own app id and domain, any other host the production pair`() {
        val candidate = PerimeterXConfiguration.getConfigurationForUrl("https://WWW.Candidate.homesite-dev.example/api")
        assertEquals("PX_APP_ID_PLACEHOLDER_2", candidate.pxAppId)
        assertEquals("candidate.homesite-dev.example", candidate.domain)

        val unknown = PerimeterXConfiguration.getConfigurationForUrl("https://elsewhere.example")
        // An unmatched host and a null URL give equal configurations, both the production pair.
        assertEquals(PerimeterXConfiguration.getConfigurationForUrl(null), unknown)
        assertEquals("PX_APP_ID_PLACEHOLDER_1", unknown.pxAppId)
        assertEquals("homesite.example", unknown.domain)
    }
}
