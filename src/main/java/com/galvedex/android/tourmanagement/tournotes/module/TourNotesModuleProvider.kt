package com.galvedex.android.tourmanagement.tournotes.module

import androidx.viewbinding.ViewBinding
import com.galvedex.android.tourmanagement.tmp.module.ZgTourBaseModuleProvider
import com.galvedex.android.tourmanagement.tournotes.model.TourNotesModuleData
import com.callano.android.touring.module.ZgTourBaseModule
import javax.inject.Inject

/**
 * Builds the tour page's notes module; the notes always show, so the user can write the first one.
 */
class TourNotesModuleProvider @Inject constructor() : ZgTourBaseModuleProvider<TourNotesModuleData>() {
    override fun hasValidData(data: TourNotesModuleData): Boolean = true

    override fun createModule(data: TourNotesModuleData): ZgTourBaseModule<out ViewBinding> = TourNotesModule(data)
}
