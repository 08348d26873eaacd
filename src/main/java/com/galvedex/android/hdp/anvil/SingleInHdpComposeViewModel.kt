package com.galvedex.android.hdp.anvil

import javax.inject.Scope

/**
 * One instance per listing page view-model component ([AnvilHdpComposeViewModelScope]): the page's
 * repositories, shared event flows and state managers, which its view model, details fetchers and
 * event handlers read and write together.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SingleInHdpComposeViewModel
