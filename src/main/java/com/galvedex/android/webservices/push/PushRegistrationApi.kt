package com.galvedex.android.webservices.push

import com.galvedex.android.util.StringUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError

/**
 * The API that is used to interact with the push registration service
 */
interface PushRegistrationApi {
    /**
     * Init API which sends Push Id, Channel Id and the default preferences.
     */
    fun init(input: PushRegistrationApiInput, callback: IPushRegistrationApiCallback)

    /**
     * Update Channel and PushId API which will send Push ID, Channel Id
     * to update the registration with a current push id and channel id, omitting the push prefs.
     */
    fun updateChannelIdAndPushId(
            input: PushRegistrationApiInput,
            callback: IPushRegistrationApiCallback
    )

    /**
     * Removes the client registration from the server
     */
    fun remove(input: PushRegistrationApiInput, callback: IPushRegistrationApiCallback)

    /**
     * Gets the push preferences stored by the service
     */
    fun getPushPrefs(
            input: PushRegistrationApiInput,
            callback: IPushRegistrationPushPreferencesApiCallback
    )

    /**
     * Updates the push preferences on the service
     */
    fun setPushPrefs(input: PushRegistrationApiInput, callback: IPushRegistrationApiCallback)

    interface IPushRegistrationApiCallback :
            IApiCallback<PushRegistrationApiInput, Void, PushRegistrationApiError>

    interface IPushRegistrationPushPreferencesApiCallback :
            IApiCallback<
                    PushRegistrationApiInput,
                    Map<PushRegistrationType, PushOption>,
                    PushRegistrationApiError
                    >

    /**
     * Enumeration that defines each error condition
     */
    enum class PushRegistrationApiError private constructor(val mErrorCode: Int) :
            IGetError<Any> {
        INVALID_PARAM(108),
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3);

        override fun getErrorCode(): Int =
            mErrorCode

        companion object {
            /**
             * Looks up the code a server or client reported, for example 108 gives INVALID_PARAM.
             * Any other value is logged and mapped to SERVER_ERROR, so callers always get a
             * constant.
             */
            fun getErrorByCode(errorCode: Int): PushRegistrationApiError {
                for (value in PushRegistrationApiError.values()) {
                    if (errorCode == value.errorCode) {
                        return value
                    }
                }

                ZLog.error("Invalid/untracked error code: " + errorCode)
                return SERVER_ERROR
            }
        }
    }

    /**
     * The push preference items which are bundled up within the API calls
     */
    enum class PushRegistrationType private constructor(val pushParam: String) {
        SAVED_SEARCH("saved_search"),
        SAVED_HOME("saved_home"),
        PROPERTY_ALERT("property_alert"),
        HOME_RECOMMENDATION("home_recs"),
        SELF_TOUR_SAFETY("self_tour_safety");

        companion object {

            /**
             * Matches the wire string, not the constant name, and is case-sensitive. For example,
             * "home_recs" gives HOME_RECOMMENDATION, but "HOME_RECOMMENDATION" gives null. Unknown
             * strings return null, so callers must handle a missing type.
             */
            fun getRegType(type: String): PushRegistrationType? {
                for (regType in values()) {
                    if (regType.pushParam == type) {
                        return regType
                    }
                }
                return null
            }
        }
    }

    enum class SavedSearchRegistrationType private constructor(val regTypeLabel: String) {
        ALL("ALL"),
        SAVED_SEARCH("SAVED_SEARCH"),
        SAVED_HOME("SAVED_HOME");
    }

    /**
     * Input object for the Push Registration APIs.
     *
     * @param pushId      push id from push notification service
     * @param channelId   channel id from push notification service
     * @param pushRegMap  register push preferences map
     */
    class PushRegistrationApiInput(
            val pushId: String?,
            val channelId: String?,
            val pushRegMap: Map<PushRegistrationType, PushOption>?
    ) {

        /**
         * Two inputs are equal only when push id, channel id and preference map all match. Maps
         * compare by their entries, so separately built maps with the same contents count as
         * equal.
         */
        override fun equals(o: Any?): Boolean {
            if (this === o) {
                return true
            }
            if (o is PushRegistrationApiInput) {
                val prai = o as PushRegistrationApiInput?
                return this.pushId == prai!!.pushId &&
                        this.channelId == prai.channelId &&
                        this.pushRegMap == prai.pushRegMap
            }
            return false
        }

        /**
         * Uses the same three fields as equals, with null counting as 0, so equal inputs always
         * hash alike.
         */
        override fun hashCode(): Int {
            var result = if (pushId != null) pushId.hashCode() else 0
            result = 31 * result + (channelId?.hashCode() ?: 0)
            result = 31 * result + (pushRegMap?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "PushRegistrationApiInput(pushId=" + pushId +
                    ", channelId=" + channelId +
                    ", pushRegMap=" + pushRegMap +
                    ")"
        }
    }

    /**
     * Enum that defines the various Push Registration actions
     */
    enum class PushRegistrationAction private constructor(private val serverParam: String) {
        INIT("Init"),
        UPDATE_CHANNEL_PUSH_ID("Update"),
        REMOVE("Remove"),
        SET_PREFERENCES("UpdatePreferences"),
        GET_PREFERENCES("GetPreferences");

        fun getServerParam(): String {
            return serverParam
        }

        companion object {

            /**
             * Compares against the server parameter, not the constant name. For example, "Update"
             * gives UPDATE_CHANNEL_PUSH_ID. Null, empty or unmatched page ids return null.
             */
            fun getPushRegistrationAction(pageId: String?): PushRegistrationAction? {
                return if (StringUtil.isEmpty(pageId)) {
                    null
                } else if (INIT.serverParam == pageId) {
                    INIT
                } else if (REMOVE.serverParam == pageId) {
                    REMOVE
                } else if (SET_PREFERENCES.serverParam == pageId) {
                    SET_PREFERENCES
                } else if (UPDATE_CHANNEL_PUSH_ID.serverParam == pageId) {
                    UPDATE_CHANNEL_PUSH_ID
                } else if (GET_PREFERENCES.serverParam == pageId) {
                    GET_PREFERENCES
                } else {
                    null
                }
            }
        }
    }

    /**
     * Enum that defines the various information about the push options
     */
    enum class PushOption private constructor(val pushOption: String, val serverParam: Int) {
        ENABLED("enabled", 1),
        DISABLED("disabled", 0);


        /**
         * This overloads equals with a Boolean argument and does not override Any.equals.
         * ENABLED.equals(true) and DISABLED.equals(false) are true, so a server flag can be
         * checked against an option.
         */
        fun equals(serverParam: Boolean): Boolean {
            return (this.serverParam == 1) == serverParam
        }


        companion object {
            /**
             * 1 gives ENABLED and 0 gives DISABLED. Every other integer returns null rather than a
             * default, so callers decide how to treat it.
             */
            fun getPushOptionByInt(serverParam: Int): PushOption? {
                if (serverParam == ENABLED.serverParam) {
                    return ENABLED
                } else if (serverParam == DISABLED.serverParam) {
                    return DISABLED
                }

                return null
            }
        }
    }

    companion object
}
