/*
 * Checks that the home-details navigation handler sends each navigation state to the one command
 * meant for it when the three commands share one ordered set. Every fake adds a line to a shared
 * list instead of opening a screen. The test dispatches three states and then compares that list
 * with the expected entries in order. The launcher proxy and the reload handler throw on any call,
 * so a state that reached either of them would end the test with an exception.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.navigation

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavHostController
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.email.address.handler.EmailAddressHandlerNavigationUseCase
import com.galvedex.android.hdp.framework.navigation.impl.HdpNavigationStateHandlerImpl
import com.galvedex.android.hdp.framework.navigation.impl.LaunchDialerHdpNavigationCommand
import com.galvedex.android.hdp.framework.navigation.impl.LaunchEmailHdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.framework.ui.navigation.usecase.HdpNavigationUseCase
import com.galvedex.android.phonecalling.usecase.PhoneDialerNavigationUseCase
import com.galvedex.android.pushoptin.PushOptInManager
import com.galvedex.android.pushoptin.PushOptInSource
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchDialerActivity
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchEmailActivity
import com.galvedex.android.re.ui.compose.hdp.state.navigation.ShowPushOptInPrompt
import com.galvedex.android.re.ui.homedetailsscreen.HdpReloadHandler
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The listing page's navigation commands, joined as the app joins them: each state reaches its own command. */
@RunWith(RobolectricTestRunner::class)
class ShowPushOptInPromptNavigationCommandTest {

    /**
     * Robolectric's get() returns the activity without running its lifecycle. The same instance is
     * the context of every NavHostController and of the HdpNavigationUseCase, and it is the
     * activity the provider hands out.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).get()
    /**
     * Shared record of what each fake was asked to do, in call order. The single assertion
     * compares the whole list, so an extra or missing entry fails the test.
     */
    private val launched = mutableListOf<String>()

    /**
     * Only the plain callback overload records anything, and onComplete is never invoked, so
     * nothing after the prompt is exercised.
     */
    private val pushOptInManager = object : PushOptInManager {
        override fun onPushOptInSourceClicked(
            childFragmentManager: FragmentManager,
            pushOptInSource: PushOptInSource,
            onComplete: () -> Unit,
        ) {
            launched += "prompt $pushOptInSource"
        }

        // Throws, so a command that called the suspending overload instead would fail the test.
        override suspend fun pushOptInSourceClicked(
            childFragmentManager: FragmentManager,
            pushOptInSource: PushOptInSource,
            onComplete: () -> Unit,
        ) = throw UnsupportedOperationException()
    }

    private val activityProvider = object : ActivityProvider {
        // Runs the block at once with the test activity and ignores the scope, so the prompt is
        // recorded before handle returns.
        override fun useForegroundActivity(coroutineScope: CoroutineScope?, block: (Activity) -> Unit) = block(activity)
    }

    private val email = object : EmailAddressHandlerNavigationUseCase {
        override fun launchEmailComposer(email: String?) {
            // Records the address exactly as the email command passed it on.
            launched += "email $email"
        }
    }

    /**
     * The dialer fake records only the word "dialer", so the test checks which command ran, not
     * the number it was given. HomeDetailsLauncher is a dynamic proxy whose every method throws
     * with the method's own name, so reaching it through HdpNavigationUseCase fails with that
     * name.
     */
    private val handler = HdpNavigationStateHandlerImpl(
        // The push opt-in command comes first, so it is asked before the others.
        linkedSetOf(
            ShowPushOptInPromptNavigationCommand(pushOptInManager, activityProvider),
            LaunchDialerHdpNavigationCommand(PhoneDialerNavigationUseCase { launched += "dialer" }),
            LaunchEmailHdpNavigationCommand(email),
        ),
        HdpNavigationUseCase(activity, Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HomeDetailsLauncher::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as HomeDetailsLauncher),
        object : HdpReloadHandler {
            // Any reload attempt throws, so none of the dispatched states may trigger a page
            // reload.
            override suspend fun onReload() = throw UnsupportedOperationException()
        },
    )

    /**
     * Each call runs the suspending handler to completion on the test thread, with two fresh
     * NavHostControllers built on the same activity.
     */
    private fun handle(state: HdpNavigationState) = runBlocking {
        handler.handleNavigationState(state, NavHostController(activity), NavHostController(activity))
    }

    @Test
    fun eachStateReachesItsOwnCommand() {
        // The dialer and email states go out before the prompt state. The push command is
        // consulted before the others, so it has to let both of them pass on to the later
        // commands.
        handle(LaunchDialerActivity("5550100"))
        handle(LaunchEmailActivity("a@example.com"))
        handle(ShowPushOptInPrompt)

        // The prompt entry expects the command to report PushOptInSource.SHARE as its source. The
        // list holds one entry per state, in dispatch order.
        assertEquals(listOf("dialer", "email a@example.com", "prompt ${PushOptInSource.SHARE}"), launched)
    }
}
