/*
 * Collects device, app, permission and notification-channel state and sends it as one
 * MobileDeviceInput through MobileDeviceApi.addOrUpdate. sendMobileDeviceInfo first requires both
 * a channel ID and a push ID from the notification manager and returns early without a request if
 * either is null. It then normalises the device model, reads the package version, and maps
 * notification, per-channel, location and app-feature settings to PermissionStatus values. The
 * result is reported only through log lines in the callback, never back to the caller.
 */
package com.galvedex.android.re.ui.mds;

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
import com.galvedex.android.anvil.AppScope;
import com.squareup.anvil.annotations.ContributesBinding;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.notifications.NotificationPreferences;
import com.galvedex.android.notifications.legacy.NotificationManagerInterface;
import com.galvedex.android.ui.base.mds.MobileDeviceServiceInterface;
import com.galvedex.android.util.MobileDeviceUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.InstallationIdProvider;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.mobiledevice.MobileDeviceApi;
import com.galvedex.android.webservices.api.mobiledevice.MobileDeviceApi.MobileDeviceApiError;
import com.galvedex.android.webservices.api.mobiledevice.MobileDeviceApi.MobileDeviceInput;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import retrofit2.Response;

/**
 * Provides a way to send mobile device info to the server via MDS API
 */
@ContributesBinding(scope = AppScope.class)
public class MobileDeviceServiceImpl implements MobileDeviceServiceInterface {

    private final Application application;
    /**
     * Kept as a Provider and resolved on each use, so every get() call in sendMobileDeviceInfo
     * asks the provider again rather than reusing one object.
     */
    private final Provider<NotificationManagerInterface> notificationManagerInterface;
    private final MobileDeviceApi mobileDeviceApi;
    private final Provider<ZillowAnalyticsInterface.AdjustInterface> adjustInterface;
    private final  InstallationIdProvider installationIdProvider;

    @Inject
    public MobileDeviceServiceImpl(Application application,
                                   Provider<NotificationManagerInterface> notificationManagerInterface,
                                   Provider<ZillowAnalyticsInterface.AdjustInterface> adjustInterface,
                                   InstallationIdProvider installationIdProvider,
                                   MobileDeviceApi mobileDeviceApi) {
        ReaperInternal.logMethodEntry(-7157499762086305534L);
        this.application = application;
        this.notificationManagerInterface = notificationManagerInterface;
        this.adjustInterface = adjustInterface;
        this.installationIdProvider = installationIdProvider;
        this.mobileDeviceApi = mobileDeviceApi;
    }

    @Override
    public void sendMobileDeviceInfo() {
        // Both IDs must be non-null to continue; an empty string still passes this check.
        String channelId = notificationManagerInterface.get().getUAChannelId();
        String pushId = notificationManagerInterface.get().getPushId();

        // We don't send API call if channelId or pushId is null
        if (channelId == null || pushId == null) {
            ZLog.warn("We don't do MDS API call if channelId is null or if push id is null");
            return;
        }

        // Trimmed, then blank becomes null and anything longer than 100 characters keeps only its
        // first 100. For example, "  Pixel 7 " becomes "Pixel 7", and a 130-character model is cut
        // to characters 0 through 99.
        String deviceModel = MobileDeviceUtil.getDeviceModel().trim();

        if (deviceModel.isEmpty()) {
            deviceModel = null;
        }
        else if (deviceModel.length() > 100) {
            deviceModel = deviceModel.substring(0, 100);
        }

        String deviceoptinversion = Build.VERSION.RELEASE;
        String packagename = application.getPackageName();

        // These defaults are what gets sent if the package lookup below throws: a last-update time
        // of 0 and an empty version string.
        long lastModifiedTime = 0;
        String appversion = "";
        try {
            PackageManager pm = application.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packagename, 0);
            appversion = pi.versionName;
            lastModifiedTime = pi.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            ZLog.error(e.toString());
        }


        // Starts at off and flips to on only when the system reports that notifications are
        // enabled for the app.
        MobileDeviceApi.PermissionStatus notificationsSetting = MobileDeviceApi.PermissionStatus.off;
        if (NotificationManagerCompat.from(application).areNotificationsEnabled()) {
            notificationsSetting = MobileDeviceApi.PermissionStatus.on;
        }

