/*
 * Renders an article resource as a tappable card with an image, date, title and call-to-action
 * button, all read from ArticleResourceViewData. ArticleResource places ArticleCard inside
 * AuthoredCard and hands the same viewData to both. ArticleCard stacks its content in one Column,
 * and both the card body and its button report taps through actions.ctaOnClick with the cta link
 * URL. Neither composable holds state, so what is shown changes only when new viewData arrives.
 */
package com.galvedex.android.omp.components.resources.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import coil3.compose.SubcomposeAsyncImage

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedNeutralCard
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.omp.OmpAction

/**
 * The caller's modifier is applied only to the outer AuthoredCard; the nested ArticleCard is
 * called without one and so uses its default Modifier.
 */
@Composable
fun ArticleResource(
    modifier: Modifier = Modifier,
    viewData: ArticleResourceViewData,
    actions: OmpAction.SingleCTAAction
) {
    AuthoredCard(
        modifier = modifier,
        viewData = viewData
    ) {
        ArticleCard(viewData = viewData, actions = actions)
    }
}

@Composable
fun ArticleCard(
    modifier: Modifier = Modifier,
    viewData: ArticleResourceViewData,
    actions: OmpAction.SingleCTAAction
) {
    // Tapping anywhere on the card and tapping the button below both pass cta.linkUrl to
    // ctaOnClick, so either tap does the same thing.
    ElevatedNeutralCard(
        modifier = modifier
            .padding(top = Constellation.size.spacing.tightest)
            .clickable(
                onClick = {
                    actions.ctaOnClick.invoke(viewData.cta.linkUrl)
                }
            )
    ) {
        // Children are laid out top to bottom in call order: image box, date tag, title, then
        // button.
        Column {
            // An aspect ratio of 1.77 is close to 16:9, so a 320dp-wide card gets a box about
            // 181dp tall. Padding comes after aspectRatio, so it insets the image inside that
            // sized box. There is no bottom padding, which leaves the image directly above the
            // tag.
            Box(
                modifier = Modifier
                    .aspectRatio(1.77f)
                    .padding(
                        start = Constellation.size.spacing.default,
                        top = Constellation.size.spacing.default,
                        end = Constellation.size.spacing.default
                    ),
                contentAlignment = Alignment.Center
            ) {
                // While the image at bodyImageUrl loads, a progress spinner fills the slot,
                // centred by the Box's contentAlignment.
                SubcomposeAsyncImage(
                    model = viewData.bodyImageUrl,
                    contentDescription = viewData.bodyImageContentDescription,
                    loading = {
                        CircularProgressIndicator()
                    },
                    error = {
                    }
                )
            }
            // The date text is shown as a gray tag, padded vertically to separate it from the
            // image and the title.
            SmallTag(
                text = viewData.dateText,
                tagType = TagType.GRAY,
                modifier = Modifier.padding(
                    horizontal = Constellation.size.spacing.default,
                    vertical = Constellation.size.spacing.tight
                )
            )
            Text(
                text = viewData.titleText,
                style = Constellation.textStyle.headingXS,
                modifier = Modifier.padding(
                    horizontal = Constellation.size.spacing.default
                )
            )
            // The button's side padding is tighter than the default spacing used by the tag and
            // title, and its bottom padding closes off the card.
            StyledBareButton(
                state = ButtonState(text = viewData.cta.text),
                modifier = Modifier.padding(
                    start = Constellation.size.spacing.tighter,
                    top = Constellation.size.spacing.tighter,
                    end = Constellation.size.spacing.tighter,
                    bottom = Constellation.size.spacing.tight
                ),
                onClick = {
                    actions.ctaOnClick.invoke(viewData.cta.linkUrl)
                }
            )
        }
    }
}
