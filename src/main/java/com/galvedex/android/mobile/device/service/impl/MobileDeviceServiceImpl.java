/*
 * Collects a snapshot of the device, the installed app and its notification and location
 * permission state, then sends it through MobileDeviceApi.addOrUpdate with a callback that only
 * logs the outcome. The constructor stores its collaborators. The notification manager and
 * adjustInterface are held as Providers and resolved with get() inside sendMobileDeviceInfo, so
 * instances are looked up at send time rather than when the service is built. sendMobileDeviceInfo
 * first reads the channel and push ids and stops when either is null. Otherwise it builds one
 * MobileDeviceInput from all gathered values and hands it to the API.
 */
package com.galvedex.android.mobile.device.service.impl;

import android.Manifest;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.ui.base.mds.MobileDeviceServiceInterface;
import com.galvedex.android.notifications.NotificationPreferences;
import com.galvedex.android.notifications.legacy.NotificationManagerInterface;
import com.galvedex.android.util.MobileDeviceUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.InstallationIdProvider;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.mobiledevice.MobileDeviceApi;

import java.util.HashMap;

import javax.inject.Provider;

import retrofit2.Response;

/**
 * Every field is final and there is no mutable state, so each sendMobileDeviceInfo call builds its
 * input from scratch and calls never affect one another.
 */
public class MobileDeviceServiceImpl implements MobileDeviceServiceInterface {

    private final Application application;
    /**
     * Resolved on each use: sendMobileDeviceInfo calls get() three times, for the channel id, the
     * push id and the notification preferences.
     */
    private final Provider<NotificationManagerInterface> notificationManagerInterface;
    private final Provider<ZillowAnalyticsInterface.AdjustInterface> adjustInterface;
    private final InstallationIdProvider installationIdProvider;
    private final MobileDeviceApi mobileDeviceApi;

    /**
     * Only stores the references. Nothing is resolved or validated here, so a Provider that would
     * fail only fails once sendMobileDeviceInfo calls get().
     */
    public MobileDeviceServiceImpl(Application application,
                                   Provider<NotificationManagerInterface> notificationManagerInterface,
                                   Provider<ZillowAnalyticsInterface.AdjustInterface> adjustInterface,
                                   InstallationIdProvider installationIdProvider,
                                   MobileDeviceApi mobileDeviceApi) {
        ReaperInternal.logMethodEntry(-2126852397474626358L);
        this.application = application;
        this.notificationManagerInterface = notificationManagerInterface;
        this.adjustInterface = adjustInterface;
        this.installationIdProvider = installationIdProvider;
        this.mobileDeviceApi = mobileDeviceApi;
    }

