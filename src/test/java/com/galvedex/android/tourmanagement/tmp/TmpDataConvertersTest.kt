/*
 * Tests two pieces of tour-page parsing. ZgTourTmpAlertListDataConverter turns a login banner into
 * ZgTourTmpLoginBannerAlertData by splitting its text at the bold attribute. A banner without one
 * is left out and reported through the telemetry contract. The generated Apollo adapter for Module
 * fills only the fragment that matches the JSON's __typename.
 */
package com.galvedex.android.tourmanagement.tmp

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.MapJsonReader
import com.apollographql.apollo.api.obj
import com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment
import com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragmentImpl_ResponseAdapter
import com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment
import com.galvedex.android.tourmanagement.tmp.analytics.TourViewTelemetryContract
import com.galvedex.android.tourmanagement.tmp.converters.ZgTourTmpAlertListDataConverter
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpAlertData
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTextFontWeightAttributeValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

class TmpDataConvertersTest {

    /**
     * Counts the logTmpInvalidLoginBanner calls made through the proxy below.
     */
    private var invalidBanners = 0

    /**
     * Every telemetry call returns null; only the invalid-banner method is counted.
     */
    private val telemetry = Proxy.newProxyInstance(
        TourViewTelemetryContract::class.java.classLoader,
        arrayOf(TourViewTelemetryContract::class.java)
    ) { _, method, _ ->
        if (method.name == "logTmpInvalidLoginBanner") invalidBanners++
        null
    } as TourViewTelemetryContract

    /**
     * Builds a login-banner alert whose text has one bold font-weight attribute over the given
     * range. A null range gives no attributes at all.
     */
    private fun banner(text: String, bold: IntRange?) = TmpDataFragment.Alert(
        __typename = "TourViewLoginBanner",
        onTourViewLoginBanner = TmpDataFragment.OnTourViewLoginBanner(
            TmpDataFragment.Body(
                "TourViewModuleText",
                TmpTextModuleFragment(
                    text = text,
                    textAttributes = bold?.let {
                        // The token indices are the range's ends. For "Sign in to save tours",
                        // 0..7 covers "Sign in" plus the following space at index 7, and the
                        // expected halves have no spaces at their edges.
                        listOf(
                            TmpTextModuleFragment.TextAttribute(
                                "TourViewModuleTextFontWeightAttribute", null, null,
                                TmpTextModuleFragment.OnTourViewModuleTextFontWeightAttribute(
                                    tokenEndIndex = it.last,
                                    tokenStartIndex = it.first,
                                    fontWeight = TourViewModuleTextFontWeightAttributeValue.bold
                                ),
                                null, null, null, null
                            )
                        )
                    }
                )
            )
        )
    )

    @Test
    fun loginBannerSplitsAtItsBoldTextAndABannerWithoutOneIsLoggedAndDropped() {
        // The two banners are converted in a single call, so any drop happens inside the list
        // conversion.
        val result = ZgTourTmpAlertListDataConverter(telemetry).convert(
            listOf(banner("Sign in to save tours", 0..7), banner("No bold here", null))
        )

        // Only the first banner is in the result; the one with no bold text was dropped.
        assertEquals(
            listOf(ZgTourTmpAlertData.ZgTourTmpLoginBannerAlertData("Sign in", "to save tours")),
            result
        )
        // That dropped banner is reported exactly once.
        assertEquals(1, invalidBanners)
    }

    @Test
    fun moduleAdapterFillsOnlyTheFragmentItsTypenameNames() {
        // MapJsonReader reads the map as a JSON object. The "TourViewDivider" typename fills the
        // divider fragment with its "type" value.
        val module = TmpDataFragmentImpl_ResponseAdapter.Module.obj().fromJson(
            MapJsonReader(mapOf("__typename" to "TourViewDivider", "type" to "thin")),
            CustomScalarAdapters.Empty
        )

        assertEquals("thin", module.tourViewDividerModuleFragment?.type)
        // Fragments for other typenames stay null.
        assertNull(module.tourViewConfirmationFragment)
        assertNull(module.onTourViewActionButtons)

        // An unknown typename still parses without an error, with every fragment left null.
        val unknown = TmpDataFragmentImpl_ResponseAdapter.Module.obj().fromJson(
            MapJsonReader(mapOf("__typename" to "TourViewSomethingNew")),
            CustomScalarAdapters.Empty
        )
        assertNotNull(unknown)
        assertTrue(unknown.tourViewDividerModuleFragment == null && unknown.tourViewTourSummaryFragment == null)
    }
}
