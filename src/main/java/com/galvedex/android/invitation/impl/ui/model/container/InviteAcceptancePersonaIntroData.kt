package com.galvedex.android.invitation.impl.ui.model.container

/**
 * The card that introduces a person on the invite screen: a header with name and subtitle, and a
 * titled list of bullets.
 */
sealed interface InviteAcceptancePersonaIntroData {
    val name: String
    val subtitle: String
    val descriptionTitle: String
    val descriptionBody: List<InviteAcceptanceBulletPoint>
}
