/*
 * Turns taps on the debug notification's buttons into a change of the simulated mode. The two
 * factory methods build service intents that carry either a mode name and a restart flag, or a
 * dismiss flag. PXDebugNotificationUtil attaches those intents to its buttons. onHandleIntent
 * saves the chosen mode under one shared-preferences key, then calls back into that util to redraw
 * or cancel the notification. Last, it either closes and resets the app or resets only the PX
 * manager.
 */
package com.galvedex.android.re.ui.notification;

import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.galvedex.android.data.PXSimulateEnum;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.util.SharedPreferencesWrapper;
import com.galvedex.android.util.ZLog;

public class PXDebugIntentService extends IntentService {
    public static final String INTENT_PX_SIMULATED_ACTION = PXDebugIntentService.class.getCanonicalName() + ".px_debug_simulate_action";
    public static final String INTENT_PX_RESTART_APP = PXDebugIntentService.class.getCanonicalName() + ".px_debug_restart_app";
    public static final String INTENT_PX_DEBUG_DISMISS = PXDebugIntentService.class.getCanonicalName() + ".dismiss";


    public PXDebugIntentService() {
        super(PXDebugIntentService.class.getName());
    }

    /**
     * The mode travels as its name() string, and onHandleIntent turns it back into the enum with
     * getEnumFromString.
     */
    public static PendingIntent getPXDebugPendingIntent(Context context, PXSimulateEnum simulatedAction, boolean shouldRestart) {
        Intent intent = new Intent(context, PXDebugIntentService.class);
        intent.putExtra(INTENT_PX_SIMULATED_ACTION, simulatedAction.name());
        intent.putExtra(INTENT_PX_RESTART_APP, shouldRestart);
        ZLog.info("Getting intent for simulating the perimeter x debug action of " + simulatedAction.name());

        // The request code is the mode's hashCode, so each mode normally gets its own
        // PendingIntent. FLAG_UPDATE_CURRENT then only refreshes the extras of an existing one, so
        // one button's intent does not overwrite another's.
        return PendingIntent.getService(context, simulatedAction.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static PendingIntent getDismissAction(Context context) {
        Intent intent = new Intent(context, PXDebugIntentService.class);
        intent.putExtra(INTENT_PX_DEBUG_DISMISS, true);
        ZLog.info("Getting intent for simulating the perimeter x debug action of dismiss");
        // The dismiss intent uses the fixed request code 0 and carries only the dismiss flag.
        return PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            REUILibraryApplication app = REUILibraryApplication.getInstance();
            // Dismiss is checked first, so a dismiss intent never reaches the mode-switch branch.
            if (intent.getBooleanExtra(INTENT_PX_DEBUG_DISMISS, false)) {
                SharedPreferences prefs = SharedPreferencesWrapper.getDefaultSharedPreferences(app);
                SharedPreferences.Editor editor = prefs.edit();
                // The saved mode is put back to SIMULATE_NORMAL before the app is closed, so the
                // next start is not simulated.
                editor.putString("PXSimulateEnum_SharedPrefKey", PXSimulateEnum.SIMULATE_NORMAL.name());
                // commit writes the value synchronously, so it is stored before resetStateAndClose
                // runs.
                editor.commit();
                PXDebugNotificationUtil.dismiss(ZillowBaseApplication.getInstance());
                app.resetStateAndClose(true);
            } else if (intent.getSerializableExtra(INTENT_PX_SIMULATED_ACTION) != null) {
                // The extra was stored as a String, so the Serializable read back from it is cast
                // to String.
                PXSimulateEnum action = PXSimulateEnum.getEnumFromString((String) intent.getSerializableExtra(INTENT_PX_SIMULATED_ACTION));
                boolean shouldRestart = intent.getBooleanExtra(INTENT_PX_RESTART_APP, false);
                // The notification is rebuilt for the new mode, so its buttons leave out the mode
                // now in effect.
                PXDebugNotificationUtil.generateDebugNotification(ZillowBaseApplication.getInstance(), action);
                SharedPreferences prefs = SharedPreferencesWrapper.getDefaultSharedPreferences(app);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("PXSimulateEnum_SharedPrefKey", action.name());
                editor.commit();
                // A restart takes precedence. The in-place reset of the PX manager runs only when
                // the target is NORMAL and no restart was asked for, which is the button shown
                // while in CAPTCHA mode.
                if (shouldRestart) {
                    app.resetStateAndClose(true);
                } else if (action == PXSimulateEnum.SIMULATE_NORMAL) {
                    app.resetPXManager();
                }
            }
        }
    }
}
