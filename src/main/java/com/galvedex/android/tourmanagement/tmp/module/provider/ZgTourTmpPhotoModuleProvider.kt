/*
 * Gates photo modules for the base getModule, which returns null for a photo with no formats.
 */
package com.galvedex.android.tourmanagement.tmp.module.provider

import androidx.viewbinding.ViewBinding
import com.callano.android.touring.module.ZgTourBaseModule
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpPhotoModuleData
import com.galvedex.android.tourmanagement.tmp.module.ZgTourBaseModuleProvider
import com.galvedex.android.tourmanagement.tmp.module.ZgTourTmpPhotoModule

/**
 * A photo module needs at least one photo format to show.
 */
internal class ZgTourTmpPhotoModuleProvider : ZgTourBaseModuleProvider<ZgTourTmpPhotoModuleData>() {
    /**
     * The optional badge plays no part in the check. A badge over an empty format list still drops
     * the module.
     */
    override fun hasValidData(data: ZgTourTmpPhotoModuleData): Boolean = data.photoData.formats.isNotEmpty()

    override fun createModule(data: ZgTourTmpPhotoModuleData): ZgTourBaseModule<out ViewBinding> = ZgTourTmpPhotoModule(data)
}
