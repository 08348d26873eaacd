package com.galvedex.android.ui.base.managers.permission;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.ui.base.R;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.controls.DialogFragmentUtil;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.AndroidCompatibility;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;

import java.util.HashMap;
import java.util.List;

/**
 * A base class that manages user runtime permission.
 *
 * This manager supports the following:
 * <ol type="1">
 *     <li>Intercept permission request, and show dialog for permission
 *     rationale if necessary.</li>
 *     <li>Generating a dialog for Runtime permission rationale</li>
 * </ol>
 */
public abstract class PermissionManager {

    /**
     * This is an integer representing a request number
     *
     * It is primarily used to map the result of a permission request with a permission.
     */
    public static int REQUEST_CODE_NOTIFICATION = PermissionManager.class.hashCode() & 0xffff; // keep the lower 16 bits so the request code is non-negative

    /**
     * Only one rationale dialog is tracked; the Activity overloads dismiss a showing one before
     * replacing it.
     */
    private AlertDialog mRational;

    // Keeps track, for each permission, of whether the rationale should be shown.
    protected static HashMap<String, Boolean> sShouldShowRationalMap = new HashMap<>();

    /**
     * Receives the prepared settings intent; starting it is left to the implementer.
     */
    public interface NotificationShowingListener {
        void onNotificationShow(Intent intent);
    }

    /**
     * A helper method to get a string name of a permission.
     * @return The human readable name of a permission
     */
    public abstract String getPermissionString();

    /**
     * Checks if rational was shown for particular permission request.
     * If that key doesn't exist, returns false
     */
    public static boolean rationalShownForPermissionRequest(String permission) {
        // Holds the last computed shouldShowRequestPermissionRationale result, even when no dialog
        // was shown because messageId was null. Permissions never requested through this class
        // read as false.
        if(sShouldShowRationalMap.get(permission) !=null) {
            return sShouldShowRationalMap.get(permission);
        }
        return false;
    }

