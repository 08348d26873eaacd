package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.appshell.MainTabItem;
import com.galvedex.android.appshell.TabBarViewModel;
import com.galvedex.android.experimentation.FeatureFlagOverride;
import com.galvedex.android.illuminate.featureflag.InboxFeature;
import com.galvedex.android.inbox.resources.impl.ui.detail.ResourceDetailActivity;
import com.galvedex.android.omp.flags.OmpFeatureFlagsKt;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * With the inbox IA and its resources on (the debug tools' flag override), the Messages tab shows the
 * Resources sub-tab, whose cards are the inbox placements' onsite messages from the stand-in (resources.json; another
 * placement's is not shown); a card's call to action opens its article in the resource detail screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class ResourceArticleJobTest {

  /**
   * The test waits for this title and taps it, so it must match the card text in resources.json
   * exactly.
   */
  private static final String TITLE = "How to read a lease before you sign";

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("resources.json");

  @Test
  public void resourcesSubTabCardOpensTheArticle() throws Exception {
    // Comes before the shell starts, because Compose reads the animation setting when the first
    // window composes.
    AccountSteps.animationsOff();
    MainTabActivity shell = Started.shell();
    // The cast holds only while the app's flag manager implements FeatureFlagOverride; if it does
    // not, the test fails here with a ClassCastException.
    FeatureFlagOverride flags = (FeatureFlagOverride) Started.app().featureFlagManager;
    // overrideFeatureFlag is a suspend function, so runBlocking with an empty context runs it on
    // the test thread and returns only when the call completes. The flag is therefore on before
    // sign-in and before the tab is chosen.
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> flags.overrideFeatureFlag(
        InboxFeature.Companion.getFeatureFlag(), "on", continuation));
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> flags.overrideFeatureFlag(
        OmpFeatureFlagsKt.isUsingOmpInboxIAFeatureFlag(), "on", continuation));
    // Sign-in follows both overrides, so the inbox content loads with the flags already on.
    AccountSteps.signIn("renter@example.com", "correct-horse");
    // The tab is switched on the tab bar's view model, not by a tap on the bottom bar.
    TabBarViewModel tabBar = MessagesSteps.viewModel(shell, TabBarViewModel.class);
    assertNotNull(tabBar);
    tabBar.setSelectedTab(MainTabItem.Type.MESSAGES);

    // Retries the check, letting the UI settle between tries, up to the limit of 20. On failure
    // the message lists the texts that were shown.
    assertTrue("the Messages tab shows the Resources sub-tab: " + MessagesSteps.texts(shell),
        ShellSteps.settleUntil(() -> MessagesSteps.texts(shell).contains("Resources"), 20));
    // The tap searches the decor view, so it finds the sub-tab anywhere in the shell's window.
    ShellSteps.tap(shell.getWindow().getDecorView(), ShellSteps.showing("Resources"), "the Resources sub-tab");
    List<String> shown = ApplicationSteps.awaitTexts(shell, TITLE);
    assertTrue("the sub-tab shows the placement's article card: " + shown, shown.contains(TITLE));
    // The other placement's card is also in resources.json, so this checks that the app filters it
    // out and does not just miss it.
    assertFalse(shown.toString(), shown.contains("A card of another placement"));

    // Clears the activities recorded so far, so the next started activity read below is the one
    // the card tap starts.
    BgSteps.forgetStartedActivities(Started.app());
    ShellSteps.tap(shell.getWindow().getDecorView(), ShellSteps.showing(TITLE), "the article card");
    Intent next = org.robolectric.Shadows.shadowOf(Started.app()).getNextStartedActivity();
    assertNotNull("the card opens the article", next);
    assertEquals(ResourceDetailActivity.class.getName(), next.getComponent().getClassName());
    // The card's call to action in resources.json gives this URL, and the detail screen receives
    // it as the "url" string extra.
    assertEquals("https://www.homes.example/learn/read-a-lease/", next.getStringExtra("url"));
    // The screen is built from the recorded intent itself. If it is still not finishing after
    // setup, that intent's extras are enough to show the article.
    ResourceDetailActivity article = MessagesSteps.setUp(ResourceDetailActivity.class, next);
    assertFalse("the article screen shows it", article.isFinishing());
  }
}
