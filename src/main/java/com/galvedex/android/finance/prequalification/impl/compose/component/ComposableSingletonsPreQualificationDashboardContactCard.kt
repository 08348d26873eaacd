/*
 * Holds one shared composable lambda that draws the empty loan officer image with its content
 * description. The init block logs entry once, when the object is first initialized.
 */
package com.galvedex.android.finance.prequalification.impl.compose.component

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.finance.prequalification.impl.R

/**
 * Lambda function for drawing the empty loan officer image
 */
@Suppress("ktlint:standard:property-naming")
internal object `ComposableSingletons$PreQualificationDashboardContactCardKt` {
    val `lambda$278140920`: @Composable
    (() -> Unit) = {
        Image(
            painterResource(R.drawable.ic_empty_lo),
            stringResource(R.string.contact_us_loan_officer_image),
        )
    }

    init {
        // Runs only once, on first access of the object, before the lambda can be handed out.
        ReaperInternal.logMethodEntry(7615457497127914320)
    }
}