    /**
     * Checks if a permission is granted.
     * @param activity The calling activity
     * @param permission
     * @return Whether or not the permission is granted
     */
    public static boolean isPermissionGranted(Context activity, String permission){
        if(activity == null){
            ZLog.warn("Activity is null, cannot check for permissions!");
            return false;
        }
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Request a permission.
     * This will internally use Activity.requestPermissions(). Show a dialog describing
     * the permission if explanation is needed, as determined by shouldShowRequestPermissionRationale().
     *
     * @param activity The calling activity.
     * @param permission The name of the permission being requested.
     * @param requestCode The request type identifier.
     * @param messageId The identifier for a string resource to be used as the rationale. Only
     *                  shown if rationale is needed.
     */
    public void requestPermission(final Activity activity, final String permission, final int requestCode, Integer messageId){

        // Recorded before any dialog or request, so the map reflects this call even if the user
        // cancels.
        boolean rationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        sShouldShowRationalMap.put(permission, rationale);
        // A null messageId skips the dialog and requests directly, even when rationale is needed.
        if (rationale && messageId != null) {
            if (mRational != null && mRational.isShowing()) {
                mRational.dismiss();
            }
            // The system request runs only on the positive button; the negative button just
            // dismisses, so nothing is requested.
            DialogInterface.OnClickListener listener = (dialog, which) ->
                    ActivityCompat.requestPermissions(activity,
                            new String[]{permission},
                            requestCode);

            if(activity != null) {
                mRational = getDialog(activity, messageId, listener);
                mRational.show();
            }
        } else {
            ActivityCompat.requestPermissions(activity,
                    new String[]{permission},
                    requestCode);
        }
    }

    /**
     * Request a series of permissions.
     * @see #requestPermission(Activity, String, int, Integer) for the available arguments.
     *
     * @param permission A String array of the permissions to be requested.
     */
    public void requestPermission(final Activity activity, final String[] permission, final int requestCode, Integer messageId){
        // In the case we are prompting users for multiple permissions, we're making a (conservative) decision to prompt for
        // all available permissions if _any_ of the permissions should show rational.
        boolean rationale = false;
        // The flag accumulates, so each map entry records whether any permission up to and
        // including it needed rationale. With {A, B} where only A needs it, both entries are true.
        for(String p : permission){
            rationale = rationale || ActivityCompat.shouldShowRequestPermissionRationale(activity, p);
            sShouldShowRationalMap.put(p, rationale);
        }

        // One dialog with one message covers the whole array.
        if (rationale && messageId != null) {
            if (mRational != null && mRational.isShowing()) {
                mRational.dismiss();
            }
            DialogInterface.OnClickListener listener = (dialog, which) ->
                    ActivityCompat.requestPermissions(activity,
                            permission,
                            requestCode);
            if(activity != null) {
                mRational = getDialog(activity, messageId, listener);
                mRational.show();
            }
        } else {
            ActivityCompat.requestPermissions(activity,
                    permission,
                    requestCode);
        }
    }

    /**
     * Request a series of permissions from within a fragment. Very similar to
     * requestPermission(Activity activity, String[] permission, int requestCode, Integer messageId),
     * but uses a different API.
     *
     * @param fragment The calling fragment.
     * @param permission A String array of the permissions to be requested.
     * @param requestCode The request type identifier.
     * @param messageId The identifier for a string resource to be used as the rationale. Only
     *                  shown if rationale is needed.
     */
    public void requestPermission(final Fragment fragment, final String[] permission, final int requestCode, Integer messageId){
        boolean rationale = false;

        // Same cumulative recording as the Activity overload.
        for(String p : permission){
            rationale = rationale || fragment.shouldShowRequestPermissionRationale(p);
            sShouldShowRationalMap.put(p, rationale);
        }

        final FragmentActivity activity = fragment.getActivity();
        // Without an attached activity there is nothing to host the dialog, so the request goes
        // straight to the fragment.
        if (!rationale || messageId == null || activity == null) {
            fragment.requestPermissions(permission, requestCode);
        } else {
            // The Fragment API is used so the result is delivered to the fragment's own callback.
            DialogInterface.OnClickListener listener = (dialog, which) -> {
                fragment.requestPermissions(permission, requestCode);
            };
            mRational = getDialog(fragment.getActivity(), messageId, listener);
            mRational.show();
        }
    }

    /**
     * Same as the Fragment overload, but the request goes through the given launcher, so the
     * result comes back to the launcher's callback.
     */
    public void requestPermission(final Fragment fragment, final ActivityResultLauncher<String[]> activityResultLauncher, final String[] permission, Integer messageId){
        boolean rationale = false;

        for(String p : permission){
            rationale = rationale || fragment.shouldShowRequestPermissionRationale(p);
            sShouldShowRationalMap.put(p, rationale);
        }

        final FragmentActivity activity = fragment.getActivity();
        if (!rationale || messageId == null || activity == null) {
            activityResultLauncher.launch(permission);
        } else {
            DialogInterface.OnClickListener listener = (dialog, which) -> {
                activityResultLauncher.launch(permission);
            };
            mRational = getDialog(activity, messageId, listener);
            mRational.show();
        }
    }

    /**
     * Gets the dialog that explains permission rational
     * @param activity The calling activity.
     * @param messageId The resource ID of a string to show as the explanation of a
     *                  permission rational
     * @return The dialog for user to tap to positively accept rationale to the permission
     */
    protected AlertDialog getDialog(Context activity, int messageId, DialogInterface.OnClickListener listener){
        AlertDialog.Builder alertDialogBuilder = DialogUtil.getAlertDialogBuilder(activity);
        // The title comes from the subclass's getPermissionString.
        alertDialogBuilder.setTitle(getPermissionString())
                .setMessage(messageId);

        alertDialogBuilder.setPositiveButton(R.string.alert_positive_button_label, listener);
        alertDialogBuilder.setNegativeButton(R.string.alert_negative_button_label, (dialog, which) -> dialog.dismiss());

        return alertDialogBuilder.create();
    }

    /**
     * Checks if Notification bar-item is enabled
     * @param activity The calling activity.
     * @return Whether Notification is shown in Notification bar
     */
    @SuppressLint("NewApi")
    public static boolean checkNotificationEnabled(Context activity) {
        // Without push messaging this is false whatever the system settings are.
        if (!ZillowBaseApplication.getInstance().isPushMessagingAvailable()) {
            return false;
        }

        // Check if notifications are enabled
        if (!NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            return false;
        }

        // From Android O a channel can be switched off independently of the app-wide setting.
        if (AndroidCompatibility.isAndroidOOrNewer()) {
            // Check that the "Notifications" channel exists and its importance is not set to off
            NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
            List<NotificationChannel> channels = notificationManager.getNotificationChannels();
            for (NotificationChannel channel : channels) {
                // Only the channel with id "Notifications" counts; other enabled channels do not
                // make this true, and a missing channel gives false.
                if (channel.getId().equals("Notifications") && channel.getImportance() != NotificationManager.IMPORTANCE_NONE) {
                    return true;
                }
            }
            return false;
        }

        // Before O the app-wide setting checked above is enough.
        return true;
    }

    /**
     * Gets the dialog that explains the Notification rational
     * @param listener Action when clicking positive button
     * @param context The calling activity.
     * @return The dialog for user to tap to positively accept rationale to the permission
     */
    @SuppressLint("NewApi")
    public static DialogFragmentUtil getNotificationEnableDialog(PermissionManager.NotificationShowingListener listener, Context context) {
        DialogUtil.DialogClickListener positiveListener = new DialogUtil.DialogClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                // Differs on Oreo and below, just include all extras...
                intent.putExtra("app_package", context.getPackageName());
                // The uid extra is paired with the package extra for the pre-O settings screen.
                intent.putExtra("app_uid", context.getApplicationInfo().uid);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                // The intent is handed to the listener rather than started here.
                listener.onNotificationShow(intent);
                dialog.dismiss();
            }
        };

        DialogUtil.DialogClickListener negativeListener = new DialogUtil.DialogClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };

        // The O-and-newer text is HTML; toString keeps only the plain text, dropping any styling.
        String message = AndroidCompatibility.isAndroidOOrNewer() ?
                StringUtil.fromHtml(context.getString(R.string.savedsearches_notification_above_oreo)).toString() :
                context.getString(R.string.savedsearches_notification_below_oreo);

        DialogFragmentUtil.MessageDialogOptions options = new DialogFragmentUtil.MessageDialogOptions();
        options.setNegativeButtonLabelId(R.string.not_now);
        options.setPositiveButtonLabelId(R.string.goto_settings);
        options.setTitleId(R.string.savedsearches_notification_dialog_title);
        options.setMessage(message);
        options.setNegativeListener(negativeListener);
        options.setPositiveListener(positiveListener);

        return DialogFragmentUtil.createDialog(options);
    }

}
