/*
 * Renders parts of the terms-and-conditions step with fixed inputs. One lambda lays out four
 * bullet tips from string resources, and the other draws TermsConditionScreenContent with a fixed
 * term list and state. Neither takes parameters or holds state, so each renders the same way on
 * every call.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.verification

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.rachelapplication.lib.data.model.uistate.IDVTermItem
import com.galvedex.android.rachelapplication.lib.data.model.uistate.TermsConditionScreenState
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressState
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressStatus
import com.galvedex.android.rentalsapplications.pub.R

/**
 * The tips appear in order: date of birth, SSN, consent and additional questions. Each BulletText
 * gets the same tight horizontal padding. Between bullets, a Spacer sized only by its bottom
 * padding adds a gap of spacing.tighter. No Spacer follows the last bullet, so no gap trails the
 * list. If a tip is added, it needs its own Spacer before it to keep the spacing even.
 */
internal val termsBulletsPreview: (@Composable() () -> Unit) = {
    BulletText(
        stringResource(id = R.string.terms_condition_tip_dob),
        Modifier.padding(horizontal = Constellation.size.spacing.tight),
    )
    Spacer(modifier = Modifier.padding(bottom = Constellation.size.spacing.tighter))
    BulletText(
        stringResource(id = R.string.terms_condition_tip_ssn),
        Modifier.padding(horizontal = Constellation.size.spacing.tight),
    )
    Spacer(modifier = Modifier.padding(bottom = Constellation.size.spacing.tighter))
    BulletText(
        stringResource(id = R.string.terms_condition_tip_consent),
        Modifier.padding(horizontal = Constellation.size.spacing.tight),
    )
    Spacer(modifier = Modifier.padding(bottom = Constellation.size.spacing.tighter))
    BulletText(
        stringResource(id = R.string.terms_condition_tip_addt_questions),
        Modifier.padding(horizontal = Constellation.size.spacing.tight),
    )
}

/**
 * The term list holds one Link item and one Text item, so both kinds of term render in a single
 * preview. Both are required and unchecked. All progress statuses are NOT_STARTED, no term
 * is selected, and nothing is submitting, so this is the initial, idle state of the screen. The trailing
 * lambda is empty, so its action does nothing.
 */
private val termsConditionScreenContentPreview: @Composable() () -> Unit = {
    TermsConditionScreenContent(
        content = TermsConditionScreenState.Content(
            terms =
            listOf(
                IDVTermItem.TermItem.Link(
                    id = "1234",
                    link = "www.google.com",
                    title = "Text asdoifjasl alskdflkajs asdfasdfakjhsdfkjhsdakjfhaskjdfhkjsd",
                    isSelected = false,
                    isOriginal = true,
                    currentVersion = 1,
                ),
                IDVTermItem.TermItem.Text(
                    id = "1234",
                    text = "title",
                    isSelected = false,
                    isOriginal = true,
                    currentVersion = 1,
                )
            ),
            sectionProgressStatus = SectionProgressState.Enabled(
                householdInfoStatus = SectionProgressStatus.NOT_STARTED,
                identityVerificationStatus = SectionProgressStatus.NOT_STARTED,
                incomeHistoryStatus = SectionProgressStatus.NOT_STARTED,
                personalInfoStatus = SectionProgressStatus.NOT_STARTED,
                residenceHistoryStatus = SectionProgressStatus.NOT_STARTED,
                screeningStatus = SectionProgressStatus.NOT_STARTED,
            )
        ),
        selectedTerms = emptySet(),
        isSubmitting = false,
    ) {
    }
}
