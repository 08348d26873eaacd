/*
 * Holds the MappableItem the details screen shows; null until assigned, surviving configuration
 * changes.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import androidx.lifecycle.ViewModel

import com.galvedex.android.ui.base.mappable.MappableItem

class HomeDetailsViewModel : ViewModel() {
    var currentMappableItem: MappableItem? = null
}