    // The UA channel id and push id must be present in all MDS calls.
    @Override
    public void sendMobileDeviceInfo() {
        String channelId = notificationManagerInterface.get().getUAChannelId();
        String pushId = notificationManagerInterface.get().getPushId();

        // The early return comes before any package, permission or channel lookup, so a null id
        // sends nothing and does no further work.
        if (channelId == null || pushId == null){
            ZLog.warn("We don't do MDS API call if channelId is null or if push id is null");
            return;
        }

        String installationId = installationIdProvider.getInstallationId();
        // The model is trimmed first. A blank model is then sent as null, and a longer one is cut
        // to 100 characters; for example, a 120-character model keeps characters 0 to 99.
        String model = MobileDeviceUtil.getDeviceModel().trim();
        if (model.isEmpty()) {
            model = null;
        } else if (model.length() > 100) {
            model = model.substring(0, 100);
        }

        String osVersion = Build.VERSION.RELEASE;

        // These defaults are what gets sent when the package lookup throws: lastUpdateTime stays 0
        // and versionName stays the empty string, and the exception is only logged.
        long appLastUpdateTimeMillis = 0;
        String packageName = application.getPackageName();
        String versionName = "";
        try {
            PackageInfo packageInfo = application.getPackageManager().getPackageInfo(packageName, 0);
            versionName = packageInfo.versionName;
            appLastUpdateTimeMillis = packageInfo.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            ZLog.error(e.toString());
        }

        // The app-wide notification switch, as reported by NotificationManagerCompat, becomes on
        // or off.
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(application);
        MobileDeviceApi.PermissionStatus notificationPermissionStatus;
        if (notificationManager.areNotificationsEnabled()) {
            notificationPermissionStatus = MobileDeviceApi.PermissionStatus.on;
        } else {
            notificationPermissionStatus = MobileDeviceApi.PermissionStatus.off;
        }

        // Per-channel status keyed by channel id. A channel with importance IMPORTANCE_NONE is off
        // and any other importance is on, and the value stored is the enum constant's name()
        // string.
        HashMap<String, String> notificationChannelPermissions = new HashMap<>();
        NotificationManager nm = (NotificationManager)application.getSystemService(Context.NOTIFICATION_SERVICE);
        for (NotificationChannel notificationChannel : nm.getNotificationChannels()) {

            MobileDeviceApi.PermissionStatus permissionStatus;
            if (notificationChannel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                permissionStatus = MobileDeviceApi.PermissionStatus.off;
            } else {
                permissionStatus = MobileDeviceApi.PermissionStatus.on;
            }

            notificationChannelPermissions.put(notificationChannel.getId(), permissionStatus.name());
        }
        // With no channels, null is sent instead of an empty map.
        if (notificationChannelPermissions.isEmpty()) {
            notificationChannelPermissions = null;
        }

        int coordinateAccuracyPermissionStatus = ContextCompat.checkSelfPermission(application, Manifest.permission.ACCESS_COARSE_LOCATION);
        int fineLocationPermissionStatus = ContextCompat.checkSelfPermission(application, Manifest.permission.ACCESS_FINE_LOCATION);

        // Either a coarse or a fine location grant makes this on. It is off only when both checks
        // return something other than PERMISSION_GRANTED.
        MobileDeviceApi.PermissionStatus backgroundLocationPermissionStatus;
        if (coordinateAccuracyPermissionStatus == PackageManager.PERMISSION_GRANTED || fineLocationPermissionStatus == PackageManager.PERMISSION_GRANTED) {
            backgroundLocationPermissionStatus = MobileDeviceApi.PermissionStatus.on;
        } else {
            backgroundLocationPermissionStatus = MobileDeviceApi.PermissionStatus.off;
        }

        MobileDeviceApi.PermissionStatus pushNotificationPermissionStatus = MobileDeviceApi.PermissionStatus.on;
        String locale = MobileDeviceUtil.getLocal(application);
        String timezone = MobileDeviceUtil.getTimeZone();
        NotificationPreferences notificationPreferences = notificationManagerInterface.get().notificationPreferences();

        // Off only when a preferences object exists and reports app features and notifications
        // turned off; a null preferences object counts as on.
        MobileDeviceApi.PermissionStatus permissionStatus;
        if (notificationPreferences != null && !notificationPreferences.isAppFeaturesAndNotificationsTurnedOn()) {
            permissionStatus = MobileDeviceApi.PermissionStatus.off;
        } else {
            permissionStatus = MobileDeviceApi.PermissionStatus.on;
        }

        // Both ids are taken from the adjustInterface provider and passed along unchanged,
        // including a null.
        String advertisementId = adjustInterface.get().advertisementId();
        String adjustId = adjustInterface.get().adjustId();

        MobileDeviceApi.TourLocationServicesSetting locationServicesSetting = MobileDeviceApi.TourLocationServicesSetting.UNPROMPTED;

        MobileDeviceApi.MobileDeviceInput input =
                new MobileDeviceApi.MobileDeviceInput(installationId, pushId, channelId, model, osVersion, versionName,
                        appLastUpdateTimeMillis, packageName, locale, timezone, backgroundLocationPermissionStatus,
                        pushNotificationPermissionStatus, permissionStatus, notificationPermissionStatus,
                        notificationChannelPermissions, advertisementId, adjustId, locationServicesSetting);

        // The callback only logs. When a response is present, its HTTP code is logged at debug
        // level; otherwise the error's HTTP code and any optional error data are logged as a
        // warning. Nothing is retried or reported back to the caller.
        mobileDeviceApi.addOrUpdate(input, new MobileDeviceApi.IMobileDeviceApiCallback<MobileDeviceApi.MobileDeviceInput, Response<Object>>() {

            {
                ReaperInternal.logMethodEntry(3889102112025226795L);
            }

            @Override
            public void onApiCallStart(MobileDeviceApi.MobileDeviceInput mobileDeviceInputParams) {
            }

            @Override
            public void onApiCallEnd(MobileDeviceApi.MobileDeviceInput mobileDeviceInputParams, ApiResponse<Response<Object>, MobileDeviceApi.MobileDeviceApiError> objectApiErrorApiResponse) {
                if (objectApiErrorApiResponse.getResponse() != null) {
                    ZLog.debug("MDS Response code: " + objectApiErrorApiResponse.getResponse().code());
                } else {
                    // errorData stays empty when there is no error object or it carries no
                    // optional data.
                    String errorData = "";
                    if (objectApiErrorApiResponse.getError() != null && objectApiErrorApiResponse.getError().getOptionalErrorData() != null) {
                        errorData = objectApiErrorApiResponse.getError().getOptionalErrorData().toString();
                    }
                    ZLog.warn("MDS Error code: " + objectApiErrorApiResponse.getError().getHttpErrorCode() + " message: " + errorData);
                }
            }
        });
    }
}
