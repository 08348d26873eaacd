/*
 * Checks that a signed-in renter's saved home opens its tracker page and that the page shows that
 * home's address, rent and tag. It gets the app component's SaveHomesLauncher and has it start the
 * tracker from the shell, then reads the intent the shell recorded. It resumes the started
 * HomeTrackerDetailsActivity and finds its HomeTrackerPageFragment. It then polls the page's
 * visible texts, collected by the recursive texts helper, until the address appears, because the
 * page loads its data after it is shown. The class rule serves tracked-homes.json for the whole
 * class.
 */
package com.galvedex.android.rentals;

import static com.galvedex.android.rentals.ShellSteps.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.feature.savehomes.ui.hometracker.HomeTrackerDetailsActivity;
import com.galvedex.android.feature.savehomes.ui.hometracker.HomeTrackerPageFragment;
import com.galvedex.android.ui.base.SaveHomesLauncher;
import java.util.ArrayList;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Open a saved home's tracker page. For a signed-in renter the app's saved-homes launcher opens the tracker
 * activity, whose page shows the tracked home loaded from the stand-in (tracked-homes.json): its address and rent,
 * and the tag the account gave it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class HomeTrackerTest {

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("tracked-homes.json");

  @Test
  public void savedHomeOpensItsTrackerPage() throws InterruptedException {
    // The shell is the activity the launcher starts from, so the next intent is read from the
    // shell's shadow.
    MainTabActivity shell = ContactSteps.shell();
    AccountSteps.signIn("renter@example.com", "correct-horse");
    // The cast throws ClassCastException if the application component does not implement
    // SaveHomesLauncher.Injector.
    SaveHomesLauncher launcher = ((SaveHomesLauncher.Injector) Started.app().getComponent()).saveHomesLauncher();
    launcher.launchHomeTrackerActivity(shell, 2077577392);
    // getNextStartedActivity removes and returns the oldest recorded intent, or null when nothing
    // was started, which the next assertion reports.
    Intent next = shadowOf(shell).getNextStartedActivity();
    assertNotNull("the saved home opens its tracker", next);
    assertEquals(HomeTrackerDetailsActivity.class.getName(), next.getComponent().getClassName());
    HomeTrackerDetailsActivity tracker = ContactSteps.resume(next);
    HomeTrackerPageFragment page = Started.find(tracker.getSupportFragmentManager(), HomeTrackerPageFragment.class);
    assertNotNull("the tracker page is shown", page);
    // The failure message is built once, before polling starts, so it shows the texts from before
    // the wait rather than at timeout.
    assertTrue("the page shows the tracked home: " + texts(page.requireView()), settleUntil(() ->
        texts(page.requireView()).stream().anyMatch(text -> text.contains("310 Eastlake Ave E")), 20));
    // The texts are read again after the address shows, so the rent and the tag are checked
    // against the loaded page.
    List<String> shown = texts(page.requireView());
    // The rent matches as a substring, so a text such as "$1,850/mo" passes. The tag below must be
    // one TextView's whole text.
    assertTrue("its rent: " + shown, shown.stream().anyMatch(text -> text.contains("1,850")));
    assertTrue("its tag: " + shown, shown.contains("Near the park"));
  }

  /** The texts the page's views show. */
  private static List<String> texts(View view) {
    // The walk is depth-first with each parent before its children. isShown drops views that are
    // hidden themselves or under a hidden ancestor. For a view that is not a ViewGroup, the loop
    // condition fails at once, so leaves end the recursion.
    List<String> texts = new ArrayList<>();
    if (view instanceof TextView && view.isShown()) {
      texts.add(((TextView) view).getText().toString());
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
    }
    return texts;
  }
}
