/*
 * Shows the contact-agent error screen. Retry opens the loading route and removes this error entry
 * from the back stack. Dismiss finishes the host activity with a canceled result. If no activity
 * is found, dismiss does nothing.
 */
package com.callano.android.touring.form.contactagent.compose

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.callano.android.touring.compose.components.ZgTourErrorScreen
import com.callano.android.touring.compose.mvi.finish
import com.callano.android.touring.compose.mvi.getActivity

@Composable
fun ZgFormContactAgentErrorDestination(
    navController: NavController
) {
    val activity = getActivity()

    ZgTourErrorScreen(
        onClickReload = {
            // TODO: handle different retry actions based on error type / state
            navController.navigate(ZgFormContactAgentLoadingRoute.createRoute()) {
                // The inclusive pop drops the error entry too, so pressing back from loading never
                // returns here.
                popUpTo(ZgFormContactAgentErrorRoute.createRoute()) {
                    inclusive = true
                }
            }
        },
        onClickClose = {
            activity?.finish(Activity.RESULT_CANCELED)
        }
    )
}
