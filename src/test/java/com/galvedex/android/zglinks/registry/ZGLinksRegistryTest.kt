/*
 * Checks that ZGLinksRegistry returns the handler whose pattern matches an intent's link, returns
 * null when none matches or the intent is null, and logs one telemetry event when several handlers
 * match. Telemetry is a java.lang.reflect.Proxy that records the first argument of logEvent and
 * returns null for every method, so logEvent is the only call whose effect the test can observe.
 */
package com.galvedex.android.zglinks.registry

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.zglinks.handlers.ZGLinkHandler
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class ZGLinksRegistryTest {

    private val events = mutableListOf<Telemetry.Event>()
    private val telemetry = Proxy.newProxyInstance(
        Telemetry::class.java.classLoader, arrayOf(Telemetry::class.java)
    ) { _, method, args ->
        if (method.name == "logEvent") events += args[0] as Telemetry.Event
        null
    } as Telemetry

    /**
     * Matches on a path prefix, so "/home" also matches "/homedetails/...", which is how the
     * ambiguous registry below gets two matches.
     */
    private class PathHandler(private val path: String) : ZGLinkHandler {
        override fun matchesPattern(inputLink: Uri?, intentAction: String?) =
            inputLink?.path?.startsWith(path) == true
        override fun handleDeepLink(context: Context, intent: Intent) = Unit
    }

    private fun intent(link: String) = Intent(Intent.ACTION_VIEW, Uri.parse(link))

    @Test
    fun theMatchingHandlerIsReturnedAndAnAmbiguousLinkIsReported() {
        val homes = PathHandler("/homedetails")
        val search = PathHandler("/homes")
        val anyHomes = PathHandler("/home")
        // linkedSetOf keeps insertion order, which decides which handler wins when several match.
        val registry = ZGLinksRegistry(linkedSetOf(homes, search))

        assertSame(search, registry.checkForLinkMatch(intent("https://www.listings-app.example/homes/x"), telemetry))
        assertNull(registry.checkForLinkMatch(intent("https://www.listings-app.example/agents"), telemetry))
        assertNull(registry.checkForLinkMatch(null, telemetry))
        // A single match, no match and a null intent all log nothing.
        assertEquals(0, events.size)

        val ambiguous = ZGLinksRegistry(linkedSetOf(homes, anyHomes))
        // Both homes and anyHomes match this path; the handler registered first comes back, and
        // exactly one event is logged.
        assertSame(homes, ambiguous.checkForLinkMatch(intent("https://www.listings-app.example/homedetails/1"), telemetry))
        assertEquals(1, events.size)
    }
}
