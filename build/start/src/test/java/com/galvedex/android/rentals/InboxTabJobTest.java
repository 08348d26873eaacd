package com.galvedex.android.rentals;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.appshell.MainTabItem;
import com.galvedex.android.appshell.TabBarViewModel;
import com.galvedex.android.inbox.InboxTabFragment;
import com.galvedex.android.inbox.InboxTabUiState;
import com.galvedex.android.inbox.InboxTabViewModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 33: the Messages tab of the shell shows the inbox with its rental messages sub-tab. */
@RunWith(RobolectricTestRunner.class)
public class InboxTabJobTest {

  @Test
  public void messagesTabShowsTheRentalsInbox() throws InterruptedException {
    MainTabActivity shell = Started.shell();
    // what the bottom bar does when the Messages tab is tapped
    TabBarViewModel tabBar = MessagesSteps.viewModel(shell, TabBarViewModel.class);
    assertNotNull(tabBar);
    tabBar.setSelectedTab(MainTabItem.Type.MESSAGES);
    MessagesSteps.settle();

    InboxTabFragment inbox = Started.find(shell.getSupportFragmentManager(), InboxTabFragment.class);
    assertNotNull("the Messages tab shows the inbox", inbox);
    assertTrue(inbox.isResumed());
    InboxTabViewModel model = MessagesSteps.viewModel(inbox, InboxTabViewModel.class);
    assertNotNull("the inbox screen has its view model", model);
    InboxTabUiState state = model.getStateHolder().getUiState().getValue();
    assertTrue("the inbox shows its sub-tabs: " + state, state instanceof InboxTabUiState.Content);
    String title = shell.getString(com.galvedex.android.rentals.messaging.inbox.pub.R.string.messaging_rentals_subtab_title);
    assertTrue(state.toString().contains("tabTitle=" + title));
    assertTrue(MessagesSteps.texts(inbox.requireView()).contains("INBOX_TAB_SCREEN_TEST_TAG.CONTENT_SCREEN_TEST_TAG"));
  }
}
