/*
 * One chip's typed value with optional prefix and suffix labels; elementType, value and
 * contentDescription are non-null, the rest optional.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChipElement(
    val elementType: HDPChipElementType,
    val prefixLabel: ResponsiveString?,
    val value: ResponsiveString,
    val suffixLabel: ResponsiveString?,
    val contentDescription: String,
    val jsMessage: String?
)
