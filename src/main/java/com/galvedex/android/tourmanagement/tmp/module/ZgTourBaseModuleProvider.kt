package com.galvedex.android.tourmanagement.tmp.module

import androidx.viewbinding.ViewBinding
import com.callano.android.touring.module.ZgTourBaseModule

/**
 * Builds the view module for one kind of module data. getModule builds it only when the data is
 * valid for it and gives null otherwise, so invalid data leaves no module.
 */
abstract class ZgTourBaseModuleProvider<T> {

    abstract fun hasValidData(data: T): Boolean

    abstract fun createModule(data: T): ZgTourBaseModule<out ViewBinding>

    fun getModule(data: T): ZgTourBaseModule<out ViewBinding>? =
        if (hasValidData(data)) createModule(data) else null
}
