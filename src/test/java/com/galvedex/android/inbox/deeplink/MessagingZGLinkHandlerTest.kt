/*
 * Checks which links the messaging link handler claims. Web links to the inbox page are taken;
 * other schemes, other pages and a missing link are refused.
 */
package com.galvedex.android.inbox.deeplink

import android.net.Uri
import com.galvedex.android.appshell.AppShellLauncher
import java.lang.reflect.Proxy
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessagingZGLinkHandlerTest {
    /**
     * A dynamic proxy serves as the launcher and returns null from every call, so the handler can
     * be built with no real launcher; matchesPattern is expected not to launch anything.
     */
    private val launcher = Proxy.newProxyInstance(
        AppShellLauncher::class.java.classLoader,
        arrayOf(AppShellLauncher::class.java),
    ) { _, _, _ -> null } as AppShellLauncher

    private val handler = MessagingZGLinkHandler(launcher)

    @Test
    fun takesOnlyWebLinksToTheInbox() {
        // A query string after the inbox path does not stop the match.
        assertTrue(handler.matchesPattern(Uri.parse("https://www.homes.example/myzillow/inbox?conversationId=42"), null))
        assertTrue(handler.matchesPattern(Uri.parse("http://www.homes.example/myzillow/inbox"), null))
        // Another scheme, another page, or no link at all is left to the other handlers.
        assertFalse(handler.matchesPattern(Uri.parse("homesapp://myzillow/inbox"), null))
        assertFalse(handler.matchesPattern(Uri.parse("https://www.homes.example/myzillow/saved"), null))
        // A null link is refused rather than throwing.
        assertFalse(handler.matchesPattern(null, null))
    }
}
