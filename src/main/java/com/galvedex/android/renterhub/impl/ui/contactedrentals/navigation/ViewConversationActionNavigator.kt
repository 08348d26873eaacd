/*
 * Handles the "SEE_MESSAGES" contacted-rental action by opening the messages screen for one
 * conversation. Anvil contributes the class into the RenterHubActionNavigator multibinding under
 * that string key. handleAction reads the conversation id from the action's JSON data first. Then,
 * inside the foreground-activity block, it either launches the messages screen or logs an error. A
 * flag set in that block decides whether the call returns SUCCESS or ERROR.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import dagger.multibindings.StringKey
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentals.messaging.inbox.screens.RentalMessagesActivityLaunchable
import com.galvedex.android.renterhub.impl.domain.ContactedRentalAction
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalState
import com.galvedex.android.util.Logger
import javax.inject.Inject

@StringKey("SEE_MESSAGES")
@ContributesMultibinding(AppScope::class, boundType = RenterHubActionNavigator::class)
class ViewConversationActionNavigator @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val logger: Logger,
    private val jsonObjectValueProvider: JsonObjectValueProvider,
    private val launchable: RentalMessagesActivityLaunchable
) : RenterHubActionNavigator {

    override suspend fun handleAction(
        action: ContactedRentalAction,
        state: ContactedRentalState
    ): ActionResult {
        // The id is read before any activity is requested, so the lookup runs even if no activity
        // is in the foreground.
        val conversationId = jsonObjectValueProvider.getJsonObjectMemberValue(
            action.data,
            CONVERSATION_ID_FIELD
        )
        // Stays successful if no foreground activity runs the block
        var success = true
        activityProvider.useForegroundActivity {
            // An empty id such as "" skips the launch, logs an error and gives ERROR.
            if (conversationId.isNotEmpty()) {
                launchable.launch(conversationId)
                success = true
            } else {
                logger.error("Unable to get conversationId")
                success = false
            }
        }
        // This can report ERROR only when the block ran and found an empty id.
        return if (success) ActionResult.SUCCESS else ActionResult.ERROR
    }

    private companion object {
        /**
         * Member name looked up in action.data.
         */
        private const val CONVERSATION_ID_FIELD = "conversationId"
    }
}
