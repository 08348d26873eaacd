/*
 * Gates confirmation modules for the base provider's getModule, which returns null instead of a
 * module when both fields are null.
 */
package com.galvedex.android.tourmanagement.tmp.module.provider

import androidx.viewbinding.ViewBinding
import com.callano.android.touring.module.ZgTourBaseModule
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpConfirmationModuleData
import com.galvedex.android.tourmanagement.tmp.module.ZgTourBaseModuleProvider
import com.galvedex.android.tourmanagement.tmp.module.ZgTourTmpConfirmationModule

/**
 * A confirmation module needs an icon or a message.
 */
internal class ZgTourTmpConfirmationModuleProvider : ZgTourBaseModuleProvider<ZgTourTmpConfirmationModuleData>() {
    /**
     * Either field alone is enough. The message is checked only for null, not for content.
     */
    override fun hasValidData(data: ZgTourTmpConfirmationModuleData): Boolean = data.icon != null || data.message != null

    override fun createModule(data: ZgTourTmpConfirmationModuleData): ZgTourBaseModule<out ViewBinding> = ZgTourTmpConfirmationModule(data)
}
