/*
 * Gates finance upsell content modules for the base getModule, which returns null when the heading
 * check fails.
 */
package com.galvedex.android.tourmanagement.tmp.module.provider

import androidx.viewbinding.ViewBinding
import com.callano.android.touring.module.ZgTourBaseModule
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpFinanceUpsellContentModuleData
import com.galvedex.android.tourmanagement.tmp.module.ZgTourBaseModuleProvider
import com.galvedex.android.tourmanagement.tmp.module.ZgTourTmpFinanceUpsellContentModule

/**
 * A finance upsell module needs its heading.
 */
internal class ZgTourTmpFinanceUpsellContentModuleProvider : ZgTourBaseModuleProvider<ZgTourTmpFinanceUpsellContentModuleData>() {
    /**
     * A null heading, a null header text, or header text made only of whitespace each make the
     * check false and drop the module.
     */
    override fun hasValidData(data: ZgTourTmpFinanceUpsellContentModuleData): Boolean = data.heading?.headerText?.isNotBlank() == true

    override fun createModule(data: ZgTourTmpFinanceUpsellContentModuleData): ZgTourBaseModule<out ViewBinding> = ZgTourTmpFinanceUpsellContentModule(data)
}
