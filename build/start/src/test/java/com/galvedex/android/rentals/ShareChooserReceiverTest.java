package com.galvedex.android.rentals;

import static org.junit.Assert.assertFalse;

import android.content.ComponentName;
import android.content.Intent;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapFragment;
import com.galvedex.android.ui.base.sharing.AppChosenReceiver;
import com.galvedex.android.ui.base.sharing.GASharingReceiver;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The share chooser's result: the system's callback reaches the app's receiver through the manifest, which tells the
 * screen that opened the share (the homes map) that an app was chosen, and the map's share menu closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareChooserReceiverTest {

  @Test
  public void shareChooserCallbackClosesTheMapsShareMenu() throws Exception {
    MainTabActivity shell = Started.shell();
    RentalsApplication app = Started.app();
    RealEstateMapFragment map = Started.find(shell.getSupportFragmentManager(), RealEstateMapFragment.class);
    Field field = RealEstateMapFragment.class.getDeclaredField("gaSharingReceiver");
    field.setAccessible(true);
    GASharingReceiver sharing = (GASharingReceiver) field.get(map);
    // what sharing a home from the map does before the chooser opens
    sharing.setShareState(true);

    Intent chosen = new Intent(app, AppChosenReceiver.class)
        .putExtra(Intent.EXTRA_CHOSEN_COMPONENT, new ComponentName("com.example.mail", "com.example.mail.Compose"));
    app.sendBroadcast(chosen);
    Started.idle();
    assertFalse("the chosen app closed the share menu", sharing.isShareMenuOpen());
  }
}
