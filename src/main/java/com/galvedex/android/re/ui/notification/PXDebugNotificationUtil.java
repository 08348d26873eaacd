/*
 * Builds and cancels the ongoing debug notification, which shows the current simulated mode and
 * offers buttons to switch mode or to dismiss. Each button's PendingIntent comes from
 * PXDebugIntentService, which calls back here to redraw after a switch or to cancel on dismiss.
 * Both methods use the id from NotificationType.PX_DEBUG, so a new notify replaces the shown
 * notification instead of adding a second one.
 */
package com.galvedex.android.re.ui.notification;

import android.content.Context;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.galvedex.android.data.PXSimulateEnum;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.NotificationType;

public class PXDebugNotificationUtil {
    public static void generateDebugNotification(Context context, PXSimulateEnum currentAction) {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "debug_notification_channel").setSmallIcon(R.drawable.znotifications_icon)
                .setContentTitle("PX DEBUG MODE")
                .setContentText("Current debug mode = " + currentAction.name());
        // An ongoing notification cannot be swiped away, so the DISMISS button is the way to
        // remove it from here.
        notificationBuilder.setOngoing(true);
        // The button for the current mode is left out. For example, in BLOCK mode the buttons are
        // CAPTCHA, NORMAL and DISMISS.
        if(currentAction != PXSimulateEnum.SIMULATE_CAPTCHA) {
            // Switching to CAPTCHA or BLOCK always passes true, so the service closes and resets
            // the app.
            notificationBuilder.addAction(new NotificationCompat.Action(-1, "CAPTCHA", PXDebugIntentService.getPXDebugPendingIntent(context, PXSimulateEnum.SIMULATE_CAPTCHA, true)));
        }
        if(currentAction != PXSimulateEnum.SIMULATE_BLOCK) {
            notificationBuilder.addAction(new NotificationCompat.Action(-1, "BLOCK", PXDebugIntentService.getPXDebugPendingIntent(context, PXSimulateEnum.SIMULATE_BLOCK, true)));
        }
        if(currentAction != PXSimulateEnum.SIMULATE_NORMAL) {
            boolean reloadAppOnReset = true;
            // Going from CAPTCHA to NORMAL passes false, so the service only resets the PX
            // manager. Going from BLOCK to NORMAL still restarts the app.
            if(currentAction == PXSimulateEnum.SIMULATE_CAPTCHA) {
                reloadAppOnReset = false;
            }
            notificationBuilder.addAction(new NotificationCompat.Action(-1, "NORMAL", PXDebugIntentService.getPXDebugPendingIntent(context, PXSimulateEnum.SIMULATE_NORMAL, reloadAppOnReset)));
        }
        // DISMISS is added in every mode.
        notificationBuilder.addAction(new NotificationCompat.Action(-1, "DISMISS", PXDebugIntentService.getDismissAction(context)));
        notificationManagerCompat.notify(NotificationType.PX_DEBUG.getNotificationId(), notificationBuilder.build());
    }

    public static void dismiss(Context context) {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        notificationManagerCompat.cancel(NotificationType.PX_DEBUG.getNotificationId());
    }
}
