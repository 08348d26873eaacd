/*
 * Gates call-to-action modules for the base getModule, which yields null when the label check
 * fails.
 */
package com.galvedex.android.tourmanagement.tmp.module.provider

import androidx.viewbinding.ViewBinding
import com.callano.android.touring.module.ZgTourBaseModule
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpCtaButtonModuleData
import com.galvedex.android.tourmanagement.tmp.module.ZgTourBaseModuleProvider
import com.galvedex.android.tourmanagement.tmp.module.ZgTourTmpCtaButtonModule

/**
 * A call-to-action module needs its button label.
 */
internal class ZgTourTmpCtaButtonModuleProvider : ZgTourBaseModuleProvider<ZgTourTmpCtaButtonModuleData>() {
    /**
     * A null label, a null text or a blank text each fail the comparison with true and drop the
     * module. Only non-blank text passes.
     */
    override fun hasValidData(data: ZgTourTmpCtaButtonModuleData): Boolean = data.prequalificationButtonData.label?.text?.isNotBlank() == true

    override fun createModule(data: ZgTourTmpCtaButtonModuleData): ZgTourBaseModule<out ViewBinding> = ZgTourTmpCtaButtonModule(data)
}
