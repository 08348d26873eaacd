/*
 * Renders a call-to-action card in a Compose view and routes the card's action back to the hosting
 * page as an intent.
 */
package com.galvedex.android.tourmanagement.tmp.module

import android.os.Bundle
import android.view.View
import com.galvedex.android.tourmanagement.tmp.android.pub.databinding.ZgTourTmpComposeModuleViewBinding
import com.galvedex.android.tourmanagement.tmp.compose.module.ZgTourTmpCtaButtonCard
import com.galvedex.android.tourmanagement.tmp.detail.applyOnTmpDetailFragment
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpCtaButtonModuleData
import com.callano.android.touring.module.ZgTourBaseModule

class ZgTourTmpCtaButtonModule(
    private val data: ZgTourTmpCtaButtonModuleData
)  : ZgTourBaseModule<ZgTourTmpComposeModuleViewBinding>(
    { ZgTourTmpComposeModuleViewBinding.inflate(it) },
) {

    override fun onViewAttached(view: View, savedInstance: Bundle?) {
        viewBinding.zgTourTmpComposeView.setContent {
            // The trailing lambda is handed to the card, and it calls
            // submitTmpCtaButtonClickIntent through applyOnTmpDetailFragment with fragment as its
            // receiver.
            ZgTourTmpCtaButtonCard(data) {
                // fragment is read each time the lambda runs, not when the content is set.
                fragment.applyOnTmpDetailFragment {
                    submitTmpCtaButtonClickIntent()
                }
            }
        }
    }

}
