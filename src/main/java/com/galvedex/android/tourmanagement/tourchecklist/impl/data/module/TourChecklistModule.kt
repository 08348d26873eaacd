/*
 * Hosts the tour checklist inside a touring base module. The base class inflates the compose view
 * binding, and once the view is attached the checklist composable becomes that view's content, fed
 * with the module payload.
 */
package com.galvedex.android.tourmanagement.tourchecklist.impl.data.module

import android.os.Bundle
import android.view.View
import com.galvedex.android.tourmanagement.tmp.android.pub.databinding.ZgTourTmpComposeModuleViewBinding
import com.galvedex.android.tourmanagement.tourchecklist.impl.TourChecklistComponentNavigationImpl
import com.galvedex.android.tourmanagement.tourchecklist.pub.model.TourChecklistModuleData
import com.callano.android.touring.module.ZgTourBaseModule

class TourChecklistModule(
    private val data: TourChecklistModuleData
) : ZgTourBaseModule<ZgTourTmpComposeModuleViewBinding>(ZgTourTmpComposeModuleViewBinding::inflate) {

    /**
     * Created once per module instance, together with the module.
     */
    private val navigationImpl = TourChecklistComponentNavigationImpl()

    override fun onViewAttached(
        view: View,
        savedInstance: Bundle?
    ) {
        (viewBinding as ZgTourTmpComposeModuleViewBinding).zgTourTmpComposeView.setContent {
            // Only the inner module field is passed on; the rest of the module data stays here.
            navigationImpl.TourChecklistComponent(data = data.module)
        }
    }
}
