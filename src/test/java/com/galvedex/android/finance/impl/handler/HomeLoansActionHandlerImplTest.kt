/*
 * Checks the order in which the home loans action handler does its work. It first runs the
 * tracking callback a resolver returns for the action. Then it either publishes the action on
 * `actionEvent` at once or, when `showAbad` is set, publishes a prompt on `showAbadEvent` and
 * releases the action only after approval. Dependencies are built from dynamic proxies that answer
 * by method name. The analytics stub supplies a query string, which the handler appends to links
 * opened in the system browser. Links for the in-app browser come back equal to what was passed
 * in.
 */
package com.galvedex.android.finance.impl.handler

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.finance.resolver.HomeLoansActionAnalyticsResolver
import com.galvedex.android.illuminate.analytics.AnalyticsContract
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubUrlNavExperience
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home loans tab's actions: tracked once, then performed at once or after the ABAD prompt; system-browser links carry the sign-in parameters. */
@RunWith(RobolectricTestRunner::class)
class HomeLoansActionHandlerImplTest {

    /**
     * Builds a `java.lang.reflect.Proxy` for interface `T` that routes every call to `answer` with
     * the method's name and ignores the arguments. The default answers null, which a proxy cannot
     * return for a method declared with a primitive return type.
     */
    private inline fun <reified T> stub(noinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * Each run of a resolver's tracking callback appends here in order, so a one-element list
     * proves tracking ran exactly once.
     */
    private val tracked = mutableListOf<String>()

    /**
     * The analytics stub answers only `getAuth0QueryParam`, with `auth0_client=app&ajs_uid=42`.
     * That string is what shows up appended to system-browser links.
     */
    private val handler = HomeLoansActionHandlerImpl(
        homeLoansActionAnalyticsResolvers = setOf(
            object : HomeLoansActionAnalyticsResolver {
                // The parentheses make the lambda the value of the `if` branch rather than a block
                // body. Any action other than `OnYourTeam` gets null, meaning nothing to track.
                override fun resolve(action: HomeLoansActionAnalyticsResolver.Action) =
                    if (action is HomeLoansActionAnalyticsResolver.Action.OnYourTeam) ({ tracked += "your team" }) else null
            },
        ),
        externalRouteProvider = stub<ZgIlluminateExternalRouteProvider>(),
        analyticsContract = stub<AnalyticsContract>(),
        authContract = stub<ZgIlluminateAuthContract>(),
        zillowAnalytics = stub<ZillowAnalyticsInterface> { if (it == "getAuth0QueryParam") "auth0_client=app&ajs_uid=42" else null },
        deviceId = "device",
    )

    /**
     * `ctaUrl` is copied from the experience, so the action and its experience start with the same
     * URL. The tag is null, and `showAbad` picks between acting at once and waiting for the
     * prompt.
     */
    private fun url(showAbad: Boolean, experience: ZgIlluminateHubUrlNavExperience) = ZgIlluminateHubNavAction.Url(
        showAbad = showAbad,
        analyticsTag = null,
        useInAppBrowser = false,
        ctaUrl = experience.ctaUrl,
        analytics = null,
        urlExperience = experience,
    )

    /**
     * `OnYourTeam` is the only action type the resolver above tracks.
     */
    private fun yourTeam(action: ZgIlluminateHubNavAction) = HomeLoansActionAnalyticsResolver.Action.OnYourTeam(action)

    @Test
    fun anActionIsTrackedThenPerformedAndSystemBrowserLinksCarryTheSignInParameters() {
        // This URL already has a `?x=1` query, and the experience opens in the system browser.
        val link = url(false, ZgIlluminateHubUrlNavExperience.HubUrlNavSystemBrowserExperience("https://www.galvedex.com/home-loans?x=1", false))
        handler.handleAction(yourTeam(link))

        assertEquals(listOf("your team"), tracked)
        // The performed action is read from the result held by `actionEvent`'s value. It is cast
        // to `Url` to reach its rewritten experience.
        val performed = handler.actionEvent.value!!.result.action as ZgIlluminateHubNavAction.Url
        assertEquals("https://www.galvedex.com/home-loans?x=1&auth0_client=app&ajs_uid=42", performed.urlExperience.ctaUrl)
        // Without `showAbad`, no disclosure prompt is raised.
        assertNull(handler.showAbadEvent.value)
    }

    @Test
    fun inAppLinksAreLeftAsTheyAre() {
        val link = url(false, ZgIlluminateHubUrlNavExperience.HubUrlNavInAppBrowserExperience("https://www.galvedex.com/rates", true))
        handler.handleAction(yourTeam(link))
        // Equality rather than identity: an in-app link may be rebuilt, but it must keep every
        // field.
        assertEquals(link, handler.actionEvent.value!!.result.action)
    }

    @Test
    fun anActionBehindTheDisclosureWaitsForItsApproval() {
        val link = url(true, ZgIlluminateHubUrlNavExperience.HubUrlNavInAppBrowserExperience("https://www.galvedex.com/prequal", true))
        handler.handleAction(yourTeam(link))

        // While the prompt is pending, nothing has been performed.
        assertNull(handler.actionEvent.value)
        // Approving through the prompt's result is what releases the held action onto
        // `actionEvent`.
        handler.showAbadEvent.value!!.result.markAsApproved()
        assertEquals(link, handler.actionEvent.value!!.result.action)
    }
}
