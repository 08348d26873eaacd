package com.galvedex.android.feature.notifications.util

import com.urbanairship.push.PushMessage
import org.json.JSONException
import org.json.JSONObject

private const val EXTRA_SAVED_SEARCH_DETAILS_BUNDLE = "savedSearchDetails"
private const val EXTRA_SAVED_SEARCH_ID = "savedSearchId"

/**
 * The "zpush" payload of this push as JSON, or null when it has none.
 * See [PushMessageParsingUtil.getPushMessagePayloadAsJson].
 */
@Throws(JSONException::class)
fun PushMessage.getPushMessagePayloadAsJson(): JSONObject? =
    PushMessageParsingUtil.getPushMessagePayloadAsJson(this)

/**
 * The image url of the push payload. See [PushMessageParsingUtil.getImageUrl].
 */
@Throws(JSONException::class)
fun getImageUrl(message: PushMessage?): String? = PushMessageParsingUtil.getImageUrl(message)

/**
 * The saved search id of the payload's saved search bundle. A missing bundle or id throws
 * JSONException.
 */
@Throws(JSONException::class)
fun JSONObject.getNotificationSavedSearchId(): String =
    getJSONObject(EXTRA_SAVED_SEARCH_DETAILS_BUNDLE).getString(EXTRA_SAVED_SEARCH_ID)
