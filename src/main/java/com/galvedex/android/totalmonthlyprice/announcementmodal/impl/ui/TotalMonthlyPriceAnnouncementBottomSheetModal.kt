/*
 * Shows an announcement modal bottom sheet while the view model's showModal state is true. The
 * entry composable observes that state, routes sheet dismissal to hideModal and the learn-more
 * button to onLearnMoreClicked, and hands layout to the content composable. The content stacks an
 * illustration, heading, body paragraph, fine print and a full-width button in a centered,
 * scrollable column. The body paragraph places a savings icon inside the text by pairing a
 * placeholder key in the annotated string with an entry of the same key in the Text's
 * inlineContent map.
 */
package com.galvedex.android.totalmonthlyprice.announcementmodal.impl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Savings
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.image.ConstellationIllustration
import com.galvedex.android.totalmonthlyprice.announcementmodal.impl.R
import com.galvedex.android.totalmonthlyprice.announcementmodal.impl.viewmodel.AnnouncementModalViewModel
import tangle.viewmodel.compose.tangleViewModel

@Composable
fun TotalMonthlyPriceAnnouncementBottomSheetModal() {
    val viewModel = tangleViewModel<AnnouncementModalViewModel>()
    // Collection pauses while the lifecycle is below STARTED, and each change of the flag
    // recomposes this function, adding or removing the sheet.
    val showModal by viewModel.showModal.collectAsStateWithLifecycle()
    if (showModal) {
        // The sheet state is created only while showModal is true, so every showing starts from a
        // fresh state; skipPartiallyExpanded makes the sheet open straight to full height.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // Keyed on the view model, so the same callback instance survives recompositions and is
        // rebuilt only if a different view model instance is returned.
        val dismiss: () -> Unit = remember(viewModel) { viewModel::hideModal }
        StyledModalBottomSheet(
            onDismissRequest = { dismiss() },
            sheetState = sheetState,
        ) {
            val onLearnMoreClicked = remember(viewModel) { viewModel::onLearnMoreClicked }
            // The content takes only a callback, not the view model, so it can be rendered on its
            // own.
            TotalMonthlyPriceAnnouncementModalContent(onLearnMoreClicked)
        }
    }
}

@Composable
fun TotalMonthlyPriceAnnouncementModalContent(
    onLearnMoreClicked: () -> Unit,
) {
    // navigationBarsPadding keeps the bottom button clear of the system navigation bar, and
    // verticalScroll lets the column scroll when its content is taller than the sheet, such as on
    // small screens or with large font scaling.
    Column(
        modifier =
            Modifier.padding(horizontal = Constellation.size.spacing.deviceMarginMobile, vertical = 0.dp)
                .navigationBarsPadding()
                .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the illustration as decorative for accessibility; size
        // comes before padding, so the padding sits inside the xxl box and shrinks the drawn
        // image.
        AsyncImage(
            model = ConstellationIllustration.Spot.ClaimProperties.imageUrl120(),
            contentDescription = null,
            modifier =
                Modifier
                    .size(Constellation.size.dimension.obj.xxl)
                    .padding(
                        top = Constellation.size.spacing.default,
                        bottom = Constellation.size.spacing.default,
                    ),
        )
        Text(
            stringResource(R.string.tmp_announcement_modal_heading),
            style = Constellation.textStyle.headingXS,
            textAlign = TextAlign.Center,
            modifier =
                Modifier.padding(
                    bottom = Constellation.size.spacing.default,
                ),
        )
        TotalMonthlyPriceAnnouncementModalBody(modifier = Modifier.padding(bottom = Constellation.size.spacing.default))
        Text(
            stringResource(R.string.tmp_announcement_modal_fine_print),
            style = Constellation.textStyle.finePrint,
            textAlign = TextAlign.Center,
            modifier =
                Modifier.padding(
                    bottom = Constellation.size.spacing.looser,
                ),
        )
        // fillMaxWidth is applied before padding, so the bottom padding adds space below the
        // full-width button rather than narrowing it.
        StyledFilledButton(
            state = ButtonState(stringResource(id = R.string.tmp_learn_more)),
            modifier =
                Modifier.fillMaxWidth().padding(
                    bottom = Constellation.size.spacing.default,
                ),
            onClick = onLearnMoreClicked,
        )
    }
}

@Composable
private fun TotalMonthlyPriceAnnouncementModalBody(modifier: Modifier = Modifier) {
    // Key must match the one used in getBodyTextAnnotatedString
    val inlineContent: Map<String, InlineTextContent> =
        mapOf(
            "inlineContent" to
                InlineTextContent(
                    Placeholder(
                        width = 6.4.em,
                        height = 1.5.em,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.Center,
                    ),
                ) {
                    // The icon fills the placeholder, whose size is in em and so scales with the
                    // body font size: at a 16sp font the slot is 102.4sp wide and 24sp tall.
                    Icon(
                        imageVector = Icons.Filled.Savings,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                    )
                },
        )

    val bodyText = getBodyTextAnnotatedString()

    Text(
        text = bodyText,
        modifier = modifier,
        style = Constellation.textStyle.body,
        inlineContent = inlineContent,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun getBodyTextAnnotatedString(): AnnotatedString {
    // The three pieces are joined in order with no separators added, so any spacing around the
    // inline icon must come from the string resources themselves.
    val bodyText = buildAnnotatedString {
        append(stringResource(R.string.tmp_announcement_modal_body_1))
        // The tmp_total_price string is the alternate text for the inline icon, standing for it in
        // the annotated text and for accessibility services.
        appendInlineContent("inlineContent", stringResource(R.string.tmp_total_price))
        append(stringResource(R.string.tmp_announcement_modal_body_2))
    }
    return bodyText
}
