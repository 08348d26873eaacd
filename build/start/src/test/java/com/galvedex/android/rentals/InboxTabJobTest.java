/*
 * Checks that the shell's Messages tab shows the inbox with its rental messages sub-tab, listing
 * only the signed-in renter's conversations. It selects the tab through the shell's
 * TabBarViewModel and lets the main thread settle. It then finds the resumed InboxTabFragment and
 * reads its view model's current UI state. It also waits for the conversations' texts to appear in
 * the shell. The class rule serves inbox.json for the whole class.
 */
package com.galvedex.android.rentals;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.appshell.MainTabItem;
import com.galvedex.android.appshell.TabBarViewModel;
import com.galvedex.android.inbox.InboxTabFragment;
import com.galvedex.android.inbox.InboxTabUiState;
import com.galvedex.android.inbox.InboxTabViewModel;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * For a signed-in renter the Messages tab of the shell shows the inbox with its rental messages sub-tab, which
 * lists the renter's conversations the stand-in holds (inbox.json: two of them; another account's is not listed).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class InboxTabJobTest {

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("inbox.json");

  @Test
  public void messagesTabListsTheRentersConversations() throws InterruptedException {
    MainTabActivity shell = Started.shell();
    AccountSteps.signIn("renter@example.com", "correct-horse");
    // what the bottom bar does when the Messages tab is tapped
    TabBarViewModel tabBar = MessagesSteps.viewModel(shell, TabBarViewModel.class);
    assertNotNull(tabBar);
    // Setting the tab on the view model does what a bottom-bar tap does without locating the tab
    // view. settle then lets the fragment switch and its resume run.
    tabBar.setSelectedTab(MainTabItem.Type.MESSAGES);
    MessagesSteps.settle();

    InboxTabFragment inbox = Started.find(shell.getSupportFragmentManager(), InboxTabFragment.class);
    assertNotNull("the Messages tab shows the inbox", inbox);
    // Being found is not enough: only a resumed fragment is the tab on screen.
    assertTrue(inbox.isResumed());
    InboxTabViewModel model = MessagesSteps.viewModel(inbox, InboxTabViewModel.class);
    assertNotNull("the inbox screen has its view model", model);
    // getValue reads the state once, with no polling, so the state must already be Content after
    // the settle.
    InboxTabUiState state = model.getStateHolder().getUiState().getValue();
    assertTrue("the inbox shows its sub-tabs: " + state, state instanceof InboxTabUiState.Content);
    String title = shell.getString(com.galvedex.android.rentals.messaging.inbox.pub.R.string.messaging_rentals_subtab_title);
    // This matches against the state's toString output, so it relies on that output containing
    // "tabTitle=" followed by the resource title.
    assertTrue(state.toString().contains("tabTitle=" + title));

    // awaitTexts waits until the first address appears; the other checks then use that same
    // snapshot of texts.
    List<String> shown = ApplicationSteps.awaitTexts(shell, "1200 Pine St APT 4");
    assertTrue("the inbox lists the renter's conversations: " + shown,
        shown.contains("1200 Pine St APT 4") && shown.contains("310 Eastlake Ave E"));
    assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("When would you like to see it?")));
    // Checking that the other account's message is absent means something only after the list has
    // loaded, which is why it comes after the positive checks.
    assertFalse("another account's conversation is not listed: " + shown,
        shown.stream().anyMatch(t -> t.contains("Are pets allowed?")));
  }
}
