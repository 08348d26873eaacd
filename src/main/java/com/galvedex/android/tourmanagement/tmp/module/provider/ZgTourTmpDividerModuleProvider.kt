/*
 * Supplies divider modules. Because hasValidData accepts any data, the base getModule always
 * returns a module for a divider.
 */
package com.galvedex.android.tourmanagement.tmp.module.provider

import androidx.viewbinding.ViewBinding
import com.callano.android.touring.module.ZgTourBaseModule
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpDividerModuleData
import com.galvedex.android.tourmanagement.tmp.module.ZgTourBaseModuleProvider
import com.galvedex.android.tourmanagement.tmp.module.ZgTourTmpDividerModule

/**
 * A divider always shows.
 */
internal class ZgTourTmpDividerModuleProvider : ZgTourBaseModuleProvider<ZgTourTmpDividerModuleData>() {
    /**
     * The divider data is not inspected at all.
     */
    override fun hasValidData(data: ZgTourTmpDividerModuleData): Boolean = true

    override fun createModule(data: ZgTourTmpDividerModuleData): ZgTourBaseModule<out ViewBinding> = ZgTourTmpDividerModule(data)
}
