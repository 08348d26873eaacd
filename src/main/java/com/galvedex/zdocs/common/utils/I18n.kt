package com.galvedex.zdocs.common.utils

import android.app.Application
import androidx.annotation.StringRes
import javax.inject.Inject

/** The SDK's strings, read from the host application's resources. */
class I18n @Inject constructor(private val application: Application) {
    fun getString(@StringRes id: Int, vararg formatArgs: Any?): String =
        application.getString(id, *formatArgs)
}
