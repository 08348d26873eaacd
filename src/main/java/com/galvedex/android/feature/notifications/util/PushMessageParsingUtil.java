/*
 * Reads a push message's bundle: the "zpush" string extra is parsed into a JSONObject, and both
 * public accessors start from that parse. One accessor walks the nested "campaign" object and
 * joins its non-empty string values into two parameter strings, a referrer-only subset and a full
 * list. The other returns the "imageURL" value. A null message, a null bundle or an empty payload
 * string gives a null payload, which the accessors turn into a logged warning and a null result.
 * Malformed JSON or a missing required key reaches the caller as a JSONException.
 */
package com.galvedex.android.feature.notifications.util;

import android.os.Bundle;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.urbanairship.push.PushMessage;
import com.galvedex.android.analytics.ReferrerParam;
import com.galvedex.android.util.ParamListStringBuilder;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageParsingUtil {
    private static String EXTRA_PUSH_NOTIFICATION_PAYLOAD = "zpush";
    public static String EXTRA_IMAGE_URL = "imageURL";
    private static String EXTRA_CAMPAIGN_DATA_BUNDLE = "campaign";

    @Nullable
    public static JSONObject getPushMessagePayloadAsJson(@Nullable PushMessage message)
            throws JSONException {
        if (message == null) {
            return null;
        }
        Bundle b = message.getPushBundle();
        if (b == null) {
            return null;
        }
        String payloadString = b.getString(EXTRA_PUSH_NOTIFICATION_PAYLOAD);
        JSONObject payload = null;
        // Only a non-empty string is parsed; otherwise null is returned rather than handing empty
        // text to the JSONObject constructor.
        if (!StringUtil.isEmpty(payloadString)) {
            payload = new JSONObject(payloadString);
        }
        return payload;
    }

    public static Pair<String, String> getCampaignDataUrl(@Nullable PushMessage message)
            throws JSONException {
        JSONObject payload = getPushMessagePayloadAsJson(message);

        if (payload == null) {
            ZLog.warn("Payload does not have a json object");
            return Pair.create(null, null);
        }

        // getJSONObject throws JSONException when "campaign" is missing or is not an object, so
        // that case leaves the method by exception.
        JSONObject campaignData = payload.getJSONObject(EXTRA_CAMPAIGN_DATA_BUNDLE);

        if (campaignData == null) {
            return Pair.create(null, null);
        }

        ParamListStringBuilder fullCampaignDataParams = new ParamListStringBuilder("&", false, true);
        ParamListStringBuilder referrerCampaignDataParams = new ParamListStringBuilder("&", false,
                true);
        List<String> referrerKeys = ReferrerParam.getNames();

        if (campaignData != null) {
            Iterator<String> keyIterator = campaignData.keys();
            while (keyIterator.hasNext()) {
                String campaignKey = keyIterator.next();
                // Each key is read inside its own try, so a value that cannot be read as a string
                // is logged and skipped while the remaining keys are still processed.
                try {
                    String campaignDataVal = campaignData.getString(campaignKey);
                    if (!StringUtil.isEmpty(campaignDataVal)) {
                        // A referrer key goes into both builders and any other key only into the
                        // full one. For campaign keys a and b where only a is among
                        // ReferrerParam's names, the first string holds a and the second holds
                        // both. Keys with empty values go into neither.
                        if (referrerKeys.contains(campaignKey)) {
                            referrerCampaignDataParams.appendParam(campaignKey, campaignDataVal);
                        }
                        fullCampaignDataParams.appendParam(campaignKey, campaignDataVal);
                    }
                }
                catch (JSONException je) {
                    ZLog.warn("campaignKey's value was not a String " + campaignKey + " error: "
                            + je.getMessage());
                }
            }
        }

        // The first element is the referrer subset and the second is the full list; both are
        // returned even when no key was added.
        return Pair.create(referrerCampaignDataParams.toString(),
                fullCampaignDataParams.toString());
    }

    public static String getImageUrl(@Nullable PushMessage message)
            throws JSONException {
        JSONObject payload = getPushMessagePayloadAsJson(message);

        if (payload == null) {
            ZLog.warn("Payload does not have a json object");
            return null;
        }

        // getString throws JSONException when "imageURL" is absent, so the null return covers only
        // a missing payload.
        return payload.getString(EXTRA_IMAGE_URL);
    }
}
