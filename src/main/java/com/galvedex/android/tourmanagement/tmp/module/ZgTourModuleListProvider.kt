package com.galvedex.android.tourmanagement.tmp.module

import androidx.viewbinding.ViewBinding
import com.callano.android.touring.module.ZgTourBaseModule

/**
 * Turns a page's list of module data into its view modules.
 */
interface ZgTourModuleListProvider<D> {

    fun getModules(moduleDataList: List<D>): List<ZgTourBaseModule<out ViewBinding>>
}
