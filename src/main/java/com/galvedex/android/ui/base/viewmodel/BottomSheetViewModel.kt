/*
 * Holds a replaceable bottom-sheet state in a ViewModel, along with an optional callback and a
 * rounded flag.
 */
package com.galvedex.android.ui.base.viewmodel

import androidx.lifecycle.ViewModel

open class BottomSheetViewModel(private var _state: IBottomSheetState, val callback: (() -> Unit)? = null, val rounded: Boolean = false) : ViewModel() {
    var state: IBottomSheetState
        get() = _state
        set(value) {
            _state = value
        }
}
