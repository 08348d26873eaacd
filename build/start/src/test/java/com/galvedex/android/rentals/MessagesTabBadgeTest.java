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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Unread counts and tab badges (I B7). From the start, the shell's tab set-up asks the renter-hub service for the
 * renter's unread conversation count and hands it to the Messages tab of the bottom bar, which shows a count badge when
 * the count is above zero. That service's server can't be had here (the stand-in for the app's servers does not serve
 * its conversations/counts), so the request fails, the app reads the failure as no unread conversations, and the
 * Messages tab shows its label with no badge.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTabBadgeTest {

  @Test
  public void messagesTabShowsNoBadgeWhenTheCountCannotBeHad() throws Exception {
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
    assertEquals(0, badges.get(MainTabItem.Type.MESSAGES).getCount());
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
    assertTrue("the Messages tab shows its label and no count: " + shown,
        shown.contains(label) && shown.stream().noneMatch(text -> text.matches("\\d+\\+?")));
  }
}
