package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.lifecycle.ViewModelProvider;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.appshell.MainTabItem;
import com.galvedex.android.appshell.MainTabViewModel;
import com.galvedex.android.appshell.TabBarViewModel;
import com.galvedex.android.appshell.gleam.TabGleamData;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Unread counts and tab badges. A signed-in renter starts the app: the shell's tab set-up asks the renter-hub
 * service (the stand-in, badge.json) for the renter's unread conversation count and hands it to the Messages tab of the
 * bottom bar, which shows it as a count badge. Of the renter's four conversations, two end with an unread landlord
 * message; one the renter has read and one the renter answered last, and another account's conversation does not count.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class MessagesTabBadgeTest {

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("badge.json");

  @Test
  public void messagesTabShowsTheUnreadConversationCount() throws Exception {
    AccountSteps.signIn("renter@example.com", "correct-horse");
    MainTabActivity shell = ShellSteps.shell().get();
    MainTabViewModel shellModel = new ViewModelProvider(shell).get(MainTabViewModel.class);
    Map<MainTabItem.Type, TabGleamData> badges = Map.of();
    for (int i = 0; i < 200 && !badges.containsKey(MainTabItem.Type.MESSAGES); i++) {
      ShellSteps.settle(100);
      badges = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
          (scope, continuation) -> FlowKt.first(shellModel.getGleamChanges(), continuation));
    }
    assertTrue("the set-up hands the Messages tab the count it got: " + badges,
        badges.containsKey(MainTabItem.Type.MESSAGES));
    assertEquals(2, badges.get(MainTabItem.Type.MESSAGES).getCount());
    ShellSteps.settle(500);

    List<MainTabItem> tabs = new ViewModelProvider(shell).get(TabBarViewModel.class).getTabs().getValue();
    assertNotNull(tabs);
    MainTabItem messages = null;
    for (MainTabItem tab : tabs) {
      if (tab.getType() == MainTabItem.Type.MESSAGES) {
        messages = tab;
      }
    }
    assertNotNull("the bottom bar has the Messages tab", messages);
    String label = shell.getString(messages.getLabelResource());
    View bar = shell.findViewById(com.galvedex.android.appshell.pub.R.id.bottom_navigation);
    SemanticsNode node = ShellSteps.find(bar, ShellSteps.showing(label));
    assertNotNull("the Messages tab is on the bar", node);
    while (node != null && !node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
      node = node.getParent();
    }
    assertNotNull("the Messages tab can be tapped", node);
    List<String> shown = MessagesSteps.texts(node);
    assertTrue("the Messages tab shows its label and the count 2: " + shown,
        shown.contains(label) && shown.contains("2"));
  }
}
