package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.ViewModelProvider;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.appshell.MainTabItem;
import com.galvedex.android.appshell.MainTabViewModel;
import com.galvedex.android.appshell.gleam.TabGleamData;
import java.time.Duration;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Unread counts and tab badges: the main tab setup feeds the messages tab's badge with the unread conversation count
 * (none offline, the count request failing), which the shell's tab view model passes to the bottom bar.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTabBadgeTest {

  @Test
  public void messagesTabBadgeShowsTheUnreadCount() throws Exception {
    MainTabActivity shell = Started.shell();
    MainTabViewModel tabs = new ViewModelProvider(shell).get(MainTabViewModel.class);
    Map<MainTabItem.Type, TabGleamData> badges = null;
    for (int i = 0; i < 100; i++) {
      badges = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
          (scope, continuation) -> FlowKt.first(tabs.getGleamChanges(), continuation));
      if (badges.containsKey(MainTabItem.Type.MESSAGES)) {
        break;
      }
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(50);
    }
    assertTrue("the badges hold the messages tab: " + badges, badges.containsKey(MainTabItem.Type.MESSAGES));
    assertEquals(0, badges.get(MainTabItem.Type.MESSAGES).getCount());
  }
}
