/*
 * Builds the messaging navigation graph. The extension function registers only the auth hint route
 * on a caller's graph, while the composable hosts its own NavHost that starts at the gatekeeper
 * route and registers every messaging screen. A remembered showNavHost flag is shared by all
 * routes in that host: the gatekeeper sets it to false, and each route added through
 * addVerifiedRoute sets it to true. The host's background reads the flag, so it switches between
 * invisible and neutral. Both conversation destinations also attach the view model's cleanup
 * service to their back-stack entry's lifecycle while they stay composed.
 */
package com.galvedex.android.messaging.impl.ui.navigation

import androidx.navigation.NavGraphBuilder
import com.galvedex.android.messaging.impl.ui.screens.authhint.AuthHintScreenDestination
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.illuminate.common.navigation.NavActionHandler
import com.galvedex.android.illuminate.navigation.ZgIlluminateNavComposeRoute
import com.galvedex.android.messaging.impl.ui.NavigationInjectorViewModel
import com.galvedex.android.messaging.impl.ui.screens.authhint.AuthHintScreenRoute
import com.galvedex.android.messaging.impl.ui.screens.conversation.ConversationScreenDestination
import com.galvedex.android.messaging.impl.ui.screens.conversation.ConversationScreenRoute
import com.galvedex.android.messaging.impl.ui.screens.conversation.ZimConversationDestination
import com.galvedex.android.messaging.impl.ui.screens.conversation.ZimConversationScreenRoute
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.GatekeeperDestination
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.GatekeeperRoute
import com.galvedex.android.messaging.impl.ui.screens.inbox.InboxScreenDestination
import com.galvedex.android.messaging.impl.ui.screens.inbox.InboxScreenRoute
import com.galvedex.android.messaging.impl.ui.screens.inbox.ZimInboxScreenDestination
import com.galvedex.android.messaging.impl.ui.screens.inbox.ZimInboxScreenRoute
import com.galvedex.android.messaging.impl.ui.screens.intro.IntroFlowScreenDestination
import com.galvedex.android.messaging.impl.ui.screens.intro.IntroFlowScreenRoute
import com.galvedex.android.messaging.impl.ui.screens.managetours.ManageToursScreenDestination
import com.galvedex.android.messaging.impl.ui.screens.managetours.ManageToursScreenRoute
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.MessagingEntryPoint
import com.galvedex.android.tourmanagement.managetours.pub.ManageToursComponentNavigation
import tangle.viewmodel.compose.tangleViewModel

/**
 * Entry point for the messaging navigation component.
 */
fun NavGraphBuilder.messagingNavigationComponent() {
    // Only AuthHintScreenRoute is registered on the outer graph; every other messaging route
    // exists only inside the NavHost built by the composable below.
    AuthHintScreenRoute.addNavigationRoute(this) {
        AuthHintScreenDestination()
    }
}

@Composable
fun MessagingNavigationComponent(
    onNavIconClick: () -> Unit,
    navActionHandler: NavActionHandler,
    manageToursComponentNavigation: ManageToursComponentNavigation,
    model: NavigationInjectorViewModel = tangleViewModel(),
    point: MessagingEntryPoint?,
    conversationId: ConversationId? = null
) {
    val navController = rememberNavController()
    // The flag starts false, so the host background stays invisible until a verified route
    // composes and flips it to true.
    val showNavHost = remember { mutableStateOf(false) }

    MessagingGlobalHandlers()

    // The start destination is the routeDefinition of a GatekeeperRoute built without arguments;
    // the conversation id and entry point are given only to the route registered in the builder
    // below.
    NavHost(
        navController,
        startDestination = GatekeeperRoute().routeDefinition,
        modifier = Modifier
            .background(
                if (showNavHost.value) {
                    Constellation.color.bg.neutral
                } else Constellation.color.bg.invisible
            )
            .fillMaxSize(),
    ) {
        // A null conversationId is passed on as null. Composing the gatekeeper resets the flag to
        // false, so the background turns invisible again whenever this destination shows.
        GatekeeperRoute(conversationId?.value, point).addNavigationRoute(this) {
            showNavHost.value = false
            GatekeeperDestination(
                navController,
                onNavIconClick,
            )
        }
        // Each route added this way sets the flag to true before its content composes, which gives
        // the host its neutral background.
        addVerifiedRoute(IntroFlowScreenRoute, showNavHost) {
            IntroFlowScreenDestination(navController)
        }
        addVerifiedRoute(InboxScreenRoute, showNavHost) {
            InboxScreenDestination(navController, onNavIconClick)
        }
        addVerifiedRoute(ZimInboxScreenRoute, showNavHost) {
            ZimInboxScreenDestination(navController)
        }
        addVerifiedRoute(ConversationScreenRoute, showNavHost) {
            ConversationScreenDestination(navController, navActionHandler, onNavIconClick)
            // Ties the cleanup service to this conversation entry's lifecycle; the Zim
            // conversation route below does the same with its own entry.
            LifecycleObserverEffect(it, model)
        }
        addVerifiedRoute(ZimConversationScreenRoute, showNavHost) {
            ZimConversationDestination(navController, navActionHandler, onNavIconClick)
            LifecycleObserverEffect(it, model)
        }
        addVerifiedRoute(ManageToursScreenRoute, showNavHost) {
            // Empty full-size box placed beneath the destination
            Box(Modifier.fillMaxSize())

            // The destination is emitted after the empty Box, so it draws on top of it.
            ManageToursScreenDestination(
                navController,
                navActionHandler,
                manageToursComponentNavigation
            )
        }
        addVerifiedRoute(AuthHintScreenRoute, showNavHost) {
            AuthHintScreenDestination()
        }
    }
}

/**
 * Wraps the route's registration so that every composition of its destination first sets show to
 * true and then runs content with the same back-stack entry.
 */
private fun NavGraphBuilder.addVerifiedRoute(
    navZgIlluminateNavComposeRoute: ZgIlluminateNavComposeRoute,
    show: MutableState<Boolean>,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) {
    navZgIlluminateNavComposeRoute.addNavigationRoute(this) { backStackEntry ->
        show.value = true
        content(backStackEntry)
    }
}

@Composable
private fun LifecycleObserverEffect(
    navBackStackEntry: NavBackStackEntry,
    viewModel: NavigationInjectorViewModel,
) {
    val richObjectLifecycleCleanupService = viewModel.richObjectLifecycleCleanupService
    // Keyed on the entry and the service, so if either changes, onDispose removes the observer
    // from the old entry before it is added to the new one.
    DisposableEffect(navBackStackEntry, richObjectLifecycleCleanupService) {
        // The as? cast yields null when the service is not a DefaultLifecycleObserver; then
        // nothing is registered and the disposal step does nothing.
        val lifecycleObserver = richObjectLifecycleCleanupService as? DefaultLifecycleObserver
        if (lifecycleObserver != null) {
            navBackStackEntry.lifecycle.addObserver(lifecycleObserver)
        }
        // Repeats the same cast and removes the observer from this entry's lifecycle when the
        // destination leaves composition or the keys change.
        onDispose {
            (richObjectLifecycleCleanupService as? DefaultLifecycleObserver)?.let {
                navBackStackEntry.lifecycle.removeObserver(it)
            }
        }
    }
}
