/*
 * Routes action events from a StateFlow to the right navigation path. The handler lambda is
 * handed, together with the flow, to ZgIlluminateEventHandler as its block. URL actions opened in
 * the system browser are gated by their auth assurance level and may first go through OAuth.
 * Buying-power and L1 actions become route strings for navigateTo. All other actions go to
 * navActionHandler.
 */
package com.galvedex.android.finance.impl.ui.compose.homeloansmodular

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.zg.android.auth.pub.AuthError
import com.zg.android.auth.pub.AuthResultState
import com.galvedex.android.finance.module.buyingpower.HomeLoansBuyingPowerConverters
import com.galvedex.android.illuminate.common.model.data.common.AuthAssuranceLevel
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateActionData
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateBottomSheetData
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubUrlNavExperience
import com.galvedex.android.illuminate.common.navigation.NavActionHandler
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventHandler
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

@Composable
fun EventHandler(
    actionEvent: StateFlow<ZgIlluminateEventState<ZgIlluminateActionData>?>,
    handleOAuthNavigation: suspend (String, String, String?) -> AuthResultState?,
    navActionHandler: NavActionHandler,
    onSignInClick: () -> Unit,
    isOAuthEnabled: Boolean,
    onAction: (action: ZgIlluminateHubNavAction) -> Unit,
    onBottomSheetContent: (ZgIlluminateBottomSheetData?) -> Unit,
    onAuthErrorEvent: (AuthError) -> Unit,
    navigateTo: ((route: String, loanId: String?) -> Unit)?
) {
    val context = LocalContext.current

    // Every captured input is a remember key, so the lambda is rebuilt whenever any callback, flag
    // or the context changes, and it never runs with stale values.
    val onEvent: suspend CoroutineScope.(action: ZgIlluminateActionData) -> Unit = remember(
        navActionHandler,
        onSignInClick,
        onAction,
        isOAuthEnabled,
        handleOAuthNavigation,
        context,
        onBottomSheetContent,
        onAuthErrorEvent,
        navigateTo
    ) {
        { action ->
            // Only URL actions opened in the system browser carry auth requirements
            val experience = (action.action as? ZgIlluminateHubNavAction.Url)?.urlExperience
                // This is non-null only when the action is a Url action and its experience is the
                // system-browser kind; any other Url experience falls to the later branches.
                as? ZgIlluminateHubUrlNavExperience.HubUrlNavSystemBrowserExperience
            if (experience != null) {
                // AAL0 needs no authentication, so the action is handled directly even when OAuth
                // is enabled.
                if (experience.authAssuranceLevel == AuthAssuranceLevel.AAL0) {
                    navActionHandler.handleAction(context = context, actionData = action, onBottomSheetContent = onBottomSheetContent, onSignIn = onSignInClick, onAction = onAction)
                } else {
                    if (isOAuthEnabled) {
                        // Passes the CTA URL, the assurance level's enum name and the client
                        // type's name, or null when no client type is set, then branches on the
                        // returned state.
                        handleOAuthNavigation(experience.ctaUrl, experience.authAssuranceLevel.name, experience.authClientType?.name)
                            .let {
                                when (it) {
                                    is AuthResultState.AuthTokensReceived, null -> {
                                        navActionHandler.handleAction(context = context, actionData = action, onBottomSheetContent = onBottomSheetContent, onSignIn = onSignInClick, onAction = onAction)
                                    }
                                    is AuthResultState.AuthErrorOccurred -> {
                                        // On an auth error the action is not handled; only the
                                        // error is reported.
                                        onAuthErrorEvent(it.authError)
                                    }
                                    else -> Unit
                                }
                            }
                    } else {
                        // With OAuth disabled, the action is handled directly whatever its
                        // assurance level.
                        navActionHandler.handleAction(context = context, actionData = action, onBottomSheetContent = onBottomSheetContent, onSignIn = onSignInClick, onAction = onAction)
                    }
                }
            } else if (action.action is ZgIlluminateHubNavAction.ZHLBuyingPowerInputCollectionNavAction) {
                // When navigateTo is null, these actions have no effect.
                navigateTo?.invoke(HomeLoansBuyingPowerConverters.run { action.action.convert() }, null)
            } else if (action.action is ZgIlluminateHubNavAction.ZHLBuyingPowerDetailNavAction) {
                navigateTo?.invoke(HomeLoansBuyingPowerConverters.run { action.action.convert() }, null)
            } else if (action.action is ZgIlluminateHubNavAction.L1NavAction) {
                // Unlike the two buying-power branches, this one forwards the action's loanId as
                // the second route argument.
                navigateTo?.invoke(HomeLoansBuyingPowerConverters.run { action.action.convert() }, (action.action as ZgIlluminateHubNavAction.L1NavAction).loanId)
            } else {
                // This fallback covers every action that is neither a system-browser URL nor one
                // of the three route-converted types.
                navActionHandler.handleAction(context = context, actionData = action, onBottomSheetContent = onBottomSheetContent, onSignIn = onSignInClick, onAction = onAction)
            }
        }
    }
    ZgIlluminateEventHandler(
        eventFlow = actionEvent,
        block = onEvent
    )
}
