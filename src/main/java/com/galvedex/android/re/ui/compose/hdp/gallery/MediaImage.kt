/*
 * Renders one gallery image from a MediaImageState, loaded asynchronously with Coil, inside a
 * full-width box padded at the bottom by containerHeight. The image is clickable and reports its
 * photo URL to onMediaImageClick. When their state is present, a blur, a tag and an icon overlay
 * are layered over it. Coil's load events are forwarded with the photo URL and index, or with only
 * the state id on error. determineAlignment turns the tag's TagAlignment into a Compose Alignment.
 */
package com.galvedex.android.re.ui.compose.hdp.gallery

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageState
import com.galvedex.android.hdp.framework.ui.state.media.TagAlignment
import com.galvedex.android.re.ui.compose.hdp.utils.aspectRatioIfNotNull
import com.galvedex.android.re.ui.compose.hdp.utils.heightIfNotNull
import com.galvedex.android.re.ui.compose.hdp.utils.pxToDp
import com.galvedex.android.re.ui.compose.hdp.utils.versionProtectedBlur

@OptIn(ExperimentalComposeUiApi::class)
@Composable
public fun MediaImage(
  state: MediaImageState,
  onMediaImageClick: (String) -> Unit,
  modifier: Modifier = Modifier,
  containerHeight: Dp = dimensionResource(R.dimen.hero_divider_size),
  onLoading: (key: String, zOrder: Int?) -> Unit = { key, zOrder -> },
  onSuccess: (key: String, zOrder: Int?) -> Unit = { key, zOrder -> },
  onError: (key: String?) -> Unit = {},
) {
  Box(
    modifier = modifier
      .padding(bottom = containerHeight)
      .fillMaxWidth(),
  ) {
    // clickable comes first in the chain, so the click area also covers the top padding added
    // later. The test tag embeds the URL, so a URL u gives the tag "photo u".
    var imageModifier = Modifier
      .clickable(
        onClickLabel = state.onClickLabel,
        role = Role.Button,
        onClick = {
          onMediaImageClick(state.photoUrl)
        },
      )
      .heightIfNotNull(pxToDp(state.imageHeightPx))
      .fillMaxWidth()
      .padding(top = pxToDp(state.imagePaddingTopPx) ?: 0.dp)
      .aspectRatioIfNotNull(state.aspectRatio)
      .testTag(String.format("photo %s", state.photoUrl))

    // Copied to a local so the null check smart-casts. The blur is appended after the size and
    // aspect modifiers, so fillMaxSize only fills the space they leave.
    val imageBlur = state.imageBlur
    if (imageBlur != null) {
      imageModifier = imageModifier.then(
        Modifier.fillMaxSize().versionProtectedBlur(dimensionResource(imageBlur)),
      )
    }

    AsyncImage(
      model = state.photoUrl,
      contentDescription = state.contentDescription,
      modifier = imageModifier,
      error = state.errorResId?.let { painterResource(it) },
      onLoading = {
        onLoading(state.photoUrl, state.index)
      },
      onSuccess = {
        onSuccess(state.photoUrl, state.index)
      },
      onError = {
        onError(state.id)
      },
      alignment = state.imageAlignment,
      contentScale = state.imageScale,
    )

    val tagState = state.tagState
    if (tagState != null) {
      // matchParentSize sizes this box to the media box, so contentAlignment places the tag
      // relative to the whole image area.
      Box(
        modifier = Modifier
          .matchParentSize()
          .padding(tagState.paddingState.padding),
        contentAlignment = determineAlignment(tagState.tagAlignment),
      ) {
        MediaImageTag(
          state = tagState,
          modifier = if (tagState.isClickable) {
            // a clickable tag opens the image too, but stays out of accessibility since the image is already clickable
            Modifier
              .clickable {
                onMediaImageClick(state.photoUrl)
              }
              .semantics {
                invisibleToUser()
              }
          } else {
            Modifier
          },
        )
      }
    }

    val iconOverlayState = state.iconOverlayState
    if (iconOverlayState != null) {
      Box(
        modifier = Modifier
          .matchParentSize()
          .padding(iconOverlayState.paddingState.padding),
        contentAlignment = iconOverlayState.alignment,
      ) {
        // A null contentDescription keeps this decorative icon out of accessibility.
        Image(
          painter = painterResource(iconOverlayState.iconResId),
          contentDescription = null,
        )
      }
    }
  }
}

/**
 * The when is exhaustive, so a new TagAlignment value needs a branch here. Side values centre
 * vertically, for example START becomes CenterStart.
 */
private fun determineAlignment(alignment: TagAlignment): Alignment =
  when (alignment) {
    TagAlignment.TOP_START -> Alignment.TopStart
    TagAlignment.START -> Alignment.CenterStart
    TagAlignment.BOTTOM_START -> Alignment.BottomStart
    TagAlignment.TOP_CENTER -> Alignment.TopCenter
    TagAlignment.CENTER -> Alignment.Center
    TagAlignment.BOTTOM_CENTER -> Alignment.BottomCenter
    TagAlignment.TOP_END -> Alignment.TopEnd
    TagAlignment.END -> Alignment.CenterEnd
    TagAlignment.BOTTOM_END -> Alignment.BottomEnd
  }
