/*
 * Converts the nullable GraphQL Boltron text-style and color enums into the TextFormView enums
 * that form views use, with a fallback for missing or unrecognised values.
 */
@file:JvmName("BoltronFormViewExtensionsKt")

package com.galvedex.android.buyingpower.data.local.boltron

import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIColor
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITextStyle
import com.galvedex.android.zhl.boltron.formview.components.displayonly.TextFormView

/**
 * The `when` names every constant plus null and has no `else`, so a new schema constant will fail
 * to compile here; UNKNOWN__ and null fall back to BODY_EXTRA_SMALL.
 */
fun BoltronUITextStyle?.toFormViewTextStyle(): TextFormView.BoltronTextStyle {
    return when (this) {
        BoltronUITextStyle.BODY -> TextFormView.BoltronTextStyle.BODY
        BoltronUITextStyle.BODY_BOLD -> TextFormView.BoltronTextStyle.BODY_BOLD
        BoltronUITextStyle.BODY_SMALL -> TextFormView.BoltronTextStyle.BODY_SMALL
        BoltronUITextStyle.BODY_SMALL_BOLD -> TextFormView.BoltronTextStyle.BODY_SMALL_BOLD
        BoltronUITextStyle.BODY_EXTRA_SMALL -> TextFormView.BoltronTextStyle.BODY_EXTRA_SMALL
        BoltronUITextStyle.BODY_EXTRA_SMALL_BOLD -> TextFormView.BoltronTextStyle.BODY_EXTRA_SMALL_BOLD
        BoltronUITextStyle.UNKNOWN__, null -> TextFormView.BoltronTextStyle.BODY_EXTRA_SMALL
    }
}

/**
 * Only NEUTRAL and ACCENT_BLUE keep their color; any other value, null included, becomes SUBTLE
 * through the `else`.
 */
fun BoltronUIColor?.toFormViewColor(): TextFormView.BoltronColor {
    return when (this) {
        BoltronUIColor.NEUTRAL -> TextFormView.BoltronColor.NEUTRAL
        BoltronUIColor.ACCENT_BLUE -> TextFormView.BoltronColor.ACCENT_BLUE
        else -> TextFormView.BoltronColor.SUBTLE
    }
}
