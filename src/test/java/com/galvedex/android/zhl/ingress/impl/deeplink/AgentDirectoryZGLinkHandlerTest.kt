/*
 * Runs under Robolectric, so that Uri.parse, Intent and the application context behave as they do
 * on a device. The match test varies case, an extra path segment, a longer last segment, the
 * scheme, the host and the intent action. The launch test passes a bare VIEW intent and reads the
 * next started activity from the shadow application.
 */
package com.galvedex.android.zhl.ingress.impl.deeplink

import android.content.Intent
import android.net.Uri
import com.galvedex.android.agentdirectory.impl.AgentDirectoryNavigationImpl
import com.galvedex.android.agentdirectory.impl.ui.AgentDirectoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The agent directory's web links open the directory; other paths, hosts and actions are left to other handlers. */
@RunWith(RobolectricTestRunner::class)
class AgentDirectoryZGLinkHandlerTest {

    private val handler = AgentDirectoryZGLinkHandler(AgentDirectoryNavigationImpl())

    private fun matches(link: String, action: String? = Intent.ACTION_VIEW) = handler.matchesPattern(Uri.parse(link), action)

    @Test
    fun directoryPathsOnTheAppsHostMatch() {
        assertTrue(matches("https://www.listings-app.example/professionals/real-estate-agent-reviews"))
        // Case is ignored, and a further segment after the directory path still matches.
        assertTrue(matches("https://www.listings-app.example/Professionals/Real-Estate-Agent-Reviews/ann-agent"))
        // A suffix joined to the last segment does not match, so matching is not a plain string
        // prefix test.
        assertFalse(matches("https://www.listings-app.example/professionals/real-estate-agent-reviews-x"))
        // http is refused; only https matches.
        assertFalse(matches("http://www.listings-app.example/professionals/real-estate-agent-reviews"))
        // The same path on another host does not match.
        assertFalse(matches("https://www.example.com/professionals/real-estate-agent-reviews"))
        // A matching link with the SEND action is refused; only VIEW matches.
        assertFalse(matches("https://www.listings-app.example/professionals/real-estate-agent-reviews", Intent.ACTION_SEND))
    }

    @Test
    fun theLinkStartsTheDirectoryInANewTask() {
        val context = RuntimeEnvironment.getApplication()
        // The passed intent carries no link, yet the directory activity is started, so the handler
        // builds its own launch intent.
        handler.handleDeepLink(context, Intent(Intent.ACTION_VIEW))

        val started = shadowOf(context).nextStartedActivity
        assertEquals(AgentDirectoryActivity::class.java.name, started.component?.className)
        // Flags are compared exactly, so NEW_TASK must be the only flag; Android requires it to
        // start an activity from an application context.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags)
    }
}
