package com.galvedex.android.ui.compose.common.state

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString

/**
 * What a message dialog shows: the message (links in it are reported through
 * [onMessageUrlClicked] with the clicked offset), an optional title and an optional tinted icon.
 */
data class DialogMessageState(
    val message: AnnotatedString,
    val title: String? = null,
    @DrawableRes val iconResId: Int? = null,
    val iconColor: Color = Color.Unspecified,
    val onMessageUrlClicked: (Int) -> Unit = {},
) {
    constructor(message: String, title: String? = null, @DrawableRes iconResId: Int? = null) :
        this(AnnotatedString(message), title, iconResId)
}
