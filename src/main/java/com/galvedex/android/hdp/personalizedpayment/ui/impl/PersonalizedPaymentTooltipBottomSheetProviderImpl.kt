/*
 * Provides the tooltip bottom sheet composable through dependency injection. It fills in a default
 * icon and empty click handlers, then passes every argument in order to
 * PersonalizedPaymentTooltipBottomSheet, so that sheet never receives a null icon or callback.
 */
package com.galvedex.android.hdp.personalizedpayment.ui.impl

import androidx.compose.runtime.Composable
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.hdp.personalizedpayment.ui.PersonalizedPaymentTooltipBottomSheetProvider
import com.galvedex.android.hdp.personalizedpayment.ui.state.LinkState
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class PersonalizedPaymentTooltipBottomSheetProviderImpl @Inject constructor(

): PersonalizedPaymentTooltipBottomSheetProvider {

    @Composable
    override fun BuildTooltipBottomSheet(
        tooltipTitle: String,
        tooltipText: String,
        iconRes: Int?,
        onClick: (() -> Unit)?,
        onDismissTooltip: () -> Unit,
        onSecondaryClick: (() -> Unit)?,
        state: LinkState?,
    ) {

        // A null iconRes falls back to the library's outlined info drawable.
        val icon = iconRes ?: R.drawable.ic_cn_info_outline

        // Null click handlers become empty lambdas. The state argument is passed through and may
        // still be null.
        PersonalizedPaymentTooltipBottomSheet(
            tooltipTitle,
            tooltipText,
            icon,
            onClick ?: {  /* no-op */  },
            onDismissTooltip,
            onSecondaryClick ?: {  /* no-op */  },
            state,
        )
    }
}
