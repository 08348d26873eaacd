/*
 * Each method builds one named NativeParameter for a device fact. The methods share no state, so
 * they can be called in any order. The methods that wrap their platform calls in try return a null
 * value with status 100 when the call throws. The time-zone methods take the January and July
 * offsets as arguments, so the derived facts agree only when each one gets the same pair.
 */
package com.telranix.android;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Builds each device fact the collector gathers. Offsets are minutes east of UTC.
 */
class ParametersFactory {
    /**
     * newNativeCollectorVersion reports this string unchanged.
     */
    static final String COLLECTOR_VERSION = "1.0";
    /**
     * A fixed instant whose local rendering shows the zone's historical rules.
     */
    private static final long FIXED_PAST_MILLIS = 1118131750000L;

    /**
     * Only the SHA-1 of the MAC goes into the parameter. A missing Wi-Fi service, connection info
     * or MAC gives a null value with no status, while an exception gives status 100.
     */
    NativeParameter newSha1WifiMac(Context context) {
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi != null ? wifi.getConnectionInfo() : null;
            String mac = info != null ? info.getMacAddress() : null;
            return new NativeParameter("wifiMacSha1", mac != null ? sha1(mac) : null);
        } catch (Exception e) {
            return new NativeParameter("wifiMacSha1", null, 100);
        }
    }

    NativeParameter newJailbroken() {
        // Root is judged only by these fixed paths, so a su binary elsewhere goes unnoticed.
        String[] suPaths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk"};
        boolean rooted = false;
        for (String path : suPaths) {
            // The |= operator checks every path instead of stopping at the first match, and any
            // single existing path makes the result true.
            rooted |= new File(path).exists();
        }
        return new NativeParameter("jailbroken", Boolean.toString(rooted));
    }

    NativeParameter newRandomId() {
        // A new UUID is made on each call, so the value differs every time it is built.
        return new NativeParameter("randomId", UUID.randomUUID().toString());
    }

    NativeParameter newDeviceModel() {
        return new NativeParameter("deviceModel", Build.MODEL);
    }

    NativeParameter newDeviceOSVersion() {
        return new NativeParameter("deviceOsVersion", Build.VERSION.RELEASE);
    }

    NativeParameter newDeviceUserLanguage() {
        // The default locale is given as a language tag, such as en-US.
        return new NativeParameter("deviceUserLanguage", Locale.getDefault().toLanguageTag());
    }

    NativeParameter newBrowserLocalTimeUTC(Date currentTime) {
        // The zone is forced to UTC so that the literal Z suffix is accurate. Locale.US keeps the
        // digits ASCII.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return new NativeParameter("localTimeUtc", format.format(currentTime));
    }

    /**
     * The zone's standard (non-summer) offset: the smaller of the two.
     */
    NativeParameter newDeviceUserTimeZone(int januaryOffset, int julyOffset) {
        // January -300 and July -240 give -300. In the southern hemisphere the smaller offset is
        // July's, for example 600 against January's 660.
        return new NativeParameter("timeZoneOffset", Integer.toString(Math.min(januaryOffset, julyOffset)));
    }

    NativeParameter newFixedPastDateTime() {
        // No zone is set, so the fixed instant is rendered in the device's default zone. That is
        // why the text varies from zone to zone.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        return new NativeParameter("fixedPastDateTime", format.format(new Date(FIXED_PAST_MILLIS)));
    }

    NativeParameter newDeviceWinterTZOffset(int januaryOffset) {
        return new NativeParameter("winterTimeZoneOffset", Integer.toString(januaryOffset));
    }

    NativeParameter newDeviceSummerTZOffset(int julyOffset) {
        return new NativeParameter("summerTimeZoneOffset", Integer.toString(julyOffset));
    }

    /**
     * Daylight saving is active when the current offset differs from the standard one.
     */
    NativeParameter newDeviceDstActive(Calendar currentCal, int januaryOffset, int julyOffset) {
        // This is the offset, in minutes, at the calendar's own instant and zone. With January
        // -300 and July -240, a current offset of -240 makes DST active and -300 does not.
        int currentOffset = currentCal.getTimeZone().getOffset(currentCal.getTimeInMillis()) / 60000;
        // A zone whose two offsets are equal never reports DST as active.
        boolean active = januaryOffset != julyOffset && currentOffset != Math.min(januaryOffset, julyOffset);
        return new NativeParameter("dstActive", Boolean.toString(active));
    }

    NativeParameter newDeviceDstSupported(int januaryOffset, int julyOffset) {
        return new NativeParameter("dstSupported", Boolean.toString(januaryOffset != julyOffset));
    }

    NativeParameter newBrowserLocaleTimeString(Date currentTime) {
        // The default locale and zone are used, so the text follows the device settings.
        return new NativeParameter("localeTimeString",
                DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM).format(currentTime));
    }

    NativeParameter newDeviceCarrierAllowsVOIP(Context context) {
        try {
            // An absent feature reads as false, and only an exception gives status 100.
            boolean voip = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SIP_VOIP);
            return new NativeParameter("carrierAllowsVoip", Boolean.toString(voip));
        } catch (Exception e) {
            return new NativeParameter("carrierAllowsVoip", null, 100);
        }
    }

    NativeParameter newDeviceCarrierName(TelephonyManager tm) {
        // A null TelephonyManager gives a null value with no status.
        return new NativeParameter("carrierName", tm != null ? tm.getNetworkOperatorName() : null);
    }

    NativeParameter newDeviceCarrierISOCode(TelephonyManager tm) {
        return new NativeParameter("carrierIsoCode", tm != null ? tm.getNetworkCountryIso() : null);
    }

    /**
     * The code and status are stored as the caller passes them, with no checks here.
     */
    NativeParameter newDeviceCarrierMCC(String mcc, Integer status) {
        return new NativeParameter("carrierMcc", mcc, status);
    }

    NativeParameter newDeviceCarrierMNC(String mnc, Integer status) {
        return new NativeParameter("carrierMnc", mnc, status);
    }

    NativeParameter newNativeCollectorVersion() {
        return new NativeParameter("collectorVersion", COLLECTOR_VERSION);
    }

    NativeParameter newOsName() {
        return new NativeParameter("osName", "Android");
    }

    NativeParameter newOsVersion() {
        // This is the API level number, unlike the release string in deviceOsVersion.
        return new NativeParameter("osVersion", Integer.toString(Build.VERSION.SDK_INT));
    }

    NativeParameter newAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // versionName can itself be null. A package lookup that throws gives status 100.
            return new NativeParameter("appVersion", info.versionName);
        } catch (Exception e) {
            return new NativeParameter("appVersion", null, 100);
        }
    }

    private static String sha1(String text) throws Exception {
        // The UTF-8 bytes are hashed with SHA-1, and each of the 20 digest bytes becomes two
        // lowercase hex digits, 40 in all.
        byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            // %02x pads, so the byte 0x0a becomes 0a, and a negative byte prints as its unsigned
            // value.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
