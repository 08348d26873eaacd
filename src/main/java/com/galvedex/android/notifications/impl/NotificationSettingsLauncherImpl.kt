/*
 * Runs the notification permission flow and reports the outcome through a callback as a
 * NotificationSettingAction. ShowDialog registers two result launchers, then on first composition
 * either requests POST_NOTIFICATIONS directly or falls back to launchRequestPermissionRationale,
 * which shows a dialog that can open the app's notification settings. The launchers must exist
 * before that fallback runs, because the settings screen is opened through one of them. On the
 * settings path the callback fires twice: ENABLE_NOTIFICATION when the button is tapped, then
 * NOT_SELECTED when the user returns.
 */
package com.galvedex.android.notifications.impl

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.app.ActivityCompat
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.notifications.NotificationSettingAction
import com.galvedex.android.notifications.NotificationSettingsLauncher
import com.galvedex.android.ui.base.extensions.toFragmentActivity
import com.galvedex.android.ui.controls.DialogFragmentUtil
import javax.inject.Inject

@ContributesBinding(AppScope::class, boundType = NotificationSettingsLauncher::class)
class NotificationSettingsLauncherImpl @Inject constructor(
    private val context: Context,
) : NotificationSettingsLauncher {
    @Composable
    override fun ShowDialog(
        activity: Activity,
        onValidatePermissionAfterTerminate: (settingAction: NotificationSettingAction) -> Unit,
    ) {
        // Maps the system permission result straight to ENABLE_NOTIFICATION or
        // DISABLE_NOTIFICATION.
        val requestPermissionLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestPermission(),
            onResult = { granted ->
                onValidatePermissionAfterTerminate(
                    if (granted) {
                        NotificationSettingAction.ENABLE_NOTIFICATION
                    } else {
                        NotificationSettingAction.DISABLE_NOTIFICATION
                    },
                )
            },
        )

        // Ignores the result code, since the settings screen reports no choice; returning from it
        // always yields NOT_SELECTED.
        val activityResultLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
            onResult = { _ ->
                onValidatePermissionAfterTerminate(
                    NotificationSettingAction.NOT_SELECTED,
                )
            },
        )

        // Keyed on Unit so the request runs once per entry into composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            // Ask for the permission directly, or explain first and send the user to the system settings
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS)
            ) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                // Reached below API 33, where the first condition is false, or when the system
                // says a rationale should be shown.
                launchRequestPermissionRationale(
                    activity,
                    activityResultLauncher,
                    onValidatePermissionAfterTerminate,
                )
            }
        }
    }

    override fun launchRequestPermissionRationale(
        activity: Activity,
        activityResultLauncher: ActivityResultLauncher<Intent>,
        onValidatePermissionAfterTerminate: (settingAction: NotificationSettingAction) -> Unit,
    ) {
        // Set by either button so the dismiss listener can tell a button choice from any other
        // dismissal and avoid a second report.
        var permissionRationaleSelectionCompleted = false

        val options = DialogFragmentUtil.MessageDialogOptions()
            .setTitleId(R.string.enable_push_dialog_title)
            .setMessage(context.getString(R.string.enable_push_dialog_body))
            .setNegativeButtonLabelId(com.galvedex.android.ui.base.R.string.not_now)
            .setNegativeListener { _, _ ->
                permissionRationaleSelectionCompleted = true
                onValidatePermissionAfterTerminate(
                    NotificationSettingAction.DISABLE_NOTIFICATION,
                )
            }
            .setPositiveButtonLabelId(R.string.settings)
            .setPositiveListener { _, _ ->
                permissionRationaleSelectionCompleted = true
                // Reported before the settings screen opens, whether or not the user then turns
                // notifications on.
                onValidatePermissionAfterTerminate(NotificationSettingAction.ENABLE_NOTIFICATION)
                activityResultLauncher.launch(
                    Intent().apply {
                        action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        // The package name is sent under two keys and the uid under one, so the
                        // settings screen receives this app's identity.
                        putExtra("app_package", context.packageName)
                        putExtra("app_uid", context.applicationInfo.uid)
                        putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                    },
                )
            }

        val dialog = DialogFragmentUtil.createDialog(options)
        // Sends DISMISS_PROMPT only when the dialog closes without either button having been
        // pressed.
        dialog.setOnDismissListener {
            if (!permissionRationaleSelectionCompleted) {
                onValidatePermissionAfterTerminate(NotificationSettingAction.DISMISS_PROMPT)
            }
        }
        dialog.show(activity.toFragmentActivity().supportFragmentManager, null)
    }
}