        HashMap<String, String> channels = new HashMap<>();
        NotificationManager notificationManager =
                (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        List<NotificationChannel> notificationChannels = notificationManager.getNotificationChannels();
        // Each channel ID maps to the name of its status: a channel with IMPORTANCE_NONE maps to
        // "off", and any other importance maps to "on".
        for (NotificationChannel channel : notificationChannels) {
            MobileDeviceApi.PermissionStatus channelSetting =
                    MobileDeviceApi.PermissionStatus.on;
            if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                channelSetting = MobileDeviceApi.PermissionStatus.off;
            }
            channels.put(channel.getId(), channelSetting.name());
        }

        // When the app has no channels, the field is sent as null instead of an empty map.
        if (channels.isEmpty()) {
            channels = null;
        }

        // Location counts as on when either coarse or fine permission is granted; it is off only
        // when both are denied. For example, coarse granted with fine denied still gives on.
        MobileDeviceApi.PermissionStatus locationServicesSetting =
                MobileDeviceApi.PermissionStatus.on;
        if (ContextCompat.checkSelfPermission(application, Manifest.permission
                .ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(application, Manifest.permission
                        .ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            locationServicesSetting =
                    MobileDeviceApi.PermissionStatus.off;
        }

        String languageSetting = MobileDeviceUtil.getLocal(application);
        String timezoneSetting = MobileDeviceUtil.getTimeZone();
        NotificationPreferences preferences = notificationManagerInterface.get().notificationPreferences();
        MobileDeviceApi.PermissionStatus featuresAndNotificationsSetting =
                MobileDeviceApi.PermissionStatus.on;

        // A null preferences object leaves the setting at on; only preferences that explicitly
        // report the feature as off change it.
        if (preferences != null && !preferences.isAppFeaturesAndNotificationsTurnedOn()) {
            featuresAndNotificationsSetting =
                    MobileDeviceApi.PermissionStatus.off;
        }

        String adId = adjustInterface.get().advertisementId();
        String adjustId = adjustInterface.get().adjustId();

        // The constructor arguments are positional, so their order must match MobileDeviceInput.
        // The PermissionStatus.on in the twelfth slot and the final UNPROMPTED are fixed values,
        // not read from the device.
        MobileDeviceApi.MobileDeviceInput requestParameter =
                new MobileDeviceApi.MobileDeviceInput(
                        installationIdProvider.getInstallationId(),
                        pushId,
                        channelId,
                        deviceModel,
                        deviceoptinversion,
                        appversion,
                        lastModifiedTime,
                        packagename,
                        languageSetting,
                        timezoneSetting,
                        locationServicesSetting,
                        MobileDeviceApi.PermissionStatus.on,
                        featuresAndNotificationsSetting,
                        notificationsSetting,
                        channels,
                        adId,
                        adjustId,
                        MobileDeviceApi.TourLocationServicesSetting.UNPROMPTED);

        // The outcome of the request is not returned; sendMobileDeviceInfo finishes without
        // reporting success or failure to its caller.
        mobileDeviceApi.addOrUpdate(
                requestParameter,
                new MobileDeviceApi.IMobileDeviceApiCallback<MobileDeviceInput, Response<Object>>() {
                    {
                        ReaperInternal.logMethodEntry(-5752265409494526483L);
                    }

                    @Override
                    public void onApiCallStart(MobileDeviceInput input) {

                    }

                    // With a response present, only its HTTP code is logged. Otherwise the error's
                    // HTTP code is logged along with any optional error data, and an empty string
                    // is used when the error or its data is null.
                    @Override
                    public void onApiCallEnd(MobileDeviceInput input,
                                             ApiResponse<Response<Object>, MobileDeviceApiError> response) {
                        if ((response.getResponse() != null)) {
                            ZLog.debug("MDS Response code: " + response.getResponse().code());
                        } else {
                            String additionalDetails = (response.getError() != null &&
                                    response.getError().getOptionalErrorData() != null) ? response
                                    .getError().getOptionalErrorData().toString() : "";
                            ZLog.warn("MDS Error code: " + response.getError().getHttpErrorCode()
                                    + " message: " + additionalDetails);
                        }
                    }
                });
    }
}
