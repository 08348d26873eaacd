/*
 * Maps the server keyboard type enum to a Compose KeyboardType. Each of the six listed values has
 * a direct match, and anything else becomes Text.
 */
package com.galvedex.android.callscheduler.ui.mapper

import androidx.compose.ui.text.input.KeyboardType
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceAndroidKeyboardType

/**
 * Extension function to convert a [ZHLExperienceAndroidKeyboardType] from the GraphQL schema into a Compose [KeyboardType].
 *
 */
internal fun ZHLExperienceAndroidKeyboardType?.convert(): KeyboardType {
    return when (this) {
        ZHLExperienceAndroidKeyboardType.EMAIL -> KeyboardType.Email
        ZHLExperienceAndroidKeyboardType.NUMBER -> KeyboardType.Number
        ZHLExperienceAndroidKeyboardType.PASSWORD -> KeyboardType.Password
        ZHLExperienceAndroidKeyboardType.PHONE -> KeyboardType.Phone
        ZHLExperienceAndroidKeyboardType.TEXT -> KeyboardType.Text
        ZHLExperienceAndroidKeyboardType.URI -> KeyboardType.Uri
        // Both null and any constant not listed here map to Text. The else branch means such
        // values never fail and always get a plain text keyboard.
        null -> KeyboardType.Text
        else -> KeyboardType.Text
    }
}
