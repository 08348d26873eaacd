/*
 * Holds two composable lambdas for the listing type step, one for the header text and one for the
 * description text. Both run in LazyStaggeredGridItemScope, so they serve as item content in a
 * lazy staggered grid. Each lambda reads its text through stringResource and its spacing and text
 * style from Constellation.
 */
package com.galvedex.android.onboarding.listing.type.step.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.onboarding.listing.type.step.R

/**
 * As an object, each lambda is created once, and every caller reuses that same instance.
 */
object ComposableSingletons_OnboardingListingTypeContentKt {
    /**
     * Runs once, when the object is first accessed, before either lambda can be read.
     */
    init {
        ReaperInternal.logMethodEntry(-5716663538214771538L)
    }

    // Header text of the listing type step
    internal val lambda_722514989: @Composable LazyStaggeredGridItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.onboarding_listing_type_header),
            modifier = Modifier.fillMaxWidth().padding(top = Constellation.size.spacing.looser),
            style = Constellation.textStyle.headingSmall,
        )
    }

    // Description text of the listing type step
    internal val lambda_1582007690: @Composable LazyStaggeredGridItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.onboarding_listing_type_description),
            modifier = Modifier.padding(top = Constellation.size.spacing.tighter),
            style = Constellation.textStyle.body,
        )
    }
}
