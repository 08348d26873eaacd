/*
 * Builds .jpg file names from a given name, with an _original variant, or a localized default name
 * stamped with the current time.
 */
package com.galvedex.zdocs.capture.utils

import com.galvedex.zdocs.capture.R
import com.galvedex.zdocs.common.utils.I18n
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

class ImageNameGenerator @Inject constructor(private val i18n: I18n) {
    fun getOriginalFileName(name: String?): String {
        return "${withoutExtension(name)}${ORIGINAL_FILE_SUFFIX}.jpg"
    }

    fun getFileName(name: String?): String {
        return "${withoutExtension(name)}.jpg"
    }

    fun getDefaultName(): String =
        i18n.getString(R.string.zdocs_capture_image_name, now())

    /** The default name with its .jpg extension. */
    val defaultNameWithExtension: String
        get() = getFileName(getDefaultName())

    private fun now(): String {
        val sdf = SimpleDateFormat("yy-MM-dd HH:mm:ss")
        return sdf.format(Date())
    }

    /**
     * Cuts at the last dot, so scan.v2.png gives scan.v2. A name with no dot stays whole, and a
     * null name stays null, which the string templates render as null.
     */
    private fun withoutExtension(name: String?): String? {
        return name?.lastIndexOf('.')?.let { index ->
            if (index >= 0) {
                name.substring(0, index)
            } else {
                name
            }
        }
    }

    companion object {
        private const val ORIGINAL_FILE_SUFFIX = "_original"
    }
}
