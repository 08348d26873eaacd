/*
 * Tests MyAgentInlineFormsUseCaseImpl against a java.lang.reflect.Proxy implementation of
 * TourFeatureFlags. The proxy answers the level-one and level-two inline-form flags from two
 * mutable fields and fails on any other method. In these tests, contact-form eligibility needs the
 * MY_AGENT variant and a relationship level whose flag is on. Tour-form eligibility also needs a
 * tour-eligible home. A decision, once made, stays until invalidateCache is called, even if a flag
 * changes.
 */
package com.galvedex.android.touring.myagent.usecase

import com.galvedex.android.touring.experimentation.TourFeatureFlags
import com.galvedex.android.touring.models.CheckboxData
import com.galvedex.android.touring.models.MyAgentRelationshipLevel
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

class MyAgentInlineFormsUseCaseTest {

    /**
     * The proxy reads these fields on every call, so a test can flip a flag partway through. The
     * level-one flag starts on and the level-two flag starts off.
     */
    private var level1Enabled = true
    private var level2Enabled = false

    // Only the two my-agent form flags are read by the use case.
    private val flags = Proxy.newProxyInstance(
        TourFeatureFlags::class.java.classLoader,
        arrayOf(TourFeatureFlags::class.java),
    ) { _, method, _ ->
        when (method.name) {
            "isMyAgentL1InlineFormSetEnabled" -> level1Enabled
            "isMyAgentL2InlineFormSetEnabled" -> level2Enabled
            else -> error("not read: ${method.name}")
        }
    } as TourFeatureFlags

    /**
     * Only the variant, the relationship level and leadId differ between calls; the other fields
     * are fixed.
     */
    private fun renderData(variant: String, level: MyAgentRelationshipLevel?, leadId: String = "lead") = TourContactFormRenderData(
        hmac = "", requestId = "request", variant = variant, leadId = leadId, consumerId = null, impressionId = null,
        isTourAbcFormShown = false, isContactAgentAbcFormShown = false,
        financingCheckboxData = CheckboxData.FinancingCheckboxData(),
        isTouringDirectConnectV2Enabled = false, isContactAgentDirectConnectV2Enabled = false,
        contactFormTitle = null, contactButtonText = null, defaultMessage = null,
        myAgentRelationshipLevel = level,
    )

    /**
     * The first positional argument is the tour-eligibility flag; the tour type is always STANDARD
     * here.
     */
    private fun eligibility(isTourEligible: Boolean) =
        ZgFormEligibilityData(isTourEligible, ZgFormPropertyTourType.STANDARD, "STANDARD", emptyList())

    @Test
    fun eachRelationshipLevelFollowsItsFlagAndOtherVariantsAreNeverEligible() = runBlocking {
        val useCase = MyAgentInlineFormsUseCaseImpl(flags)

        // Level ONE passes because its flag is on.
        assertTrue(useCase.isMyAgentContactFormEligible(renderData("MY_AGENT", MyAgentRelationshipLevel.ONE, "l1")))
        // Level TWO fails because its flag starts off.
        assertFalse(useCase.isMyAgentContactFormEligible(renderData("MY_AGENT", MyAgentRelationshipLevel.TWO, "l2")))
        // No relationship level means not eligible.
        assertFalse(useCase.isMyAgentContactFormEligible(renderData("MY_AGENT", null, "none")))
        // OPAQUE is refused even with level ONE, whose flag is on.
        assertFalse(useCase.isMyAgentContactFormEligible(renderData("OPAQUE", MyAgentRelationshipLevel.ONE, "opaque")))
        // Null render data gives false rather than an error.
        assertFalse(useCase.isMyAgentContactFormEligible(null))
    }

    @Test
    fun theTourFormAlsoNeedsATourEligibleHome() = runBlocking {
        val useCase = MyAgentInlineFormsUseCaseImpl(flags)
        val data = renderData("MY_AGENT", MyAgentRelationshipLevel.ONE)

        // The same level-ONE MY_AGENT data passes or fails the tour form depending only on whether
        // the home is tour eligible.
        assertTrue(useCase.isMyAgentTourFormEligible(data, eligibility(isTourEligible = true)))
        assertFalse(useCase.isMyAgentTourFormEligible(data, eligibility(isTourEligible = false)))
        // Missing eligibility data gives false.
        assertFalse(useCase.isMyAgentTourFormEligible(data, null))
    }

    @Test
    fun aDecisionStaysUntilTheCacheIsInvalidated() = runBlocking {
        val useCase = MyAgentInlineFormsUseCaseImpl(flags)
        val data = renderData("MY_AGENT", MyAgentRelationshipLevel.TWO)

        // The first answer is false because the level-two flag is off.
        assertFalse(useCase.isMyAgentContactFormEligible(data))
        level2Enabled = true
        // Still false after the flag is turned on, which shows the earlier decision was kept.
        assertFalse(useCase.isMyAgentContactFormEligible(data))
        useCase.invalidateCache()
        // After invalidateCache the flag is read again, so the answer becomes true.
        assertTrue(useCase.isMyAgentContactFormEligible(data))
    }
}
