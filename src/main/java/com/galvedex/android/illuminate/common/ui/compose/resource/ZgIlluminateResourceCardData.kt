package com.galvedex.android.illuminate.common.ui.compose.resource

/**
 * What a resource card shows and does: its header and description, the analytics tag its test tag
 * carries, and the action of a click on the whole card.
 */
interface ZgIlluminateResourceCardData {
    val header: String
    val description: String
    val analyticsTag: String
    val onClick: () -> Unit
}
