package com.galvedex.android.illuminate.common.ui.text

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.resource.provider.QuantityStringProvider
import com.galvedex.android.resource.provider.StringProvider

// a helper function to allow us to easily get the string in composables and ViewModels, since
// they are different. If resolving a string from a ViewModel then the non-composable overload
// should be used.
@Composable
fun UiText.resolve(): String {
    // UiText is sealed, so this when must cover every subtype; a new subtype has to be added here
    // and in the provider-based overload.
    return when (this) {
        is UiText.Resource -> stringResource(resId, *formatArgs.toTypedArray())
        is UiText.Plain -> value
        is UiText.Plural -> pluralStringResource(
            resId,
            quantity,
            *formatArgs.toTypedArray()
        )

        is UiText.Combined -> texts.map { it.resolve() }.joinToString(separator)
    }
}

/**
 * Non-Composable version for use within ViewModels, utilities and non-@Composable classes.
 * This is a workaround because traditional StringResource() is @Composable only.
 *
 * The function itself is a more verbose version of the composable resolve function. We don't specifically
 * call stringResource() because this is not a composable context, so we are limited to
 * using the providers to get the string.
 **/
fun UiText.resolve(
    stringProvider: StringProvider,
    quantityStringProvider: QuantityStringProvider
): String {
    return when (this) {
        is UiText.Resource -> stringProvider.getString(resId, *formatArgs.toTypedArray())
        is UiText.Plain -> value
        is UiText.Plural -> quantityStringProvider.getQuantityString(
            resId,
            quantity,
            *formatArgs.toTypedArray()
        )

        is UiText.Combined -> texts.joinToString(separator) {
            // Nested Combined texts resolve recursively with the same providers, so any depth of
            // nesting works.
            it.resolve(stringProvider, quantityStringProvider)
        }
    }
}

/**
 * A type-safe, ViewModel-friendly way to represent UI text.
 * It can represent resources, plurals, or a simple string.
 */
sealed interface UiText {
    data class Resource(@StringRes val resId: Int, val formatArgs: List<Any> = emptyList()) :
        UiText

    data class Plain(val value: String) : UiText
    /**
     * quantity only picks the plural form; if the string shows the number, it must also be passed
     * in formatArgs.
     */
    data class Plural(
        @PluralsRes val resId: Int,
        val quantity: Int,
        val formatArgs: List<Any>
    ) : UiText

    /**
     * An empty texts list resolves to an empty string, and the separator appears only between
     * items.
     */
    data class Combined(val texts: List<UiText>, val separator: String) : UiText
}
