/*
 * Gives the ViewModel machinery HdpWebViewViewModel instances bound to the supplied latLongState.
 */
package com.galvedex.android.re.ui.compose.hdp.webview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class HdpWebViewViewModelFactory(
    private val latLongState: LatLongState?
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never checked, so this factory must only be asked for HdpWebViewViewModel.
        return HdpWebViewViewModel(latLongState = latLongState) as T
    }
}
