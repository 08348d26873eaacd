/*
 * Fits checklist module data to the shared module-provider base, which pairs a validity check with
 * a factory for the same data type; it is injected with no dependencies.
 */
package com.galvedex.android.tourmanagement.tourchecklist.impl.data.module

import androidx.viewbinding.ViewBinding
import com.galvedex.android.tourmanagement.tmp.module.ZgTourBaseModuleProvider
import com.galvedex.android.tourmanagement.tourchecklist.pub.model.TourChecklistModuleData
import com.callano.android.touring.module.ZgTourBaseModule
import javax.inject.Inject

/**
 * Builds the tour page's checklist module; a checklist with no sections shows nothing.
 */
class TourChecklistModuleProvider @Inject constructor() : ZgTourBaseModuleProvider<TourChecklistModuleData>() {
    /**
     * Only the count of top-level sections is checked, so sections whose subsections are all empty
     * still pass.
     */
    override fun hasValidData(data: TourChecklistModuleData): Boolean = data.module.sections.isNotEmpty()

    /**
     * Each call builds a new TourChecklistModule around the whole data object.
     */
    override fun createModule(data: TourChecklistModuleData): ZgTourBaseModule<out ViewBinding> = TourChecklistModule(data)
}
