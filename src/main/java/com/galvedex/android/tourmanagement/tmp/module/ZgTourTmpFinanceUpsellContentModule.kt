/*
 * Displays a finance upsell card built from its module data, composed into the shared compose-view
 * binding when the module's view is attached.
 */
package com.galvedex.android.tourmanagement.tmp.module

import android.os.Bundle
import android.view.View
import com.galvedex.android.tourmanagement.tmp.android.pub.databinding.ZgTourTmpComposeModuleViewBinding
import com.galvedex.android.tourmanagement.tmp.compose.module.ZgTourTmpFinanceUpsellCard
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpFinanceUpsellContentModuleData
import com.callano.android.touring.module.ZgTourBaseModule

class ZgTourTmpFinanceUpsellContentModule(
    private val data: ZgTourTmpFinanceUpsellContentModuleData
)  : ZgTourBaseModule<ZgTourTmpComposeModuleViewBinding>(
    { ZgTourTmpComposeModuleViewBinding.inflate(it) },
) {

    override fun onViewAttached(view: View, savedInstance: Bundle?) {
        // setContent replaces any earlier content of the ComposeView, so a repeated onViewAttached
        // shows one card, not two.
        viewBinding.zgTourTmpComposeView.setContent {
            ZgTourTmpFinanceUpsellCard(data)
        }
    }

}
