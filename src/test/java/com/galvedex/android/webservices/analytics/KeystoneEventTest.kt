/*
 * Checks KeystoneEventBuilder's JSON. The event name, timestamp, app version and user agent sit at
 * the top level, and the parameters sit in a nested "params" object.
 */
package com.galvedex.android.webservices.analytics

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/**
 * The legacy keystone JSON that home-details analytics attaches as a custom variable.
 */
class KeystoneEventTest {

    @Test
    fun buildCarriesMetadataAndOnlyNonNullParams() {
        val json: JSONObject = KeystoneEvent.KeystoneEventBuilder()
            .setNonNullParamKeyValue("zpid", 42)
            .setNonNullParamKeyValue("price", null)
            .setNonNullParamKeyValue("ncSubType", "lot")
            .setEventName("hdp")
            .setAppTimestamp(1000L)
            .setAppVersion("1.2")
            .setUserAgent("app.pkg")
            .build()
            .jsonRepresentation

        assertEquals("hdp", json.getString("eventName"))
        assertEquals(1000L, json.getLong("appTimestamp"))
        assertEquals("1.2", json.getString("appVersion"))
        assertEquals("app.pkg", json.getString("userAgent"))
        val params = json.getJSONObject("params")
        // org.json's getString also accepts a stored number, so this checks the value and not its
        // JSON type.
        assertEquals("42", params.getString("zpid"))
        assertEquals("lot", params.getString("ncSubType"))
        assertFalse(params.has("price"))
    }
}
