/*
 * Shows article resource content in a row that starts with the component's logo avatar, with an
 * author-and-date line above the content the caller passes in. AuthoredCard sets up the padding,
 * avatar and column, then calls AuthorDateHeader before invoking content, so the header always
 * sits on top. Both functions read only from ArticleResourceViewData.
 */
package com.galvedex.android.omp.components.resources.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.avatar.LogoAvatar

@Composable
fun AuthoredCard(modifier: Modifier = Modifier, viewData: ArticleResourceViewData, content: @Composable () -> Unit) {
    // The padding is chained onto the caller's modifier, so it is added after whatever that
    // modifier already holds.
    Box(
        modifier.padding(
            vertical = Constellation.size.spacing.tight,
            horizontal = Constellation.size.spacing.default
        ),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The logo and its content description come straight from viewData. Size S matches the
            // placeholder circle in ArticleResourceLoading.
            LogoAvatar(
                AvatarSize.S,
                avatarLogo = viewData.componentLogoBadge,
                contentDescription = viewData.componentLogoContentDescription
            )

            Column(
                Modifier.fillMaxWidth()
                    .padding(start = Constellation.size.spacing.default),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The header is called before content(), so the caller's composable is laid out
                // below the author line.
                AuthorDateHeader(viewData)
                content()
            }
        }
    }
}

@Composable
fun AuthorDateHeader(viewData: ArticleResourceViewData) {
    Text(
        text = buildAnnotatedString {
            append(viewData.authorText)
            // The space is appended even when no date follows, which leaves a trailing space after
            // the author.
            append(" ")
            // A blank date is skipped, so no empty styled span is added.
            if (viewData.lastUpdatedText.isNotBlank()) {
                // The bodySmall span style overrides the bold base style for the date only, so the
                // author stays bold while the date uses the smaller body style.
                withStyle(style = Constellation.textStyle.bodySmall.toSpanStyle()) {
                    append(viewData.lastUpdatedText)
                }
            }
        },
        style = Constellation.textStyle.bodyBold
    )
}
