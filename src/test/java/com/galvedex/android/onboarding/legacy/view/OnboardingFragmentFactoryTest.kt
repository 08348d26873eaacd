/*
 * Checks the factory that maps each legacy onboarding page to a fragment class. For each of the
 * four pages it checks the fragment's class and that the page is stored, serialized, under the
 * "onboarding_page_type" argument key. A null page must throw IllegalArgumentException.
 */
package com.galvedex.android.onboarding.legacy.view

import com.galvedex.android.onboarding.legacy.view.OnboardingFragment.OnboardingPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The legacy onboarding pages: each page type gets its own fragment, which keeps its page type in
 * its arguments; no page is refused.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingFragmentFactoryTest {

    @Test
    fun eachPageGetsItsFragmentWithItsPageType() {
        // One entry per page type, mapping each page to its expected fragment class.
        val expected = mapOf(
            OnboardingPage.ListingType to ListingTypeOnboardingFragment::class.java,
            OnboardingPage.Location to LocationOnboardingFragment::class.java,
            OnboardingPage.PriceRange to PriceOnboardingFragment::class.java,
            OnboardingPage.Beds to BedsOnboardingFragment::class.java,
        )
        for ((page, type) in expected) {
            val fragment = OnboardingFragmentFactory.createOnboardingFragment(page)
            // The page is the failure message, so a mismatch names the page that went wrong.
            assertTrue("$page", type.isInstance(fragment))
            // requireArguments throws if the factory set no arguments bundle.
            assertEquals(page, fragment.requireArguments().getSerializable("onboarding_page_type"))
        }
    }

    @Test(expected = IllegalArgumentException::class)
    fun noPageIsRefused() {
        // A null page must be rejected with IllegalArgumentException rather than given a default
        // fragment.
        OnboardingFragmentFactory.createOnboardingFragment(null)
    }
}
