/*
 * Supplies the app-wide builder that puts a listing page module inside a
 * ShowcaseEventWrapperHdpModule together with the showcase event handler. It holds no state and
 * makes a new wrapper on each call.
 */
package com.galvedex.android.showcase.module.eventing.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.showcase.module.eventing.ShowcaseEventWrapperHdpModuleBuilder
import javax.inject.Inject

/**
 * Anvil binds this class as the ShowcaseEventWrapperHdpModuleBuilder in AppScope, and the empty
 * injected constructor means nothing has to be supplied to create it.
 */
@ContributesBinding(AppScope::class)
class ShowcaseEventWrapperHdpModuleBuilderImpl @Inject constructor() : ShowcaseEventWrapperHdpModuleBuilder {
    override fun build(
        module: HdpModuleType,
        showcaseEventHandler: (HdpUserEvent) -> Boolean,
    ): HdpModuleType = ShowcaseEventWrapperHdpModule(module, showcaseEventHandler)
}
