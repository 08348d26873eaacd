package com.galvedex.android.constellation.lib.compose.style.tier3

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Each group is held in Compose state, so composables that read a group recompose when it is
 * replaced. Setters are internal, so only this module can swap a group in place; other callers
 * build a new instance with copy.
 */
@Immutable
class ConstellationT3Sizes(
    toast: ToastSizes = ToastSizes(),
    tooltipPlain: TooltipPlainSizes = TooltipPlainSizes(),
    tooltipRich: TooltipRichSizes = TooltipRichSizes(),
    smallTag: SmallTagSizes = SmallTagSizes(),
    datePicker: DatePickerSizes = DatePickerSizes(),
    timePicker: TimePickerSizes = TimePickerSizes(),
    topAppBar: TopAppBarSizes = TopAppBarSizes(),
) {
    var toast: ToastSizes by mutableStateOf(toast)
        internal set

    var tooltipPlain: TooltipPlainSizes by mutableStateOf(tooltipPlain)
        internal set

    var tooltipRich: TooltipRichSizes by mutableStateOf(tooltipRich)
        internal set

    var smallTag: SmallTagSizes by mutableStateOf(smallTag)
        internal set

    var datePicker: DatePickerSizes by mutableStateOf(datePicker)
        internal set

    var timePicker: TimePickerSizes by mutableStateOf(timePicker)
        internal set

    var topAppBar: TopAppBarSizes by mutableStateOf(topAppBar)
        internal set

    /**
     * Every default is Dp.Unspecified or a square corner, so ToastSizes() on its own carries no
     * usable sizes until a theme fills them in.
     */
    @Immutable
    data class ToastSizes(
        val shape: RoundedCornerShape = RoundedCornerShape(0.dp),
        val padding: ToastPaddingElements = ToastPaddingElements(),
        val gap: ToastGapElements = ToastGapElements(),
        val leadingIconSize: Dp = Dp.Unspecified,
        val trailingIconSize: Dp = Dp.Unspecified,
        val elevation: Dp = Dp.Unspecified,
    ) {
        @Immutable
        data class ToastPaddingElements(
            val horz: Dp = Dp.Unspecified,
            val horzWithTrailingIcon: Dp = Dp.Unspecified,
            val vert: Dp = Dp.Unspecified,
            val contentVert: Dp = Dp.Unspecified,
        )

        @Immutable
        data class ToastGapElements(
            val leading: Dp = Dp.Unspecified,
            val trailing: Dp = Dp.Unspecified,
        )
    }

    @Immutable
    data class TooltipPlainSizes(
        val paddingHorz: Dp = Dp.Unspecified,
        val paddingVert: Dp = Dp.Unspecified,
        val shape: RoundedCornerShape = RoundedCornerShape(0.dp),
    )

    @Immutable
    data class TooltipRichSizes(
        val shape: RoundedCornerShape = RoundedCornerShape(0.dp),
        val elevation: Dp = Dp.Unspecified,
    )

    @Immutable
    data class SmallTagSizes(
        val shape: RoundedCornerShape = RoundedCornerShape(0.dp),
        val paddingHorz: Dp = Dp.Unspecified,
        val paddingVert: Dp = Dp.Unspecified,
    )

    @Immutable
    data class TimePickerSizes(
        val dialogShape: RoundedCornerShape = RoundedCornerShape(0.dp),
    )

    @Immutable
    data class TopAppBarSizes(
        val gapActionButtonHorz: Dp = Dp.Unspecified,
        val gapFlexAreaHorz: Dp = Dp.Unspecified,
        val gapFlexAreaVert: Dp = Dp.Unspecified,
    )

    /**
     * Written by hand because the groups are delegated state properties, not constructor
     * properties, so no data-class copy exists. It returns a new instance and never changes this
     * one.
     */
    fun copy(
        toast: ToastSizes = this.toast,
        tooltipPlain: TooltipPlainSizes = this.tooltipPlain,
        tooltipRich: TooltipRichSizes = this.tooltipRich,
        smallTag: SmallTagSizes = this.smallTag,
        datePicker: DatePickerSizes = this.datePicker,
        timePicker: TimePickerSizes = this.timePicker,
        topAppBar: TopAppBarSizes = this.topAppBar,
    ): ConstellationT3Sizes {
        return ConstellationT3Sizes(
            toast = toast,
            tooltipPlain = tooltipPlain,
            tooltipRich = tooltipRich,
            smallTag = smallTag,
            datePicker = datePicker,
            timePicker = timePicker,
            topAppBar = topAppBar,
        )
    }

    /**
     * Compares the current value of each group. Two instances are equal when all seven groups
     * match, whatever their identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConstellationT3Sizes) return false
        if (toast != other.toast) return false
        if (tooltipPlain != other.tooltipPlain) return false
        if (tooltipRich != other.tooltipRich) return false
        if (smallTag != other.smallTag) return false
        if (datePicker != other.datePicker) return false
        if (timePicker != other.timePicker) return false
        if (topAppBar != other.topAppBar) return false
        return true
    }

    /**
     * Combines the same seven groups as equals, so equal instances hash alike. Replacing a group
     * through an internal setter changes the hash of that instance.
     */
    override fun hashCode(): Int {
        var result = toast.hashCode()
        result = 31 * result + tooltipPlain.hashCode()
        result = 31 * result + tooltipRich.hashCode()
        result = 31 * result + smallTag.hashCode()
        result = 31 * result + datePicker.hashCode()
        result = 31 * result + timePicker.hashCode()
        result = 31 * result + topAppBar.hashCode()
        return result
    }

    override fun toString(): String {
        return "ConstellationT3Sizes(toast=$toast, " +
            "tooltipPlain=$tooltipPlain, tooltipRich=$tooltipRich, smallTag=$smallTag, " +
            "datePicker=$datePicker, timePicker=$timePicker, topAppBar=$topAppBar)"
    }
}
