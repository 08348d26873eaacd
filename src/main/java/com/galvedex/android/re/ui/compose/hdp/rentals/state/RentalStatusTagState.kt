/*
 * Holds the text and optional color overrides for a rental status tag and resolves the colors that
 * Compose draws. Each color getter falls back to a theme color when no override is set, so the
 * getters must be read inside a composable. The companion maps a TagType to a matching background
 * and text color from the Constellation palette.
 */
package com.galvedex.android.re.ui.compose.hdp.rentals.state

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType

data class RentalStatusTagState(
    val statusText: String,
    private val customIndicatorColor: Color? = null,
    val customIndicatorDrawable: Int? = null,
    private val customStatusTextColor: Color? = null,
    private val customTagBackgroundColor: Color? = null,
) {
    /**
     * Without overrides the tag has a green indicator, blue text and a gray background. The color
     * overrides are private, so callers see only the resolved values.
     */
    val indicatorColor: Color
        @Composable get() = customIndicatorColor ?: ConstellationTheme.colors.green500
    val statusTextColor: Color
        @Composable get() = customStatusTextColor ?: ConstellationTheme.colors.blue500
    val tagBackgroundColor: Color
        @Composable get() = customTagBackgroundColor ?: ConstellationTheme.colors.gray200

    companion object {
        // Gives a color based on the type of tag displayed
        @Composable
        fun getTagBackgroundColor(type: TagType?) = when (type) {
            TagType.WARNING -> Constellation.color.bg.feedback.warning.soft
            TagType.SUCCESS -> Constellation.color.bg.feedback.success.soft
            TagType.INFO -> Constellation.color.bg.accent.gray.soft
            TagType.CRITICAL -> Constellation.color.bg.feedback.critical.soft
            else -> null
        }

        // Gives a text color based on the type of tag displayed
        @Composable
        fun getTagTextColor(type: TagType?) = when (type) {
            TagType.WARNING -> Constellation.color.text.feedback.warning.strong
            TagType.SUCCESS -> Constellation.color.text.feedback.success.strong
            TagType.INFO -> Constellation.color.text.link
            TagType.CRITICAL -> Constellation.color.text.feedback.critical.strong
            else -> null
        }
    }
}
