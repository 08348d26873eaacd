package com.galvedex.android.illuminate.common.ui.compose

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.avatar.AvatarTone
import com.galvedex.android.constellation.lib.compose.m3.avatar.IconAvatar
import com.galvedex.android.constellation.lib.compose.m3.avatar.ImageAvatar
import com.galvedex.android.constellation.lib.compose.m3.avatar.TextAvatar
import com.galvedex.android.illuminate.common.ui.util.AvatarToneProvider
import com.galvedex.android.illuminate.featureflag.isZimVREnabled

import java.util.Locale

/***
 *A smart avatar component that automatically displays either text or other non-image fallback content when photo loading fails or is not valid.
 *This component depends on the ImageAvatar of Constellation to roughly determine whether the image is loaded successfully or not.
 * @param modifier Modifier for the image/text depending on the state
 * @param text The text to display when photo is not available
 * @param photoUrl URL of the photo to display
 * @param avatarSize Size of the avatar
 * @param toneKey toneKey for text avatar
 * @param tone AvatarTone to use for the avatar
 * @param number Optional number to display
 * @param contentDescription Optional content description
 * @param textColor Color of the text
 * @param backgroundColor Background color
 * @param iconColor Color of the icon
 * @param borderColor Color of the border
 * @param imageContent slot for the image content, shown while the photo is considered valid; invoking the
 * given callback switches the avatar to the text or icon fallback.
 */
@Composable
fun SmartAvatar(
    modifier: Modifier = Modifier,
    text: String?,
    photoUrl: String?,
    avatarSize: AvatarSize,
    toneKey: String? = null,
    tone: AvatarTone? = null,
    number: Int? = null,
    contentDescription: String? = null,
    textColor: Color = Constellation.color.text.neutral,
    backgroundColor: Color = Constellation.color.bg.neutral,
    iconColor: Color? = Constellation.color.icon.neutral,
    borderColor: Color = Constellation.color.bg.softest,
    @SuppressLint("ComposableLambdaParameterNaming") imageContent: @Composable (onClick: () -> Unit) -> Unit
) {
    // The state is true while the text or icon fallback is shown. It starts true for null, empty
    // or "nophoto" URLs. remember is keyed on photoUrl, so a new photoUrl at this call site resets
    // it.
    val isPhotoValid = remember(photoUrl) { mutableStateOf(isInvalidPhotoUrl(photoUrl)) }
    // toneKey is under feature flag
    // Handle both Enum and String inputs
    val avatarTone = if (isZimVREnabled()) {
        // An explicit tone wins over toneKey. With the flag off, no tone applies and the color
        // parameters are used instead.
        tone ?: toneKey?.let { AvatarToneProvider.getAvatarTone(it) }
    } else {
        null
    }
    // True means the fallback is shown, not the image.
    if (isPhotoValid.value) {
        // Blank text cannot give initials, so the icon fallback is used.
        if (!text.isNullOrBlank()) {
            if (avatarTone != null) {
                // textColor and backgroundColor are not passed here; the tone is given instead.
                TextAvatar(
                    size = avatarSize,
                    text = formatDisplayText(text),
                    modifier = modifier,
                    tone = avatarTone,
                    count = number,
                    label = contentDescription,
                    iconColor = iconColor,
                    borderColor = borderColor,
                )
            } else {
                TextAvatar(
                    size = avatarSize,
                    text = formatDisplayText(text),
                    modifier = modifier,
                    count = number,
                    label = contentDescription,
                    textColor = textColor,
                    backgroundColor = backgroundColor,
                    iconColor = iconColor,
                    borderColor = borderColor,
                )
            }
        } else {
            IconAvatar(
                avatarSize = avatarSize,
                modifier = modifier,
                tone = avatarTone ?: AvatarTone.Neutral
            )
        }
    } else {
        // The image slot may call back once to switch to the fallback. Nothing here sets the state
        // back to false.
        ImageAvatar(
            avatarSize = avatarSize,
            imageContent = { imageContent { isPhotoValid.value = true } },
            modifier = modifier,
            count = number,
            text = contentDescription,
            badgeIconColor = iconColor,
            backgroundColor = backgroundColor,
            borderColor = borderColor,
        )
    }
}

// A rough way to validate photo url
private fun isInvalidPhotoUrl(url: String?): Boolean {
    // This is a case-sensitive substring match anywhere in the URL.
    return url.isNullOrEmpty() || url.contains("nophoto")
}

/**
 * Format input text for display in the avatar:
 * - If the first character is a digit, return the first character followed by a "+"
 *   (e.g., "7" -> "7+").
 * - If the first character is not a digit, return a string composed of the first
 *   character of each of the first two words (e.g., "Jane Smith" -> "JS").
 */
private fun formatDisplayText(text: String): String {
    // Callers pass only non-blank text, so first() does not throw. "12 homes" gives "1+", keeping
    // only one digit.
    return if (text.first().isDigit()) {
        "${text.first()}+"
    } else {
        // This splits on single spaces, so "Jane  Smith" gives ["Jane", "", "Smith"] and the
        // result is "J".
        text.split(" ")
            .take(2)
            .joinToString("") { it.firstOrNull()?.toString()?.uppercase(Locale.ROOT) ?: "" }
            .ifEmpty {
                // This is reached only when the first two pieces are empty, as when the text
                // starts with two spaces.
                text.first().toString().uppercase(Locale.ROOT)
            }
    }
}
