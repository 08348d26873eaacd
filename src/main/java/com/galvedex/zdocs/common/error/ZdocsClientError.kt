package com.galvedex.zdocs.common.error

import androidx.annotation.StringRes
import com.galvedex.zdocs.common.utils.I18n

/** An error found on the device before or instead of asking the service. */
class ZdocsClientError(
    @StringRes private val messageId: Int,
    private val retriable: Boolean = false,
) : Exception() {
    fun isRetriable(): Boolean = retriable

    fun friendlyMessage(i18n: I18n): String = i18n.getString(messageId)
}
