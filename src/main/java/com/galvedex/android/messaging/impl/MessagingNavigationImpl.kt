/*
 * Implements the messaging module's navigation entry points: it opens the inbox through a deep
 * link, hosts the inbox composable, draws the messaging entry point and builds a command that
 * starts MessagingActivity. The injected NavActionHandler and ManageToursComponentNavigation are
 * only passed through to MessagingNavigationComponent, and only navigateToMessaging uses
 * DeeplinkProvider.
 */
package com.galvedex.android.messaging.impl

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.common.navigation.NavActionHandler
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventHandler
import com.galvedex.android.illuminate.featureflag.ui.ZimFeatureFlagRoot
import com.galvedex.android.messaging.impl.ui.navigation.MessagingNavigationComponent
import com.galvedex.android.messaging.impl.ui.screens.entry.EntryPointContent
import com.galvedex.android.messaging.impl.ui.screens.entry.MessagingEntryPointViewModel
import com.galvedex.android.messaging.pub.MessagingNavigation
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.MessagingEntryPoint
import com.galvedex.android.navigation.android.pub.commands.ActivityNavigation
import com.galvedex.android.navigation.jvm.pub.NavigationCommand
import com.galvedex.android.tourmanagement.managetours.pub.ManageToursComponentNavigation
import com.galvedex.android.zglinks.DeeplinkProvider
import javax.inject.Inject
import tangle.viewmodel.compose.tangleViewModel

@ContributesBinding(scope = AppScope::class)
class MessagingNavigationImpl @Inject constructor(
    private val navActionHandler: NavActionHandler,
    private val manageToursComponentNavigation: ManageToursComponentNavigation,
    private val deepLinkProvider: DeeplinkProvider
) : MessagingNavigation {
    override fun navigateToMessaging(context: Context, conversationId: String?) {
        // A non-null id is appended as a conversationId query parameter, so "abc" gives the inbox
        // link ending in ?conversationId=abc, while null leaves the bare inbox link.
        val deeplink = "https://www.realty.example/myaccount/inbox" + (conversationId?.let { "?conversationId=$it" } ?: "")
        // The link goes to DeeplinkProvider as an ACTION_VIEW intent, so the app's deep-link
        // handling picks the destination rather than this class.
        deepLinkProvider.handle(
            context = context,
            intent = Intent().apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse(deeplink)
        })
    }

    /**
     * A composable that shows the [MessagingNavigationComponent] inside a [ZimFeatureFlagRoot].
     */
    @Composable
    override fun MessagingInbox(
        entryPoint: MessagingEntryPoint?,
        conversationId: String?,
        onNavIconClick: () -> Unit
    ) {
        ZimFeatureFlagRoot {
            MessagingNavigationComponent(
                onNavIconClick = onNavIconClick,
                navActionHandler = navActionHandler,
                manageToursComponentNavigation = manageToursComponentNavigation,
                point = entryPoint,
                conversationId = conversationId?.let { ConversationId(it) }
            )
        }
    }

    /**
     * The entry point's eligibility and tap come from [MessagingEntryPointViewModel]; each render
     * at [entryPoint] is reported to it, and a tap it hands back calls [onMessagingEntryPointClicked].
     */
    @Composable
    override fun EntryPoint(
        entryPoint: MessagingEntryPoint,
        onMessagingEntryPointClicked: () -> Unit
    ) {
        val stateHolder = tangleViewModel<MessagingEntryPointViewModel>().stateHolder
        val eligibility by stateHolder.uiState.collectAsState()
        // Because the effect is keyed on entryPoint, it runs when this composable enters
        // composition and again only when entryPoint changes, not on every recomposition.
        LaunchedEffect(entryPoint) { stateHolder.onRender(entryPoint) }
        ZgIlluminateEventHandler(stateHolder.navigateToMessagingEvent) { onMessagingEntryPointClicked() }
        // A click goes to the view model first. The caller's callback runs only when the view
        // model emits its navigate event, which is handled just above.
        EntryPointContent(eligibility = eligibility, onClick = stateHolder.onNavigateToMessaging)
    }

    /**
     * The returned command does nothing until it is executed with an activity, which then starts
     * MessagingActivity with no conversation id.
     */
    override fun getMessagingActivityNavigationCommand(entryPoint: MessagingEntryPoint): NavigationCommand =
        ActivityNavigation({ activity ->
            activity.startActivity(MessagingActivity.createIntent(activity, conversationId = null, entryPoint = entryPoint))
        })
}
