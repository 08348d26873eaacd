/*
 * Drives first-run onboarding under Robolectric. It starts the app shell, launches
 * OnboardingActivity from it, and reads back the intent the shell started. It then opens the
 * activity from that intent and compares the on-screen texts before and after the Skip tap. The
 * first step is recognised by a literal header and the second by a resource string, so each check
 * tests that one step shows and the other does not.
 */
package com.galvedex.android.rentals;

import static com.galvedex.android.rentals.AccountSteps.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.onboarding.impl.OnboardingActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * First-run onboarding: the onboarding starts with what the user looks for; Skip takes the default choice and
 * moves on to where.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingJobTest {

  @Test
  public void onboardingMovesFromWhatToWhere() throws InterruptedException {
    MainTabActivity shell = shell().get();
    OnboardingActivity.Companion.launch(shell, false, false);
    // The launch goes through the shell so the started intent can be read from the shell's shadow;
    // if no OnboardingActivity start is found this is null and the next check fails.
    Intent next = awaitStartedOf(shadowOf(shell), OnboardingActivity.class);
    assertNotNull(next);
    OnboardingActivity onboarding = open(OnboardingActivity.class, next);
    String what = "Select listing type";
    String where = onboarding.getString(com.galvedex.android.onboarding.search.location.step.R.string.onboarding_search_location_header);
    List<String> first = texts(onboarding);
    assertTrue("the onboarding starts with what the user looks for: " + first, first.contains(what));
    // Checking that the location header is absent proves the first screen is the listing-type step
    // alone.
    assertFalse(first.toString(), first.contains(where));
    assertTrue("with its choices: " + first, first.contains(
        onboarding.getString(com.galvedex.android.onboarding.listing.type.step.R.string.onboarding_listing_type_buy_option)));
    click(onboarding, onboarding.getString(com.galvedex.android.onboarding.android.util.R.string.onboarding_skip));
    List<String> after = texts(onboarding);
    assertTrue("Skip moves on to where: " + after, after.contains(where));
    // The listing-type header disappearing shows Skip replaced the step on screen rather than
    // adding the next one below it.
    assertFalse(after.toString(), after.contains(what));
  }
}
