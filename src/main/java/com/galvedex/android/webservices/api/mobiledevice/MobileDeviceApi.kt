/*
 * Declares addOrUpdate, which takes a MobileDeviceInput snapshot of device and app identifiers, OS
 * and app details, locale, timezone, four permission states and the Tours location setting. It
 * reports through a callback typed on that input and a retrofit Response. The input's equality,
 * hash and text form cover all eighteen fields. PermissionStatus uses lowercase constant names,
 * while TourLocationServicesSetting keeps its lowercase text in a separate server value.
 * getErrorByCode maps HTTP-style and negative codes to MobileDeviceApiError and falls back to
 * SERVER_ERROR.
 */
package com.galvedex.android.webservices.api.mobiledevice

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError
import retrofit2.Response

interface MobileDeviceApi {
    /**
     * The success type is a raw retrofit Response<Any>, so reading the status and body is left to
     * the callback.
     */
    fun addOrUpdate(input: MobileDeviceInput, callback: IMobileDeviceApiCallback<MobileDeviceInput, Response<Any>>)

    /**
     * Fifteen fields are non-null and have no defaults; only channelsMap,
     * googlePlayServicesAdvertisingId and adjustId may be null.
     */
    class MobileDeviceInput(
        val mobileID: String,
        val pushID: String,
        val uaChannelID: String,
        val deviceModel: String,
        val osVersion: String,
        val appVersion: String,
        val appUpdateTime: Long,
        val appPackage: String,
        val locale: String,
        val timezone: String,
        val locationPermission: PermissionStatus,
        val geofencePermission: PermissionStatus,
        val marketingMessagePermission: PermissionStatus,
        val notificationPermission: PermissionStatus,
        val channelsMap: HashMap<String, String>?,
        val googlePlayServicesAdvertisingId: String?,
        val adjustId: String?,
        val tourLocationServices: TourLocationServicesSetting
    ) {
        // channelsMap compares by content, so two HashMaps with the same entries match, and enum
        // fields compare by identity.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MobileDeviceInput) return false
            val that = other
            return mobileID == that.mobileID &&
                        pushID == that.pushID &&
                        uaChannelID == that.uaChannelID &&
                        deviceModel == that.deviceModel &&
                        osVersion == that.osVersion &&
                        appVersion == that.appVersion &&
                        appUpdateTime == that.appUpdateTime &&
                        appPackage == that.appPackage &&
                        locale == that.locale &&
                        timezone == that.timezone &&
                        locationPermission == that.locationPermission &&
                        geofencePermission == that.geofencePermission &&
                        marketingMessagePermission == that.marketingMessagePermission &&
                        notificationPermission == that.notificationPermission &&
                        channelsMap == that.channelsMap &&
                        googlePlayServicesAdvertisingId == that.googlePlayServicesAdvertisingId &&
                        adjustId == that.adjustId &&
                        tourLocationServices == that.tourLocationServices
        }

        // Only the three nullable fields need a null branch. appUpdateTime uses Long.hashCode,
        // which XORs the high and low 32 bits, so 1L hashes to 1. Enum hashes are identity-based
        // and differ between processes, so this value is not stable across runs.
        override fun hashCode(): Int {
            var result = mobileID.hashCode()
            result = 31 * result + pushID.hashCode()
            result = 31 * result + uaChannelID.hashCode()
            result = 31 * result + deviceModel.hashCode()
            result = 31 * result + osVersion.hashCode()
            result = 31 * result + appVersion.hashCode()
            result = 31 * result + appUpdateTime.hashCode()
            result = 31 * result + appPackage.hashCode()
            result = 31 * result + locale.hashCode()
            result = 31 * result + timezone.hashCode()
            result = 31 * result + locationPermission.hashCode()
            result = 31 * result + geofencePermission.hashCode()
            result = 31 * result + marketingMessagePermission.hashCode()
            result = 31 * result + notificationPermission.hashCode()
            result = 31 * result + (channelsMap?.hashCode() ?: 0)
            result = 31 * result + (googlePlayServicesAdvertisingId?.hashCode() ?: 0)
            result = 31 * result + (adjustId?.hashCode() ?: 0)
            result = 31 * result + tourLocationServices.hashCode()
            return result
        }

        // Enum fields print their constant names, so tourLocationServices shows e.g. UNPROMPTED,
        // not its server value.
        override fun toString(): String {
            return "MobileDeviceInput(" +
                        "mobileID=$mobileID, " +
                        "pushID=$pushID, " +
                        "uaChannelID=$uaChannelID, " +
                        "deviceModel=$deviceModel, " +
                        "osVersion=$osVersion, " +
                        "appVersion=$appVersion, " +
                        "appUpdateTime=$appUpdateTime, " +
                        "appPackage=$appPackage, " +
                        "locale=$locale, " +
                        "timezone=$timezone, " +
                        "locationPermission=$locationPermission, " +
                        "geofencePermission=$geofencePermission, " +
                        "marketingMessagePermission=$marketingMessagePermission, " +
                        "notificationPermission=$notificationPermission, " +
                        "channelsMap=$channelsMap, " +
                        "googlePlayServicesAdvertisingId=$googlePlayServicesAdvertisingId, " +
                        "adjustId=$adjustId, " +
                        "tourLocationServices=$tourLocationServices" +
                        ")"
        }
    }

    /**
     * Is a permission on or off?
     */
    enum class PermissionStatus {
        /**
         * With lowercase names, name() and toString() already yield on or off.
         */
        on, off
    }

    /**
     * User's location services setting in Tours.
     */
    enum class TourLocationServicesSetting(private val serverValue: String) {
        /**
         * Constant names are uppercase, so the lowercase text lives only in serverValue; read it
         * through getServerValue, because name() and toString() give the uppercase form.
         */
        ON("on"),
        OFF("off"),
        UNPROMPTED("unprompted");

        /**
         * The property is private, so this getter is its only accessor.
         */
        fun getServerValue(): String {
            return serverValue
        }
    }

    /**
     * Mixes HTTP status codes (400, 405, 500) with the negative codes -1 and -2.
     */
    enum class MobileDeviceApiError(val mErrorCode: Int) : IGetError<Any> {
        SERVER_ERROR(-1),
        BAD_REQUEST(400),
        METHOD_NOT_ALLOWED(405),
        SERVICE_INTERNAL_ERROR(500),
        TIMEOUT(-2);

        override fun getErrorCode(): Int {
            return mErrorCode
        }

        companion object {
            /**
             * Matched codes are debug-logged before returning. Example: 405 returns
             * METHOD_NOT_ALLOWED, while 404 has no constant, is logged as an error and becomes
             * SERVER_ERROR.
             */
            fun getErrorByCode(code: Int): MobileDeviceApiError {
                for (error in values()) {
                    if (code == error.mErrorCode) {
                        ZLog.debug("mobile device error code: $code")
                        return error
                    }
                }
                ZLog.error("Invalid/untracked error code: $code")
                return SERVER_ERROR
            }
        }
    }
    /**
     * Fixes only the error type; addOrUpdate binds V and T to MobileDeviceInput and Response<Any>.
     */
    interface IMobileDeviceApiCallback<V, T> : IApiCallback<V, T, MobileDeviceApiError>

    /**
     * Adds no members, but gives the interface a companion that extension functions can target.
     */
    companion object
}
