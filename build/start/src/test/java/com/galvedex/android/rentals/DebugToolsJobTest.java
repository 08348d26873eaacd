package com.galvedex.android.rentals;

import static com.galvedex.android.rentals.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import com.galvedex.android.appshell.MainTabActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Developer tools (H54): the release build keeps the debug screens closed to the developer shortcut. */
@RunWith(RobolectricTestRunner.class)
public class DebugToolsJobTest {

  @Test
  public void debugShortcutStaysClosedInTheReleaseBuild() throws InterruptedException {
    MainTabActivity shell = shell().get();
    KeyEvent ctrlAltZ = new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_Z, 0, KeyEvent.META_CTRL_ON | KeyEvent.META_ALT_ON);
    assertFalse("the release build ignores Ctrl+Alt+Z", shell.onKeyUp(KeyEvent.KEYCODE_Z, ctrlAltZ));
    settle();
    assertNull("no debug screen opens", shadowOf(shell).peekNextStartedActivity());
  }
}
