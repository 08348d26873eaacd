package com.galvedex.android.messaging.impl

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.common.navigation.NavActionHandler
import com.galvedex.android.illuminate.featureflag.ui.ZimFeatureFlagRoot
import com.galvedex.android.messaging.impl.ui.navigation.MessagingNavigationComponent
import com.galvedex.android.messaging.pub.MessagingNavigation
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.MessagingEntryPoint
import com.galvedex.android.tourmanagement.managetours.pub.ManageToursComponentNavigation
import com.galvedex.android.zglinks.DeeplinkProvider
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class MessagingNavigationImpl @Inject constructor(
    private val navActionHandler: NavActionHandler,
    private val manageToursComponentNavigation: ManageToursComponentNavigation,
    private val deepLinkProvider: DeeplinkProvider
) : MessagingNavigation {
    override fun navigateToMessaging(context: Context, conversationId: String?) {
        val deeplink = "https://www.realty.example/myaccount/inbox?conversationId=${conversationId}"
        // The link is wrapped in an ACTION_VIEW intent and handed to the deep link provider rather
        // than started here.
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
            // A null conversationId stays null instead of being wrapped in ConversationId.
            MessagingNavigationComponent(
                onNavIconClick = onNavIconClick,
                navActionHandler = navActionHandler,
                manageToursComponentNavigation = manageToursComponentNavigation,
                point = entryPoint,
                conversationId = conversationId?.let { ConversationId(it) }
            )
        }
    }
}
