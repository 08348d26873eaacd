package com.galvedex.android.propertylist.ui.disclaimer.state

/**
 * A listing source's disclaimer under the homes list: its logo, its plain text and its links.
 * Link offsets index the text as Disclaimer draws it (logo placeholder and leading space
 * included).
 */
data class DisclaimerState(
    val id: String,
    val logoUrl: String?,
    val text: String,
    val linkAnnotations: List<LinkAnnotation> = emptyList(),
)
