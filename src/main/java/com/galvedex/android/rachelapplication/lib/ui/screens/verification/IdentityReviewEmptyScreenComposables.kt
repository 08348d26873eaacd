/*
 * Renders the identity-review screens and their parts with fixed sample arguments, so each variant
 * can be drawn without live data. Two lambdas call IdentityReviewEmptyContentScreen with an
 * IDVReviewInfoState.Content whose six section statuses are all NOT_STARTED, and they differ only
 * in the first IDVInfo argument. Another holds a remembered loading state for
 * ReviewEmptyContentScreen, and the last builds the data-protection text from string resources,
 * turning two spans into tappable URL links. The lambdas share no state, so they can be drawn in
 * any order.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.verification

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.constellationTextLinkStyles
import com.galvedex.android.rachelapplication.lib.data.model.response.Address
import com.galvedex.android.rachelapplication.lib.data.model.response.CurrentResidence
import com.galvedex.android.rachelapplication.lib.data.model.uistate.IDVReviewInfoState
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.IDVInfo
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressState
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressStatus
import com.galvedex.android.rentalsapplications.pub.R

/**
 * Draws one ReviewInfoItem with a fixed label and value; its trailing lambda is empty, so tapping
 * the item does nothing.
 */
private val legalFirstNamePreview: @Composable() () -> Unit = {
    ReviewInfoItem(
        label = "Legal first name",
        value = "Rachel",
    ) {}
}

/**
 * Every data argument is null, so ReviewEmptyContentScreen draws with none of its values filled
 * in. showLoading is remembered so the same MutableState survives recomposition; it starts false
 * and nothing here changes it, so the screen never shows loading.
 */
private val reviewEmptyContentScreenPreview: @Composable() () -> Unit = {
    val showLoading = remember { mutableStateOf(false) }
    ReviewEmptyContentScreen(
        ssn = null,
        currentJob = null,
        incomeInfo = null,
        isEmploymentVerified = null,
        currentResidence = null,
        veriSafeVerificationStatus = null,
        addressVerificationStatus = null,
        yearsAtCurrentEmployer = null,
        pastHomeAddresses = null,
        veriSafeCtaState = null,
        loading = showLoading,
        modifier = Modifier.padding(horizontal = Constellation.size.spacing.default),
        onSubmitClicked = {},
    )
}

/**
 * The residence carries only an address; its status, time, verification and past-address fields
 * are null. The unnamed Long follows named arguments, which Kotlin allows only when it sits in its
 * declared position, so it must stay the third argument.
 */
private val identityReviewEmptyContentPreview: @Composable() () -> Unit = {
    IdentityReviewEmptyContentScreen(
        legalFullName =
            IDVReviewInfoState.Content(
                SectionProgressState.Enabled(
                    SectionProgressStatus.NOT_STARTED,
                    SectionProgressStatus.NOT_STARTED,
                    SectionProgressStatus.NOT_STARTED,
                    SectionProgressStatus.NOT_STARTED,
                    SectionProgressStatus.NOT_STARTED,
                    SectionProgressStatus.NOT_STARTED
                ),
                IDVInfo(
                    true,
                    "Rachel",
                    "",
                    "Parsons",
                    "4081119999",
                    CurrentResidence(
                        currentHomeStatus = null,
                        liveAtResidenceTime = null,
                        isHomeAddressVerified = null,
                        address =
                            Address(
                                city = "Elmont",
                                state = "NY",
                                zipCode = "110033",
                                streetAddress = "8163 Oakwood Dr.",
                            ),
                        pastHomeAddresses = null,
                        veriSafeVerificationStatus = null,
                    ),
                ),
            ),
        ssn = "123-45-6789",
        631152000000L,
        onSubmitClicked = {},
    )
}

/**
 * Uses the same data as the lambda above except that the first IDVInfo argument is false, so the
 * two differ only in that flag.
 */
private val identityReviewEmptyContentNotVerifiedPreview: @Composable() () -> Unit = {
    IdentityReviewEmptyContentScreen(
        legalFullName = IDVReviewInfoState.Content(
            SectionProgressState.Enabled(
                SectionProgressStatus.NOT_STARTED,
                SectionProgressStatus.NOT_STARTED,
                SectionProgressStatus.NOT_STARTED,
                SectionProgressStatus.NOT_STARTED,
                SectionProgressStatus.NOT_STARTED,
                SectionProgressStatus.NOT_STARTED
            ),
            IDVInfo(
                false,
                "Rachel",
                "",
                "Parsons",
                "4081119999",
                CurrentResidence(
                    currentHomeStatus = null,
                    liveAtResidenceTime = null,
                    isHomeAddressVerified = null,
                    address = Address(
                        city = "Elmont",
                        state = "NY",
                        zipCode = "110033",
                        streetAddress = "8163 Oakwood Dr.",
                    ),
                    pastHomeAddresses = null,
                    veriSafeVerificationStatus = null
                ),
            ),
        ),
        ssn = "123-45-6789",
        631152000000L,
        onSubmitClicked = {},
    )
}

/**
 * Draws three text blocks: two plain string resources, then one AnnotatedString built from plain
 * and linked pieces.
 */
internal val protectingYourDataPreview: @Composable() () -> Unit = {
    Text(
        text = stringResource(R.string.idv_protecting_your_data_body1),
    )
    Text(
        text = stringResource(R.string.idv_protecting_your_data_body2),
    )

    val annotatedText =
        buildAnnotatedString {
            // Pieces are appended in sentence order: body3_1, the linked privacy-policy text,
            // body3_2, the linked FAQ text and then body3_3; reordering the calls breaks the
            // sentence.
            append(stringResource(R.string.idv_protecting_your_data_body3_1))
            // withLink wraps only what its block appends in a LinkAnnotation.Url, so just the next
            // resource's text becomes tappable and opens its URL, styled by
            // constellationTextLinkStyles.
            withLink(
                LinkAnnotation.Url(
                    "https://policies.example/privacy-policy",
                    constellationTextLinkStyles()
                )
            ) {
                append(stringResource(R.string.idv_privacy_policy))
            }
            // Appended after the link block closes, so this text carries no link annotation.
            append(stringResource(R.string.idv_protecting_your_data_body3_2))
            // The second link covers only the FAQ text appended inside its block.
            withLink(
                LinkAnnotation.Url(
                    "https://support.example/hc/en-us/sections/360000067967-Rental-Applications",
                    constellationTextLinkStyles()
                )
            ) {
                append(stringResource(R.string.idv_protecting_your_data_faq))
            }
            // The closing piece ends the sentence outside any link.
            append(stringResource(R.string.idv_protecting_your_data_body3_3))
        }
    Text(
        text = annotatedText,
    )
}
