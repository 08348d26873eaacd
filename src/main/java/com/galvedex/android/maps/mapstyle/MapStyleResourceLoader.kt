package com.galvedex.android.maps.mapstyle

import android.content.Context
import com.galvedex.android.util.ZLog
import java.io.IOException
import javax.inject.Inject

/**
 * Reads the text of a raw resource holding a Google Maps style JSON.
 */
class MapStyleResourceLoader @Inject constructor(private val context: Context) {
    /**
     * The resource's text, or null when it does not exist or cannot be read.
     */
    fun loadResource(resId: Int): String? =
        try {
            context.resources.openRawResource(resId).bufferedReader().use { it.readText() }
        } catch (e: android.content.res.Resources.NotFoundException) {
            ZLog.error(e)
            null
        } catch (e: IOException) {
            ZLog.error(e)
            null
        }
}
