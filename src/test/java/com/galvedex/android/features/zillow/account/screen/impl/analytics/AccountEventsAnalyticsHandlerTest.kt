/*
 * Checks which account screen events AccountEventsAnalyticsHandler reports. A Proxy stands in for
 * ZillowAccountAnalyticsUseCase and records the name of each method called.
 */
package com.galvedex.android.features.zillow.account.screen.impl.analytics

import com.galvedex.android.account.screen.ui.events.AccountScreenUserEvent
import com.galvedex.android.zillow.account.analytics.ZillowAccountAnalyticsUseCase
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class AccountEventsAnalyticsHandlerTest {

    @Test
    fun onlyTheProfileAndAppSettingsClicksAreTracked() {
        val calls = mutableListOf<String>()
        val useCase = Proxy.newProxyInstance(
            ZillowAccountAnalyticsUseCase::class.java.classLoader, arrayOf(ZillowAccountAnalyticsUseCase::class.java)
        ) { _, method, _ ->
            calls += method.name
            // Returning null works for methods returning Unit or objects. A method with a
            // primitive return type would throw on unboxing.
            null
        } as ZillowAccountAnalyticsUseCase
        val handler = AccountEventsAnalyticsHandler(useCase)

        handler.trackEvent(AccountScreenUserEvent.OpenProfile)
        handler.trackEvent(AccountScreenUserEvent.OpenUserSettings)
        handler.trackEvent(AccountScreenUserEvent.OpenTermsOfUse)
        handler.trackEvent(AccountScreenUserEvent.FinishActivity)

        // Of the four events, only OpenProfile and OpenUserSettings cause calls, one each, in that
        // order. Terms of use and finishing track nothing.
        assertEquals(listOf("trackAccountMenuProfileClick", "trackAccountAppSettingsClick"), calls)
    }
}
