/*
 * Chooses what the property condition flow shows from the state that the view model's hostState
 * emits, with a loading indicator while it is Loading. Only UserAssociated opens the nav host,
 * which gets the deeplink, report id, action and exit callback. An Unauthorized state shows a
 * switch-accounts dialog, and an invalid link shows a dialog whose help button opens an email app.
 * Network and other errors show an error screen whose retry reruns checkUserAssociation with the
 * same deeplink. A one-time effect starts that check, and each retry starts it again.
 */
package com.galvedex.android.property.condition.impl.ui.host

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.LocalActivity
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.compose.common.CenteredLoadingIndicator
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.property.condition.impl.R
import com.galvedex.android.property.condition.impl.ui.shared.PropertyConditionErrorScreen
import tangle.viewmodel.compose.tangleViewModel

@Composable
fun PropertyConditionUserHost(
    deeplinkUrl: String?,
    reportId: Long?,
    action: DashboardAction?,
    onExit: () -> Unit
) {
    val viewModel = tangleViewModel<PropertyConditionUserHostViewModel>()
    val activity = LocalActivity.current
    // Keying on Unit runs the check once when this composable enters composition, not on every
    // recomposition. Retries must call it again themselves.
    LaunchedEffect(Unit) {
        viewModel.checkUserAssociation(deeplinkUrl)
    }

    // Collection pauses while the lifecycle is below STARTED, so states emitted in the background
    // are picked up on return.
    val hostState: PropertyConditionUserHostState by viewModel.hostState.collectAsStateWithLifecycle()
    // Binding to a local val lets the Unauthorized branch smart-cast and pass its emails to the
    // dialog.
    when (val state = hostState) {
        PropertyConditionUserHostState.Loading -> CenteredLoadingIndicator()
        PropertyConditionUserHostState.UserAssociated -> PropertyConditionNavHost(
            deeplinkUrl,
            reportId,
            action,
            onExit
        )

        PropertyConditionUserHostState.InvalidLink -> InvalidLinkAlertDialog(
            onExit,
            onGetHelp = {
                activity?.let {
                    launchEmailIntent(activity)
                }
            }
        )

        is PropertyConditionUserHostState.Unauthorized -> {
            UnauthorizedUserAlertDialog(
                state,
                onExit,
                onSignIn = {
                    viewModel.launchSignIn(deeplinkUrl)
                }
            )
        }

        // This branch and the Error branch differ only in their message, and both retry the same
        // check.
        PropertyConditionUserHostState.NetworkError -> PropertyConditionErrorScreen(
            message = stringResource(R.string.pcr_network_error),
            onRetry = {
                viewModel.checkUserAssociation(deeplinkUrl)
            }
        )

        PropertyConditionUserHostState.Error -> PropertyConditionErrorScreen(
            message = stringResource(R.string.pcr_something_went_wrong),
            onRetry = {
                viewModel.checkUserAssociation(deeplinkUrl)
            }
        )
    }
}

@Composable
private fun UnauthorizedUserAlertDialog(
    propertyConditionUserHostState: PropertyConditionUserHostState.Unauthorized,
    onExit: () -> Unit,
    onSignIn: () -> Unit
) {
    // Dismissing the dialog calls onExit, so closing it leaves the whole flow rather than only
    // hiding the prompt.
    AlertDialog(
        onDismissRequest = onExit,
        text = {
            Text(
                text = stringResource(
                    R.string.pcr_unauthorized_user_dialog_text,
                    propertyConditionUserHostState.signedInEmail,
                    propertyConditionUserHostState.associatedEmail
                ),
                style = Constellation.textStyle.body
            )
        },
        confirmButton = {
            StyledBareButton(
                ButtonState(stringResource(R.string.pcr_switch_accounts)),
                onClick = onSignIn
            )
        }
    )
}

@Composable
private fun InvalidLinkAlertDialog(
    onExit: () -> Unit,
    onGetHelp: () -> Unit
) {
    // As with the unauthorized dialog, there is no dismiss button, and a tap outside exits.
    AlertDialog(
        onDismissRequest = onExit,
        text = {
            Text(
                text = stringResource(R.string.pcr_invalid_link_dialog_text),
                style = Constellation.textStyle.body
            )
        },
        confirmButton = {
            StyledBareButton(
                ButtonState(stringResource(R.string.pcr_get_report_help)),
                onClick = onGetHelp
            )
        }
    )
}

private fun launchEmailIntent(activity: Activity) {
    // ACTION_SENDTO with a bare mailto: URI narrows the chooser to email apps, and EXTRA_EMAIL
    // fills in the recipient.
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:")
        putExtra(Intent.EXTRA_EMAIL, arrayOf("reports@support.example"))
    }
    // Without this catch, a device with no email app would crash when Get help is tapped.
    try {
        activity.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // No app on the device handles mailto links, so there is nothing to open.
    }
}
