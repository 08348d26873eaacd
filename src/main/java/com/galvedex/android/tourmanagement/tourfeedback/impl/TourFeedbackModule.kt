/*
 * Embeds the tour feedback Compose UI in a view-binding-based tour module, and fills the inflated
 * compose view once that view is attached.
 */
package com.galvedex.android.tourmanagement.tourfeedback.impl

import android.os.Bundle
import android.view.View
import com.galvedex.android.tourmanagement.tmp.android.pub.databinding.ZgTourTmpComposeModuleViewBinding
import com.galvedex.android.tourmanagement.tourfeedback.pub.TourFeedbackComponentNavigation
import com.galvedex.android.tourmanagement.tourfeedback.pub.module.TourFeedbackModuleData
import com.callano.android.touring.module.ZgTourBaseModule

class TourFeedbackModule(private val data: TourFeedbackModuleData) :
    ZgTourBaseModule<ZgTourTmpComposeModuleViewBinding>({ ZgTourTmpComposeModuleViewBinding.inflate(it) }) {

    // Constructed directly, so this module always renders through
    // TourFeedbackComponentNavigationImpl.
    private val navigationImpl: TourFeedbackComponentNavigation = TourFeedbackComponentNavigationImpl()

    override fun onViewAttached(view: View, savedInstance: Bundle?) = with(viewBinding) {
        // Only the module field of the data is handed to the component.
        zgTourTmpComposeView.setContent {
            navigationImpl.TourFeedbackComponent(data.module)
        }
    }
}
