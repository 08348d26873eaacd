package com.galvedex.android.rentals;

import static com.galvedex.android.rentals.AccountSteps.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.util.PreferenceUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Developer tools. This is a release build (the app's build info names the release variant), so the developer
 * shortcuts the shell hands its keys to are off: Ctrl+Alt+Z (debug settings), Ctrl+Alt+S (server settings) and
 * Ctrl+Alt+A (the clickstream pop-ups switch) open nothing and change nothing, and the keys go on to the shell's own
 * key handling, which still acts on the keys it knows: Back, handed on the same way, closes the shell.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugToolsJobTest {

  @Test
  public void releaseBuildHandsTheDeveloperShortcutsOnToTheShell() throws InterruptedException {
    MainTabActivity shell = shell().get();
    for (int key : new int[] {KeyEvent.KEYCODE_Z, KeyEvent.KEYCODE_S, KeyEvent.KEYCODE_A}) {
      KeyEvent ctrlAlt = new KeyEvent(0, 0, KeyEvent.ACTION_UP, key, 0, KeyEvent.META_CTRL_ON | KeyEvent.META_ALT_ON);
      assertFalse("the release build leaves " + ctrlAlt + " to the shell", shell.onKeyUp(key, ctrlAlt));
    }
    settle();
    assertNull("no debug screen opens", shadowOf(shell).peekNextStartedActivity());
    assertFalse("the clickstream pop-ups stay off",
        PreferenceUtil.getBoolean(com.galvedex.android.analytics.R.string.pref_key_clickstreamv2_dialog_popup, false));

    KeyEvent back = new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0, 0, 0, 0, KeyEvent.FLAG_TRACKING);
    assertTrue("the shell handles Back", shell.onKeyUp(KeyEvent.KEYCODE_BACK, back));
    settle();
    assertTrue("Back closes the shell", shell.isFinishing());
  }
}
