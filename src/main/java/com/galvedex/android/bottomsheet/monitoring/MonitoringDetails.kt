package com.galvedex.android.bottomsheet.monitoring

import com.galvedex.android.bottomsheet.core.BottomSheetConfig
import com.galvedex.android.bottomsheet.result.SheetResult
import com.galvedex.android.bottomsheet.slots.BottomSheetSlots

/** The sheet's type as monitored: the name of its config class. */
internal fun detectSheetType(config: BottomSheetConfig): String =
    config::class.java.simpleName

/** The populated slots of a slot sheet: its header when set, its body, and its actions when set. */
internal fun countSlotComponents(config: BottomSheetSlots): Int =
    listOfNotNull(config.header, config.body, config.actions).size

internal val SheetResult.category: ResultType
    get() = when (this) {
        SheetResult.Confirmed -> ResultType.CONFIRMED
        SheetResult.Cancelled -> ResultType.CANCELLED
    }

// The sheet results carry no form fields, selected items or component ids, and errors carry no
// code, so these report none.

internal fun extractFieldCount(result: SheetResult): Int = 0

internal fun extractFieldPresence(result: SheetResult): Map<String, Boolean> = emptyMap()

internal fun extractItemCount(result: SheetResult): Int = 0

internal fun extractHasSelection(result: SheetResult): Boolean = false

internal fun extractElementId(result: SheetResult): String? = null

internal fun extractErrorCode(error: Throwable): String? = null
