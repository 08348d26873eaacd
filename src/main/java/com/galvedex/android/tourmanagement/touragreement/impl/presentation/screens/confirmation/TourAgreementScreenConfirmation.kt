/*
 * Lays out the closing page in three stacked parts: a header with only a close action, a centered
 * message block that fills the leftover height, and a bottom block of buttons. Both button labels
 * are resolved once at the top, with server text first and local defaults second. A button is
 * drawn only when its resolved label is non-null.
 */
package com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.confirmation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.tourmanagement.touragreement.impl.domain.models.components.getTourAgreementInfo
import com.galvedex.android.tourmanagement.touragreement.impl.presentation.components.PrimaryButton
import com.galvedex.android.tourmanagement.touragreement.impl.presentation.components.SecondaryButton
import com.galvedex.android.tourmanagement.touragreement.impl.presentation.components.TACustomHeader

/**
 * The page the flow ends on. The state picks the illustration and the button labels used when the
 * server sends none; the title and body come from the server. The close icon calls onClose, the
 * primary button onReturn, and the secondary button and system back onBack.
 */
@Composable
fun TourAgreementScreenConfirmation(
    state: TourAgreementConfirmationState,
    onClose: () -> Unit,
    onReturn: () -> Unit,
    onBack: () -> Unit,
    serverTitle: String,
    serverBody: String,
    serverCta: String?,
    serverSecondaryCTA: String?,
    subtitle: String? = null,
) {
    // Local defaults for this state and subtitle. Only the image and the two fallback labels are
    // read from them below.
    val info = getTourAgreementInfo(state, subtitle)
    // The elvis operator takes the default only when the server label is null. For example, a null
    // serverCta with state ALL_SET shows the ALL_SET default primary label.
    val primaryText = serverCta ?: info.primaryButtonText
    val secondaryText = serverSecondaryCTA ?: info.secondaryButtonText

    // While this screen is composed, system back runs onBack instead of the default back behavior.
    BackHandler(onBack = onBack)

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With an empty title and no navigation icon, the header shows only the close action.
        TACustomHeader(
            title = "",
            navigationIcon = null,
            onActionClick = onClose,
            actionIcon = R.drawable.ic_cn_close_native_outline,
        )

        // weight(1f) gives this block all the height the header and buttons leave, and the Center
        // arrangement places the message in the middle of it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(Constellation.size.spacing.default),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The null contentDescription marks the illustration as decorative, so accessibility
            // services skip it.
            Image(
                painter = painterResource(info.imageRes),
                contentDescription = null,
                modifier = Modifier.size(Constellation.size.dimension.obj.xxl),
            )
            Spacer(Modifier.height(Constellation.size.spacing.looser))
            Text(
                text = serverTitle,
                color = Constellation.color.text.neutral,
                style = Constellation.textStyle.headingMedium,
                textAlign = TextAlign.Center,
            )
            // The subtitle and the spacer above it appear only when a subtitle is given. The
            // spacer before the body is always present.
            subtitle?.let {
                Spacer(Modifier.height(Constellation.size.spacing.tight))
                Text(
                    text = it,
                    color = Constellation.color.text.neutral,
                    style = Constellation.textStyle.bodyBold,
                    textAlign = TextAlign.Center,
                )
            }
            Spacer(Modifier.height(Constellation.size.spacing.default))
            Text(
                text = serverBody,
                color = Constellation.color.text.neutral,
                style = Constellation.textStyle.body,
                textAlign = TextAlign.Center,
            )
        }

        // Buttons stack with a tight gap. If both labels resolve to null, this column is empty but
        // keeps its padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Constellation.size.spacing.default),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
        ) {
            // If neither the server nor the defaults give a primary label, no primary button is
            // shown.
            primaryText?.let {
                PrimaryButton(
                    text = it,
                    modifier = Modifier.fillMaxWidth().height(Constellation.size.dimension.obj.md),
                    onClick = onReturn,
                )
            }
            secondaryText?.let {
                // The secondary button and system back both end in onBack.
                SecondaryButton(
                    text = it,
                    modifier = Modifier.fillMaxWidth().height(Constellation.size.dimension.obj.md),
                    onClick = onBack,
                )
            }
        }
    }
}
