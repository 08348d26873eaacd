package com.galvedex.android.showcase.module.eventing.impl

import com.galvedex.android.showcase.module.eventing.ShowcaseAction

/**
 * One member of the set of action handlers; each sees every action and acts only on its own kind.
 */
interface IndividualShowcaseActionHandler {
    fun handle(action: ShowcaseAction)
}
