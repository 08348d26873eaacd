/*
 * Hosts the tour-upgrade flow. onCreate takes the start data from the base activity, forces the
 * contact-agent form to the lightbox placement, and setComposeContent renders the navigation graph
 * from that adjusted copy.
 */
package com.galvedex.android.touring.contactform.impl.ui.tourupgrades

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.callano.android.touring.form.tourupgrades.compose.TourUpgradesNavGraph
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.callano.android.touring.ZgTourBaseActivity

class TourUpgradesActivity: ZgTourBaseActivity<TourUpgradeStartDestinationData>() {
    override val toolbar: Toolbar by lazy { Toolbar(this) }
    /**
     * This is lateinit, so setComposeContent throws if it runs before onCreate assigns it.
     */
    private lateinit var tourUpgradesStartData: TourUpgradeStartDestinationData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tour upgrades are always shown with the lightbox placement
        val startData = startDestinationData as TourUpgradeStartDestinationData
        tourUpgradesStartData = startData.copy(
            contactAgentFormData = startData.contactAgentFormData.copy(placement = TourFormPlacement.LIGHTBOX)
        )
    }
    override fun setComposeContent() {
        val composeView = ComposeView(this)
        composeView.apply {
            // The composition is torn down when the hosting view tree's lifecycle is destroyed,
            // not when the view detaches.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                TourUpgradesNavGraph(startData = tourUpgradesStartData)
            }
        }
        setContentView(composeView)
    }
}
