/*
 * Shows the error state of an article resource as a placeholder article card with a retry card
 * inside. ArticleError builds placeholder view data marked as an error and hands it to
 * AuthoredCard along with ArticleErrorRetry. That retry card stacks a fallback image above
 * RetryBox. The caller's retryCta is passed unchanged through all three functions to the alert's
 * action button.
 */
package com.galvedex.android.omp.components.resources.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedNeutralCard
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType
import com.galvedex.android.omp.components.ui.OmpFallbackImage
import com.galvedex.android.omp.impl.R

@Composable
fun ArticleError(
    modifier: Modifier = Modifier,
    placementName: String = "",
    retryCta: () -> Unit = {},
) {

    // These strings are read here because stringResource is composable and cannot be called inside
    // remember's calculation lambda.
    val logoDesc = stringResource(R.string.omp_resources_logo_desc)
    val author = stringResource(R.string.omp_resources_author)
    val imageDesc = stringResource(R.string.omp_resources_image_desc)

    // Placeholder article data shown behind the retry card
    val viewData =
        remember {
            // Built only on first composition; a later placement or string change is not picked up,
            // since remember has no keys.
            ArticleResourceViewData(
                placementName = placementName,
                componentLogoBadge = ConstellationR.drawable.ic_cn_zillow_symbol,
                componentLogoContentDescription = logoDesc,
                authorText = author,
                lastUpdatedText = "",
                bodyImageUrl = null,
                bodyImageContentDescription = imageDesc,
                dateText = "",
                titleText = "",
                cta = ArticleResourceCta("", ""),
                exception = null,
                isError = true,
            )
        }
    // The trailing lambda supplies the retry card as the card's content, and viewData carries
    // isError = true.
    AuthoredCard(modifier, viewData) { ArticleErrorRetry(retryCta = retryCta) }
}

/**
 * The small top padding separates this card from whatever AuthoredCard draws above it.
 */
@Composable
fun ArticleErrorRetry(modifier: Modifier = Modifier, retryCta: () -> Unit) =
    ElevatedNeutralCard(modifier.padding(top = Constellation.size.spacing.tightest)) {
        Column(horizontalAlignment = Alignment.Start) {
            // aspectRatio 1.77f sets height to width divided by 1.77, so a 354dp-wide box is 200dp
            // tall; the padding is applied inside that size, and there is no bottom padding
            // because RetryBox pads itself.
            Box(
                Modifier
                    .aspectRatio(1.77f)
                    .padding(start = Constellation.size.spacing.default,
                    top = Constellation.size.spacing.default,
                    end = Constellation.size.spacing.default),
                contentAlignment = Alignment.Center
            ) { OmpFallbackImage() }
            RetryBox(retryCta = retryCta)
        }
    }


@Composable
fun RetryBox(modifier: Modifier = Modifier, retryCta: () -> Unit = {}) {
    // With the default empty retryCta, the action button still shows but does nothing when tapped.
    InlineAlert(
        message = stringResource(R.string.omp_resources_error_title),
        inlineAlertType = InlineAlertType.Critical,
        modifier = modifier.padding(Constellation.size.spacing.default),
        primaryActionLabel = stringResource(R.string.omp_resources_error_cta_text),
        onPrimaryAction = retryCta
    )
}
