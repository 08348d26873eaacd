package com.telranix.android;

import android.content.Context;
import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Gathers the device facts used to check an applicant's identity and packs them into one token
 * (Base64 of a JSON object: name to value, plus name + "Status" where reading failed). Only public
 * facts are gathered, none of the device's private identifiers.
 */
public class TelraNixCollector {
    private final Context context;

    public TelraNixCollector(Context context) {
        this.context = context;
    }

    public String collect() throws TelraNixException {
        try {
            NonPersistentCollector collector = new NonPersistentCollector(new ParametersFactory(), context, false);
            JSONObject json = new JSONObject();
            for (NativeParameter parameter : collector.getParameters()) {
                json.put(parameter.name, parameter.value != null ? parameter.value : JSONObject.NULL);
                if (parameter.status != null) {
                    json.put(parameter.name + "Status", parameter.status);
                }
            }
            return Base64.encodeToString(json.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new TelraNixException("Collecting device data failed", e);
        }
    }
}
