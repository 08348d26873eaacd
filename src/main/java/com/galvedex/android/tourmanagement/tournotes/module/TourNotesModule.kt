package com.galvedex.android.tourmanagement.tournotes.module

import android.os.Bundle
import android.view.View
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.tourmanagement.tmp.android.pub.databinding.ZgTourTmpComposeModuleViewBinding
import com.galvedex.android.tourmanagement.tournotes.model.TourNotesModuleData
import com.galvedex.android.tourmanagement.tournotes.ui.compose.TourNotesModuleComponent
import com.callano.android.touring.module.ZgTourBaseModule

/**
 * Hosts the tour notes in a module of the tour page: once the module's compose view is attached,
 * the notes become its content, drawn with the themed surface.
 */
class TourNotesModule(
    private val data: TourNotesModuleData,
) : ZgTourBaseModule<ZgTourTmpComposeModuleViewBinding>(ZgTourTmpComposeModuleViewBinding::inflate) {
    override fun onViewAttached(view: View, savedInstance: Bundle?) {
        viewBinding.zgTourTmpComposeView.setContent {
            ConstellationThemedSurface {
                TourNotesModuleComponent(data = data.module)
            }
        }
    }
}
