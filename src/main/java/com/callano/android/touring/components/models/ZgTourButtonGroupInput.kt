package com.callano.android.touring.components.models

import com.callano.android.touring.components.buttongroup.ZgTourButtonGroupData

/**
 * A button group component's value: the group with its current selection.
 */
data class ZgTourButtonGroupInput(override val value: ZgTourButtonGroupData) : ZgTourInput<ZgTourButtonGroupData>
