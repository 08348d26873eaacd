/*
 * Shows a content card for one piece of module data by placing a Compose card inside the shared
 * compose-view binding once the view is attached.
 */
package com.galvedex.android.tourmanagement.tmp.module

import android.os.Bundle
import android.view.View
import com.galvedex.android.tourmanagement.tmp.android.pub.databinding.ZgTourTmpComposeModuleViewBinding
import com.galvedex.android.tourmanagement.tmp.compose.module.ZgTourTmpContentCard
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpContentModuleData
import com.callano.android.touring.module.ZgTourBaseModule

class ZgTourTmpContentModule(
    private val data: ZgTourTmpContentModuleData
)  : ZgTourBaseModule<ZgTourTmpComposeModuleViewBinding>(
    { ZgTourTmpComposeModuleViewBinding.inflate(it) },
) {

    override fun onViewAttached(view: View, savedInstance: Bundle?) {
        viewBinding.zgTourTmpComposeView.setContent {
            // This module does not override onPageState, so the card is drawn only from the data
            // given at construction.
            ZgTourTmpContentCard(data)
        }
    }

}
