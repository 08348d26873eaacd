/*
 * Gates content modules for the base getModule, which returns null when heading and body are both
 * absent.
 */
package com.galvedex.android.tourmanagement.tmp.module.provider

import androidx.viewbinding.ViewBinding
import com.callano.android.touring.module.ZgTourBaseModule
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpContentModuleData
import com.galvedex.android.tourmanagement.tmp.module.ZgTourBaseModuleProvider
import com.galvedex.android.tourmanagement.tmp.module.ZgTourTmpContentModule

/**
 * A content module needs a heading or a body.
 */
internal class ZgTourTmpTourContentModuleProvider : ZgTourBaseModuleProvider<ZgTourTmpContentModuleData>() {
    /**
     * Heading and body are only null-checked, so either present field passes however empty its
     * content is.
     */
    override fun hasValidData(data: ZgTourTmpContentModuleData): Boolean = data.heading != null || data.body != null

    override fun createModule(data: ZgTourTmpContentModuleData): ZgTourBaseModule<out ViewBinding> = ZgTourTmpContentModule(data)
}
