/*
 * Gates header modules for the base getModule and hands each module the click listener given at
 * construction.
 */
package com.galvedex.android.tourmanagement.tmp.module.provider

import androidx.viewbinding.ViewBinding
import com.callano.android.touring.module.ZgTourBaseModule
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpHeaderModuleData
import com.galvedex.android.tourmanagement.tmp.module.ZgTourBaseModuleProvider
import com.galvedex.android.tourmanagement.tmp.module.ZgTourTmpHeaderModule

/**
 * A header module needs a heading or a subheading; its links open through the given listener.
 */
internal class ZgTourTmpHeaderModuleProvider(private val urlClickListener: (url: String) -> Unit) : ZgTourBaseModuleProvider<ZgTourTmpHeaderModuleData>() {
    /**
     * A blank header text still passes when subheading data is present. The subheading is only
     * null-checked and is not tested for content.
     */
    override fun hasValidData(data: ZgTourTmpHeaderModuleData): Boolean = data.headerText.isNotBlank() || data.subheadingData != null

    override fun createModule(data: ZgTourTmpHeaderModuleData): ZgTourBaseModule<out ViewBinding> = ZgTourTmpHeaderModule(data, urlClickListener)
}
