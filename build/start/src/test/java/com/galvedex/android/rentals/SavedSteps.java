package com.galvedex.android.rentals;

import static com.galvedex.android.rentals.ShellSteps.showing;
import static com.galvedex.android.rentals.ShellSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.provider.Settings;
import androidx.lifecycle.ViewModelProvider;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.appshell.MainTabItem;
import com.galvedex.android.appshell.TabBarViewModel;
import com.galvedex.android.re.ui.updates.UpdatesTabComposeFragment;

/**
 * The steps the search and saved-search jobs share: the started program with the system's animations off (the
 * loading placeholders of the autocomplete menu and the Updates tab animate forever otherwise), and the Updates tab
 * opened from the bottom bar.
 */
final class SavedSteps {

  private SavedSteps() {}

  /** The shell with animations off, as on a test device; Compose reads the setting when the first window composes. */
  static MainTabActivity start() throws InterruptedException {
    Settings.Global.putFloat(
        Started.app().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
    return ShellSteps.shell().get();
  }

  /** Taps the Updates tab in the bottom bar; returns the tab's fragment. */
  static UpdatesTabComposeFragment openUpdatesTab(MainTabActivity shell) throws InterruptedException {
    MainTabItem updates = new ViewModelProvider(shell).get(TabBarViewModel.class).getTabs().getValue().get(1);
    assertEquals(MainTabItem.Type.SAVED_SEARCH, updates.getType());
    tap(shell.findViewById(com.galvedex.android.appshell.pub.R.id.bottom_navigation),
        showing(shell.getString(updates.getLabelResource())), "the Updates tab");
    UpdatesTabComposeFragment tab = Started.find(shell.getSupportFragmentManager(), UpdatesTabComposeFragment.class);
    assertNotNull("the Updates tab opens", tab);
    return tab;
  }
}
