package com.galvedex.android.off.market.hdp.view.impl.modules

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.dagger.Injector
import com.galvedex.android.omp.OmpAction
import com.galvedex.android.omp.OmpComponentEntryPoint
import com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.OmpV2Domain

/**
 * Draws the off-market page's OMP placement: the first component the OMP provider builds for the
 * domain's message, as the owner dashboard draws its own. Nothing shows without a hosting activity
 * or a message.
 */
@Composable
fun OffMarketOmpContent(ompV2Domain: OmpV2Domain) {
    val activity = LocalActivity.current ?: return
    val message = ompV2Domain.ompV2Message ?: return
    val ompEntryPoint = remember(activity) {
        Injector.injector(activity, OmpComponentEntryPoint::class.java)
    }
    val ompComponent = remember(message) {
        ompEntryPoint.ompComponentProvider.buildPropertyComponent(message).firstOrNull()
    }
    Box(
        modifier = Modifier.padding(horizontal = Constellation.size.spacing.default),
        contentAlignment = Alignment.TopStart,
    ) {
        ompComponent?.Content(Modifier, true, OmpAction.SingleCTAAction())
    }
}
