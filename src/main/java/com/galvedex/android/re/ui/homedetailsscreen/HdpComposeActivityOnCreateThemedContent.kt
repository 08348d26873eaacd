/*
 * Builds the home details screen's Compose content inside the themed surface. It creates two
 * navigation controllers, starts a one-time on-create effect with them, and gives the activity the
 * snackbar host state and the snackbar state holder so the activity can drive them from outside.
 * While the activity holds dialog state, an HdpDialog is shown whose buttons run their callbacks
 * and then clear that state. The Scaffold hosts HdpScreen with the same two controllers, plus the
 * activity's buy-ability and call-scheduler dialog composables.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.navigation.compose.rememberNavController

import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.compose.styledsnackbar.SnackbarViewState
import com.galvedex.android.constellation.lib.compose.m3.button.FilledButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.hdp.framework.ui.compose.HdpDialog
import com.galvedex.android.re.ui.compose.hdp.HdpScreen

class HdpComposeActivityOnCreateThemedContent(private val activity: HdpComposeActivity) : @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        ConstellationThemedSurface() activity@{
            val hdpRootNavController = rememberNavController()
            val spokeNavController = rememberNavController()
            // The effect object is rebuilt only when the activity or one of the remembered
            // controllers changes, so recomposition reuses the same instance.
            val onCreateEffect = remember(
                activity,
                hdpRootNavController,
                spokeNavController
            ) { HdpComposeActivityOnCreateEffect(activity, hdpRootNavController, spokeNavController) }
            // With a Unit key the block starts once, when this content enters composition, and is
            // not restarted on recomposition, even if onCreateEffect changes.
            LaunchedEffect(key1 = Unit, block = onCreateEffect)
            val snackbarHostState = remember { SnackbarHostState() }
            // This runs on every recomposition, but the remembered instance is the same each time,
            // so the activity always points at the host the Scaffold uses.
            activity.snackbarHostState = snackbarHostState
            val hdpSnackbarStateDelegate = remember {
                mutableStateOf(HdpComposeActivity.HdpSnackbarState(SnackbarViewState("", null, null, null, SnackbarType.SUCCESS)))
            }
            // The activity gets the MutableState holder itself, not its value, so its writes to
            // the holder reach whatever composition reads it.
            activity.hdpSnackbarState = hdpSnackbarStateDelegate
            val userMessage = activity.hdpDialogState
            if (userMessage != null) {
                // An explicit string wins over a resource id, and the title stays null when both
                // are absent; the message on the next line works the same way.
                val title = userMessage.title ?: userMessage.titleResId?.let { activity.getString(it) }
                val message = userMessage.message ?: userMessage.messageResId?.let { activity.getString(it) }
                val dialogState = userMessage.dialogState
                val positiveButtonText = dialogState?.positiveButton?.text
                val negativeButtonText = dialogState?.negativeButton?.text
                // Keyed on the message, so each new dialog gets fresh lambdas that capture its own
                // buttons; the button callback runs before the dialog state is cleared.
                val onDismissRequest = remember(userMessage, activity) {
                    {
                        userMessage.dialogState?.negativeButton?.onClick?.invoke()
                        activity.hdpDialogState = null
                    }
                }
                val onConfirm = remember(userMessage, activity) {
                    {
                        userMessage.dialogState?.positiveButton?.onClick?.invoke()
                        activity.hdpDialogState = null
                    }
                }
                // With no color given, the confirm button falls back to the Brand style.
                val positiveButtonColor = dialogState?.positiveButtonColor ?: FilledButtonColorType.Brand
                HdpDialog(
                    title,
                    message,
                    positiveButtonText,
                    negativeButtonText,
                    onDismissRequest,
                    onConfirm,
                    positiveButtonColor
                )
            }
            // System bar insets are applied to the whole Scaffold, and innerPadding then keeps the
            // Column clear of the Scaffold's own slots.
            Scaffold(
                modifier = Modifier.windowInsetsPadding(WindowInsets.systemBars),
                snackbarHost = HdpComposeActivityOnCreateSnackbarHost(activity),
                content = { innerPadding ->
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight()
                            .padding(innerPadding)
                            .testTag("HDP_SCREEN_TEST_TAG"),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // These are the same controllers passed to the on-create effect, so both
                        // work on one navigation state.
                        HdpScreen(activity.viewModel, hdpRootNavController, spokeNavController)
                    }
                    activity.OnShowBuyAbilityDialog()
                    activity.OnHandleCallSchedulerDialog()
                }
            )
        }

    }

}
