/*
 * Holds fixed composable lambdas for the opt-out bottom sheet: a snackbar renderer, a subtitle
 * text, three filled icons and an e-mail channel sheet content. Each is a val created once with
 * the object, so every caller reuses the same lambda instance. The lambdas share no state and can
 * be used in any order.
 */
package com.galvedex.android.notificationcenter.impl.optout.compose

import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.constellation.lib.compose.m3.snackbar.StyledSnackbar
import com.galvedex.android.notifications.data.model.NotificationChannel

// Composable lambdas shared by the opt-out bottom sheet.
internal object `ComposableSingletons$NCBeforeOptOutBottomSheetKt` {
    /**
     * The snackbar type is fixed to INFO whatever the data holds; only the visuals' message is
     * shown, and dismissing forwards to data.dismiss() so the host's snackbar state clears.
     */
    internal val `lambda$-1087039776`: @Composable (SnackbarData) -> Unit = { data ->
        val message = data.visuals.message
        val type: SnackbarType = SnackbarType.INFO
        StyledSnackbar(type, message) { data.dismiss() }
    }
    /**
     * The string resource is fully qualified with the notification center module's R because the
     * imported R belongs to the design library.
     */
    internal val `lambda$-730446763`: @Composable () -> Unit = {
        Text(
            stringResource(com.galvedex.android.notificationcenter.impl.R.string.ncr_before_opt_out_subtitle),
            style = Constellation.textStyle.headingSmall
        )
    }
    /**
     * The three icon lambdas differ only in their drawable, and all of those drawables come from
     * the design library's R.
     */
    internal val `lambda$384619215`: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_cn_message_heart_filled),
            contentDescription = ""
        )
    }
    internal val `lambda$463269766`: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_cn_notification_filled),
            contentDescription = ""
        )
    }
    internal val `lambda$-956054265`: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_cn_lightning_filled),
            contentDescription = ""
        )
    }

    // Sheet content for the e-mail channel with no-op callbacks.
    private val `lambda$-290069262`: @Composable () -> Unit = {
        NCOptOutBottomSheetContent(
            NotificationChannel.EMAIL, {},
            {}
        )
    }
}
