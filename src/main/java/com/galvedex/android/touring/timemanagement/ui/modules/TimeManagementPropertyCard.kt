/*
 * Renders one property as a vertical card: an optional cropped photo, an optional info alert, a
 * title and subtitle, a tappable "learn more" link and a closing divider. The composable holds no
 * state of its own, and its content comes from its parameters and from string and drawable
 * resources. Tests can find the photo and the link by their test tags.
 */
package com.galvedex.android.touring.timemanagement.ui.modules

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType
import com.galvedex.android.submitflow.repo.models.SubmitFlowPhoto
import com.galvedex.android.touring.submitflow.timemanagement.impl.R.string
import com.galvedex.android.touring.submitflow.ui.components.toImageModel

/**
 * A null photo or alert leaves its block out, and a null subtitle shows as empty text; the
 * callback runs only when the link is tapped.
 */
@Composable
fun TimeManagementPropertyCard(
    photo: SubmitFlowPhoto?,
    title: String,
    subtitle: String?,
    alert: String?,
    onLearnMoreButtonClick: () -> Unit
) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When photo is null the whole image block is skipped, so not even the placeholder
        // appears.
        photo?.let {
            // One painter serves as both the loading placeholder and the error fallback, so a
            // failed load looks the same as the default image.
            val placeholderImage = painterResource(drawable.property_card_image_small_default)
            // The width fills the card and aspectRatio sets the height to width divided by
            // 2.1177466, so a 360 dp wide card gives an image about 170 dp tall; Crop fills that
            // box and trims the overflow.
            AsyncImage(
                model = photo.toImageModel(),
                contentDescription = stringResource(string.property_image_content_description),
                modifier = Modifier
                    .padding(vertical = Constellation.size.spacing.layout.tight)
                    .clip(RoundedCornerShape(4.dp))
                    .fillMaxWidth()
                    .aspectRatio(2.1177466f)
                    .testTag("TEST_TAG_IMAGE_PROPERTY_PICTURE"),
                placeholder = placeholderImage,
                error = placeholderImage,
                contentScale = ContentScale.Crop
            )
        }

        // A null, empty or whitespace-only alert shows nothing; any other text appears as an Info
        // alert with spacing below it.
        alert?.let {
            if (it.isNotBlank()) {
                InlineAlert(
                    message = it,
                    inlineAlertType = InlineAlertType.Info,
                    modifier = Modifier.padding(bottom = Constellation.size.spacing.layout.tight)
                )
            }
        }

        Text(
            text = title,
            style = Constellation.textStyle.headingXS,
        )

        // A null subtitle still lays out an empty Text with its top padding, so the gap before the
        // link stays the same.
        Text(
            text = subtitle ?: "",
            modifier = Modifier.padding(top = Constellation.size.spacing.tightest),
            style = Constellation.textStyle.body,
        )

        // Because clickable comes before padding, the padded space above the text is part of the
        // tap area.
        Text(
            text = stringResource(id = string.learn_more_button_text),
            style = Constellation.textStyle.bodyBold.copy(color = Constellation.color.text.link),
            modifier = Modifier
                .clickable { onLearnMoreButtonClick() }
                .padding(top = Constellation.size.spacing.layout.tight)
                .testTag("TEST_TAG_TEXT_LEARN_MORE")
        )

        // The vertical padding separates this card from whatever the parent places next.
        HorizontalLineDivider(
            modifier = Modifier.padding(vertical = Constellation.size.spacing.layout.default)
        )

    }
}
