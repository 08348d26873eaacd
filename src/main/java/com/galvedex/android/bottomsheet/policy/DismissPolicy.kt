package com.galvedex.android.bottomsheet.policy

import com.galvedex.android.bottomsheet.core.BottomSheetConfig

/**
 * How the user may close a sheet.
 */
enum class DismissPolicy {
    /** Only the close button or a tap on the scrim (or back) closes the sheet; swiping does not. */
    CloseOrScrim,
}

fun DismissPolicy.allowsSwipe(): Boolean = when (this) {
    DismissPolicy.CloseOrScrim -> false
}

fun DismissPolicy.allowsScrimOrBack(): Boolean = when (this) {
    DismissPolicy.CloseOrScrim -> true
}

/** A config without its own dismiss policy may be swiped away exactly when it is dismissible. */
fun BottomSheetConfig.allowsSwipe(): Boolean = isDismissible

/** A config without its own dismiss policy closes on scrim or back exactly when it is dismissible. */
fun BottomSheetConfig.allowsScrimOrBack(): Boolean = isDismissible
