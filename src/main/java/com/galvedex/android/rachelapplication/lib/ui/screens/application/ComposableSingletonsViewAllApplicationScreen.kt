/*
 * Keeps reusable composable bodies for items of the view-all applications list in one object, so
 * each item body is a single lambda instance read from a field. Most are LazyItemScope extensions
 * used as lazy-list item content: small spacers, a shimmer placeholder, an info alert about an
 * expired credit report, and the withdraw section description. A private one shows a sample
 * section header. The init block records the object's first load once.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType
import com.galvedex.android.rachelapplication.lib.ui.common.ApplicationShimmerScreen
import com.galvedex.android.rentalsapplications.pub.R

object `ComposableSingletons$ViewAllApplicationScreenKt` {
    init {
        ReaperInternal.logMethodEntry(9174333682985122567L)
    }

    /**
     * Vertical gap of spacing_x_small height; it sets no width, so it only adds space between
     * neighbouring items.
     */
    internal val `lambda$1846943520`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(dimensionResource(id = ConstellationR.dimen.spacing_x_small)))
    }

    /**
     * Shimmer placeholder rendered as a single list item.
     */
    internal val `lambda$_1853865432`: @Composable LazyItemScope.() -> Unit = {
        ApplicationShimmerScreen()
    }

    // Alert shown when the credit report has expired
    internal val `lambda$1345815466`: @Composable LazyItemScope.() -> Unit = {
        val modifier = Modifier
                .padding(dimensionResource(id = ConstellationR.dimen.spacing_small))
                .fillMaxWidth()
        InlineAlert(
                    message = stringResource(id = R.string.credit_inline_report_expired_alert),
                    inlineAlertType = InlineAlertType.Info,
                    modifier = modifier,
                )
    }

    /**
     * This and the next three spacers draw the same gap as the first one, but as separate fields
     * each call site gets its own instance.
     */
    internal val `lambda$_1611968862`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(dimensionResource(id = ConstellationR.dimen.spacing_x_small)))
    }

    internal val `lambda$_386931957`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(dimensionResource(id = ConstellationR.dimen.spacing_x_small)))
    }

    internal val `lambda$_735559574`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(dimensionResource(id = ConstellationR.dimen.spacing_x_small)))
    }

    internal val `lambda$_1084187191`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(dimensionResource(id = ConstellationR.dimen.spacing_x_small)))
    }

    /**
     * Description text padded by spacing_small on every side and set in the theme's bodySmall
     * style.
     */
    internal val `lambda$39585269`: @Composable LazyItemScope.() -> Unit = {
        Text(
                text = stringResource(id = R.string.withdraw_section_description),
                modifier = Modifier.padding(dimensionResource(ConstellationR.dimen.spacing_small)),
                style = Constellation.textStyle.bodySmall,
            )
    }

    // Sample section header used for previews
    private val `lambda$1440282721`: @Composable () -> Unit = {
        ApplicationSectionHeader(header = "SectionTitle", count = 5)
    }
}
