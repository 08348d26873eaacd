/*
 * Loads a product's bundled JSON disclosure from the app assets and wraps its "text" field in
 * AbadDocumentData. Any exception, such as a missing file or bad JSON, makes it return null.
 */
package com.galvedex.android.feature.econsent.util

import android.content.Context
import com.galvedex.android.feature.econsent.Econsent
import com.galvedex.android.feature.econsent.abad.data.AbadProductId
import com.galvedex.android.feature.econsent.api.AbadDocumentData
import com.galvedex.android.util.ZLog
import org.json.JSONObject

/**
 * Utility function to read a disclosure bundled in the app assets
 */
internal fun loadLocalAbadFile(productId: AbadProductId, context: Context): AbadDocumentData? {
    return try {
        val json = context.assets.open(productId.fileName).use {
            // The buffer size is taken from available(), and a single read() call fills it.
            val buffer = ByteArray(it.available())
            it.read(buffer)
            String(buffer)
        }

        val jsonObject = JSONObject(json)
        // optString gives an empty string when "text" is absent, so a file without that key still
        // yields a document.
        AbadDocumentData(-1, jsonObject.optString("text"), null)
    } catch (e: Exception) {
        // Errors are logged only when Econsent.isTest() is true; otherwise they are silently
        // turned into null.
        if (Econsent.isTest()) {
            ZLog.error(e)
        }
        null
    }
}
