/*
 * Draws a heading row with a tinted signature icon and title, then a vertical labeled progress
 * meter with one step per signing party, in list order. Each party's status becomes a 1-based step
 * position: in-progress parties become current steps and completed ones become completed steps.
 * The position of the last completed party sets the meter's progress, which is never below 1.
 */
package com.galvedex.android.property.condition.impl.ui.summary

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.progressmeter.LabeledProgressMeter
import com.galvedex.android.constellation.lib.compose.m3.progressmeter.ProgressMeterOrientation
import com.galvedex.android.property.condition.impl.R
import com.galvedex.android.property.condition.impl.ui.summary.state.PropertyConditionSigningProgress
import com.galvedex.android.property.condition.impl.ui.summary.state.PropertyConditionSigningStatus
import com.galvedex.android.property.condition.impl.ui.summary.state.PropertyConditionUserType

@Composable
public fun SigningPartiesSection(signingProgress: List<PropertyConditionSigningProgress>, modifier: Modifier = Modifier) {
    Column(modifier = modifier.fillMaxWidth()) {
        Row(modifier = Modifier.padding(bottom = Constellation.size.spacing.default)) {
            // A null content description marks the icon as decorative, since the adjacent title
            // carries the meaning.
            Image(
                painter = painterResource(ConstellationR.drawable.ic_cn_signature_outline),
                contentDescription = null,
                modifier = Modifier.padding(end = Constellation.size.spacing.tight),
                colorFilter = ColorFilter.tint(Constellation.color.icon.neutral),
            )
            Text(
                text = stringResource(R.string.pcr_signing_parties),
                style = Constellation.textStyle.bodyBold,
            )
        }
        // indexOfLast gives -1 when no party is completed, so this is 0 in that case. For statuses
        // [Completed, Completed, InProgress] it is 1 + 1 = 2, the 1-based position of the last
        // completed party.
        val indexCompleted = signingProgress.indexOfLast { it.status == PropertyConditionSigningStatus.Completed } + 1
        val labels = signingProgress.map {
            // Because this when is an expression, it must cover every user type, so adding a type
            // needs a new branch here.
            val signingPartySuffix = when (it.userType) {
                PropertyConditionUserType.Tenant -> stringResource(R.string.pcr_tenant)
                PropertyConditionUserType.Landlord -> stringResource(R.string.pcr_landlord)
                PropertyConditionUserType.CoLandlord -> stringResource(R.string.pcr_colandlord)
            }
            // Labels keep the input order, so label i describes step i + 1 in the meter.
            it.title + " " + signingPartySuffix
        }
        val shownProgress = signingProgress.size
        // Falls back to 1 when nothing is completed, so the progress passed on is never 0.
        val completedProgress = if (indexCompleted > 0) indexCompleted else 1
        // Step positions are 1-based
        val activeProgress = signingProgress.mapIndexedNotNull { index, item ->
            if (item.status == PropertyConditionSigningStatus.InProgress) index + 1 else null
        }
        // For [Completed, InProgress, Completed] this gives [1, 3], while completedProgress is 3.
        // Progress follows the last completed party even when an earlier one is not done.
        val content = signingProgress.mapIndexedNotNull { index, item ->
            if (item.status == PropertyConditionSigningStatus.Completed) index + 1 else null
        }
        // IntrinsicSize.Max sizes the meter's height from its content's intrinsic measurement.
        LabeledProgressMeter(
            modifier = Modifier
                .padding(start = Constellation.size.spacing.layout.loose + Constellation.size.spacing.tightest)
                .height(IntrinsicSize.Max),
            labels = labels,
            showAllLabels = true,
            orientation = ProgressMeterOrientation.VERTICAL,
            progress = completedProgress,
            stepCount = shownProgress,
            currentSteps = activeProgress,
            completedSteps = content,
        )
    }
}
