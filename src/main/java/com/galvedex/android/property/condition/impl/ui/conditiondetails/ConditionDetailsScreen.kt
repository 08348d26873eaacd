/*
 * Shows the details of one property-condition component as a Compose screen.
 * ConditionDetailsScreen starts loading from its view model, collects uiState and switches between
 * a loading indicator, an error screen whose retry calls load() again, and
 * ConditionDetailsScreenContent. The top bar title comes from the view model's phase and
 * usePreviousPhase flag. The content lists each item's label, photo strip, optional condition tag,
 * notes and replacement cost, with dividers between items, and a private extension turns a cents
 * string into a dollar amount.
 */
package com.galvedex.android.property.condition.impl.ui.conditiondetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.placeholder
import com.galvedex.android.compose.common.CenteredLoadingIndicator
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.property.condition.impl.R
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionPhase
import com.galvedex.android.property.condition.impl.ui.conditiondetails.state.ConditionDetailsScreenState
import com.galvedex.android.property.condition.impl.ui.shared.ComponentHeader
import com.galvedex.android.property.condition.impl.ui.shared.PropertyConditionErrorScreen
import com.galvedex.android.property.condition.impl.ui.shared.PropertyConditionTopBar

@Composable
internal fun ConditionDetailsScreen(
    viewModel: ConditionDetailsScreenViewModel,
    onDismiss: () -> Unit
) {
    // Keyed on the constant Unit, so load() runs once when the screen enters composition and not
    // again on recomposition.
    LaunchedEffect(Unit) {
        viewModel.load()
    }

    // Title rule: MoveOut with usePreviousPhase gives the move-in report, MoveOut alone gives the
    // move-out report, and any other phase gives the move-in report.
    Scaffold(
        topBar = {
            PropertyConditionTopBar(
                title = if (viewModel.usePreviousPhase && viewModel.propertyConditionPhase == PropertyConditionPhase.MoveOut) {
                    stringResource(R.string.pcr_move_in_report)
                } else {
                    if (viewModel.propertyConditionPhase == PropertyConditionPhase.MoveOut)
                        stringResource(R.string.pcr_move_out_report)
                    else
                        stringResource(R.string.pcr_move_in_report)
                },
                navigationIconRes = ConstellationR.drawable.ic_cn_close_native_outline,
                onNavigationIconClicked = { onDismiss() }
            )
        }
    ) { padding ->
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        // Only the Content branch receives this modifier, so the loading and error composables are
        // laid out without the scaffold's padding.
        val modifier = Modifier.padding(padding)

        when (val s = state) {
            ConditionDetailsScreenState.Loading -> CenteredLoadingIndicator()

            is ConditionDetailsScreenState.Error -> {
                // s.message is a string resource id, resolved here, and retry calls the same
                // load() used on first entry.
                PropertyConditionErrorScreen(
                    message = stringResource(s.message),
                    onRetry = { viewModel.load() }
                )
            }

            is ConditionDetailsScreenState.Content -> {
                ConditionDetailsScreenContent(
                    content = s,
                    modifier = modifier
                )
            }
        }
    }
}

@Composable
internal fun ConditionDetailsScreenContent(
    content: ConditionDetailsScreenState.Content,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier.padding(horizontal = Constellation.size.spacing.default)
    ) {
        // The header and its divider share one lazy item. The plural form is chosen by
        // totalImages, which also fills the count, so 1 selects the singular form and 5 the plural
        // with 5 substituted.
        item {
            ComponentHeader(
                componentType = content.componentConditionDetails.componentType,
                header = content.componentConditionDetails.conditionName,
                subHeader = pluralStringResource(
                    R.plurals.pcr_images,
                    content.totalImages,
                    content.totalImages
                ),
                modifier = Modifier.padding(
                    top = Constellation.size.spacing.layout.default,
                    bottom = Constellation.size.spacing.layout.tight
                )
            )

            HorizontalLineDivider(
                modifier = Modifier.padding(vertical = Constellation.size.spacing.tighter),
                color = Constellation.color.border.muted
            )
        }

        // Each condition item emits all of its rows inside one lazy item, and the index is used
        // only to decide whether a trailing divider is drawn.
        itemsIndexed(content.componentConditionDetails.items) { index, item ->
            Text(
                modifier = Modifier.padding(vertical = Constellation.size.spacing.tighter),
                text = item.label,
                style = Constellation.textStyle.bodySmallBold
            )

            // Photos scroll horizontally in a nested row, so a long list of URLs does not grow the
            // column's height.
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Constellation.size.spacing.tightest),
                horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter)
            ) {
                // The placeholder also serves as the error image, so a failed load keeps showing
                // it. The size and clip come before the padding, so the bottom padding sits inside
                // the 103 dp clipped box.
                items(
                    items = item.photoUrls
                ) { imageUrl ->
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .placeholder(R.drawable.placeholder_image)
                            .error(R.drawable.placeholder_image)
                            .data(imageUrl)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier
                            .size(103.dp)
                            .clip(RoundedCornerShape(Constellation.size.radius.obj.sharp))
                            .padding(bottom = Constellation.size.spacing.tightest),
                        contentScale = ContentScale.Fit
                    )
                }
            }

            // A null tag type means no tag is drawn, and the condition's label string is resolved
            // only when a tag is shown.
            val conditionType = item.condition.toTagType()
            if (conditionType != null) {
                SmallTag(
                    text = stringResource(item.condition.toStringResourceId()),
                    tagType = conditionType,
                    modifier = Modifier.padding(vertical = Constellation.size.spacing.tighter)
                )
            }

            // isNullOrBlank skips null, empty and whitespace-only notes, and the smart cast lets
            // notes be passed as the format argument.
            if (!item.notes.isNullOrBlank()) {
                Text(
                    text = stringResource(R.string.pcr_note, item.notes),
                    modifier = Modifier.padding(bottom = Constellation.size.spacing.default),
                    style = Constellation.textStyle.body
                )
            }

            if (!item.replacementCost.isNullOrBlank()) {
                Text(
                    text = stringResource(
                        R.string.pcr_replacement_cost_colon,
                        item.replacementCost.toDollarsAndCents()
                    ),
                    modifier = Modifier.padding(bottom = Constellation.size.spacing.default),
                    style = Constellation.textStyle.body
                )
            }

            // Draws dividers only between items: with three items, indices 0 and 1 get one and
            // index 2 (lastIndex) does not.
            if (index < content.componentConditionDetails.items.lastIndex) {
                HorizontalLineDivider(
                    modifier = Modifier.padding(vertical = Constellation.size.spacing.tighter),
                    color = Constellation.color.border.muted
                )
            }
        }
    }
}

/**
 * Works on the string's characters alone. It does no parsing, so characters that are not digits
 * pass through unchanged.
 */
private fun String.toDollarsAndCents(): String {
    // the string holds an amount in cents; its last two digits are the cents
    val cents = takeLast(2)
    // For one or two characters there are no dollar digits, so "5" becomes $0.05 and "99" becomes
    // $0.99.
    if (length < 3) {
        // padStart turns a single cents digit such as "5" into "05".
        return "$0.${cents.padStart(2, '0')}"
    }
    // format dollars in US style ($1,000) regardless of the current device's locale settings
    val dollars = dropLast(2)
        .reversed()
        .chunked(3)
        .joinToString(",")
        .reversed()
    // Worked example: "123456789" drops its last two characters to give "1234567", which is
    // reversed to "7654321", chunked into "765", "432" and "1", and joined as "765,432,1".
    // Reversed back, that is "1,234,567", giving $1,234,567.89.
    return "${'$'}${dollars}.$cents"
}
