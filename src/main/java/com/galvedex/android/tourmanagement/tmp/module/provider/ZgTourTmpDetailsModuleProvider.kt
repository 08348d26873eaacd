package com.galvedex.android.tourmanagement.tmp.module.provider

import androidx.viewbinding.ViewBinding
import com.callano.android.touring.module.ZgTourBaseModule
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpDetailsModuleData
import com.galvedex.android.tourmanagement.tmp.module.ZgTourBaseModuleProvider
import com.galvedex.android.tourmanagement.tmp.module.ZgTourTmpDetailsModule

/**
 * A tour details module needs a heading, an appointment time or a body; its links open through the given listener.
 */
internal class ZgTourTmpDetailsModuleProvider(private val urlClickListener: (url: String) -> Unit) : ZgTourBaseModuleProvider<ZgTourTmpDetailsModuleData>() {
    override fun hasValidData(data: ZgTourTmpDetailsModuleData): Boolean = data.headerText.isNotBlank() || data.appointmentTime.isNotBlank() || data.bodyText != null

    override fun createModule(data: ZgTourTmpDetailsModuleData): ZgTourBaseModule<out ViewBinding> = ZgTourTmpDetailsModule(data, urlClickListener)
}
