package com.galvedex.android.showcase.module.eventing

/**
 * Carries out a ShowcaseAction requested by a showcase module.
 */
interface ShowcaseActionHandler {
    fun handle(showcaseAction: ShowcaseAction)
}
