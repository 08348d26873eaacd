package com.galvedex.android.re.ui.homesmapscreen

import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Posted on the default EventBus when the homes list drawer's bottom sheet changes state; the
 * behaviour carries the new state.
 */
class BottomSheetBehaviorStateChangeEvent(val bottomSheetBehavior: BottomSheetBehavior<*>?)
