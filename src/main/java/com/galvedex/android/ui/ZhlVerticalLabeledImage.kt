/*
 * Stacks an image above a markdown header and an optional subheader and body, all centered in one
 * column. When imageUrl is given the image loads remotely, with the drawable as its fallback;
 * otherwise the drawable is drawn directly. Text styles step down from header to subheader to
 * body.
 */
package com.galvedex.android.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import coil3.compose.AsyncImage
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.ui.components.labels.ZhlMarkDownText
import com.galvedex.android.zhl.ui.R

/**
 * imageRes is required even when imageUrl is set because it supplies the error painter;
 * onLinkClick defaults to a no-op, so a caller must pass a handler for body links to do anything.
 */
@Composable
public fun ZhlVerticalLabeledImage(
    modifier: Modifier = Modifier,
    @DrawableRes imageRes: Int,
    imageUrl: String? = null,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
    header: String,
    headerTextAlign: TextAlign = TextAlign.Center,
    subheader: String? = null,
    subheaderTextAlign: TextAlign = TextAlign.Center,
    body: String? = null,
    bodyTextAlign: TextAlign = TextAlign.Center,
    onLinkClick: (url: String) -> Unit = { _ -> },
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        // The row fills the width so horizontalArrangement alone decides where the image sits, for
        // example Arrangement.Start pins it to the left edge instead of the default centre.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = horizontalArrangement, verticalAlignment = Alignment.CenterVertically) {
            if (imageUrl != null) {
                // No placeholder is passed, so the drawable appears only once the load fails, not
                // while it is in progress.
                AsyncImage(
                    model = imageUrl,
                    contentDescription = stringResource(id = R.string.zhl_contextual_image_description),
                    error = painterResource(id = imageRes),
                )
            } else {
                Image(
                    painter = painterResource(imageRes),
                    contentDescription = stringResource(id = R.string.zhl_contextual_image_description),
                )
            }
        }

        // Header
        ZhlMarkDownText(
            text = header,
            color = Constellation.color.text.neutral,
            style = Constellation.textStyle.headingXS,
            textAlign = headerTextAlign,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = Constellation.size.spacing.tight),
        )

        // Sub Header
        if (subheader != null) {
            // Only null skips the subheader; an empty string still emits the text with its top
            // padding.
            ZhlMarkDownText(
                text = subheader,
                color = Constellation.color.text.neutral,
                style = Constellation.textStyle.headingSmall,
                textAlign = subheaderTextAlign,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = Constellation.size.spacing.tight),
            )
        }

        // Body
        if (body != null) {
            // The body is the only text given the link callback, and it sits under the smaller
            // tighter spacing rather than tight.
            ZhlMarkDownText(
                text = body,
                color = Constellation.color.text.neutral,
                style = Constellation.textStyle.body,
                textAlign = bodyTextAlign,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = Constellation.size.spacing.tighter),
                onLinkClicked = onLinkClick,
            )
        }
    }
}
