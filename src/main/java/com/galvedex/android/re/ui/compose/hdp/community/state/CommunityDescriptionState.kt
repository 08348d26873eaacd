/*
 * The text fields default to null and the list fields default to empty lists, so an instance built
 * with defaults holds no content.
 */
package com.galvedex.android.re.ui.compose.hdp.community.state

data class CommunityDescriptionState(
    val description: String? = null,
    val contactName: String? = null,
    val contactPhone: String? = null,
    val contactImageUrl: String? = null,
    val amenities: List<String> = listOf(),
    val salesOfficeAddress: List<String> = listOf(),
    val officeHours: List<String> = listOf(),
)
