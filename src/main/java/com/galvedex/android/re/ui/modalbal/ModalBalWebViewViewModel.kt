/*
 * Holds the modal web view's data, home map item and analytics custom dimensions in a ViewModel so
 * they outlive configuration changes. Each value is null until it is set.
 */
package com.galvedex.android.re.ui.modalbal

import androidx.lifecycle.ViewModel
import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

class ModalBalWebViewViewModel : ViewModel() {
    var modalBalData: String? = null
    var homeMapItem: HomeMapItem? = null
    var customDimensions: Map<CustomVariable, String>? = null
}
