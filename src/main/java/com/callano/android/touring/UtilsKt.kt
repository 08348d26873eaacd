/*
 * Shared helpers. Lazy flags detect test environments by trying to load known runner classes once.
 * String helpers give null-or-blank fallbacks and substring ranges. A keyboard helper clears
 * Compose focus only while the IME is visible.
 */
@file:JvmName("UtilsKt")

package com.callano.android.touring

import android.view.View
import androidx.compose.ui.focus.FocusManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

val isRunningUiTest by lazy {
    try {
        Class.forName("com.callano.android.touring.ZgTourTestRunner")
        true
    } catch (e: ClassNotFoundException) {
        false
    }
}

val isRunningRobolectricUiTest by lazy {
    try {
        Class.forName("com.galvedex.android.touring.test.base.BaseRobolectricTest")
        true
    } catch (e: ClassNotFoundException) {
        false
    }
}

/**
 * True only when the JUnit runner class loads and the tour UI test runner does not, so UI test
 * runs are not counted as unit tests.
 */
val isRunningUnitTest by lazy {
    try {
        Class.forName("org.junit.runners.ParentRunner")
        !isRunningUiTest
    } catch (e: ClassNotFoundException) {
        false
    }
}

/**
 * Example: "abcde".indexOfRange("cd") gives 2..4, the start index through start plus length. A
 * missing substring gives IntRange.EMPTY.
 */
internal fun String.indexOfRange(string: String): IntRange {
    val i: Int
    if (indexOf(string).also { i = it } < 0) return IntRange.EMPTY
    return i..i + string.length
}

internal inline fun String?.ifNullOrBlank(defaultValue: () -> String): String {
    if (isNullOrBlank()) return defaultValue()
    return this
}

internal fun findNotNullOrBlank(vararg strings: String?): String? {
    for (string in strings) {
        if (!string.isNullOrBlank()) return string
    }
    return null
}

internal fun Boolean.trueOrNull() = if (this) true else null

/**
 * Clears focus if the IME is currently visible, otherwise it's no-op
 */
internal fun closeKeyboard(
    view: View,
    focusManager: FocusManager,
) {
    if (ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime()) == true) {
        focusManager.clearFocus()
    }
}
