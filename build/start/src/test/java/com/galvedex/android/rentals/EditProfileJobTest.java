/*
 * Walks one signed-in session from the account screen to the profile settings, on to the name
 * editor and back, then signs out. The name editor's view model holds a profile manager; the test
 * reads it by field name and uses it twice: first to wait for the saved name, then to ask for the
 * user after sign-out. Screens are checked by route name at each step. Fragments are found afresh
 * by class after each navigation.
 */
package com.galvedex.android.rentals;

import static com.galvedex.android.rentals.AccountSteps.*;
import static com.galvedex.android.rentals.ShellSteps.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.galvedex.android.feature.app.settings.R;
import com.galvedex.android.feature.app.settings.fragments.appsettings.AppSettingsProfileNameFragment;
import com.galvedex.android.feature.app.settings.fragments.profile.ProfileSettingsFragment;
import com.galvedex.android.feature.app.settings.manager.ZProfileManagerImpl;
import com.galvedex.android.feature.app.settings.model.ZName;
import com.galvedex.android.feature.app.settings.model.ZUser;
import com.galvedex.android.feature.app.settings.model.ProfileSettingMenuItem;
import com.galvedex.android.feature.app.settings.model.profile.ProfileSettingItemType;
import com.galvedex.android.features.zillow.account.screen.impl.ZillowAccountScreenActivity;
import com.galvedex.android.libs.mvvm.ZListItem;
import com.galvedex.android.signin.LoginManager;
import com.google.android.material.textfield.TextInputLayout;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Edit profile: for a renter signed in through the stand-in, the account screen's Profile row opens the profile
 * settings with the account's name; its name row opens the name editor, which refuses an empty last name; a new name
 * saved reaches the stand-in, and the profile settings, loaded again, show it. Once the account is signed out, the
 * profile gives no user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class EditProfileJobTest {

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("edit-profile.json");

  @Test
  public void editProfileName() throws InterruptedException {
    animationsOff();
    signIn("renter@example.com", "correct-horse");
    ZillowAccountScreenActivity hub = accountScreen().get();
    // The Profile row is clicked by its visible label, read from the account screen's own string
    // resource.
    click(hub, hub.getString(com.galvedex.android.features.zillow.account.screen.impl.R.string.account_screen_profile));
    ProfileSettingsFragment profile = Started.find(hub.getSupportFragmentManager(), ProfileSettingsFragment.class);
    assertNotNull(profile);
    // awaitName returns whatever description the name row holds when the wait ends. A timeout then
    // fails here with the shown name rather than as a bare false.
    assertEquals("the profile shows the account's name", "Robin Renter", awaitName(profile, "Robin Renter"));
    // The name row is clicked through the fragment's view model with the row item, not by tapping
    // a view.
    profile.getViewModel().clicked(name(profile));
    settle();
    assertEquals("app-settings-profile-name-screen", currentRoute(hub));
    AppSettingsProfileNameFragment edit = Started.find(hub.getSupportFragmentManager(), AppSettingsProfileNameFragment.class);
    TextInputLayout first = edit.requireView().findViewById(R.id.profile_name_first_name);
    TextInputLayout last = edit.requireView().findViewById(R.id.profile_name_last_name);
    // Editing starts only once the loaded last name "Renter" shows, so the values typed next are
    // not written into empty fields before the load.
    assertTrue("the editor starts with the account's name",
        settleUntil(() -> "Renter".equals(last.getEditText().getText().toString()), 15));
    first.getEditText().setText("Sam");
    last.getEditText().setText("");
    settle();
    shadowOf(hub).clickMenuItem(R.id.menu_save);
    settle();
    // String.valueOf turns a missing error into the text "null", so no error fails the comparison
    // instead of throwing.
    assertEquals("an empty last name is refused", hub.getString(R.string.profile_name_save_changes_last_name_error),
        String.valueOf(last.getError()));
    // After the refused save the route is still the editor's.
    assertEquals("app-settings-profile-name-screen", currentRoute(hub));

    last.getEditText().setText("Lee");
    settle();
    // The error clears on the text change alone, before the second save.
    assertNull(last.getError());
    shadowOf(hub).clickMenuItem(R.id.menu_save);
    // This is the same manager the sign-out check below asks for the user.
    ZProfileManagerImpl profiles = ContactSteps.field(edit.getViewModel(), "profileManager");
    // The wait ends only when the cached user's name equals ZName("Sam", "Lee"), so first and last
    // names must both match.
    assertTrue("the stand-in saves the name", settleUntil(() -> profiles.getUser() != null
        && new ZName("Sam", "Lee").equals(profiles.getUser().getName()), 15));
    settle();
    assertEquals("Done returns to the profile settings", "profile-setting-screen", currentRoute(hub));
    // The earlier profile reference dates from before the editor opened, so the fragment is looked
    // up again.
    profile = Started.find(hub.getSupportFragmentManager(), ProfileSettingsFragment.class);
    assertEquals("the profile, loaded again, shows the saved name", "Sam Lee", awaitName(profile, "Sam Lee"));

    LoginManager.getInstance().setupForUnauthorizedUser();
    // A one-element array lets the callback write the result. It starts as the manager's current
    // user, so the assertion fails unless that is already null or the callback hands back null.
    // The assertion reads it right away, so only a callback that runs during the call counts.
    ZUser[] shown = {profiles.getUser()};
    profiles.getUser(user -> shown[0] = user, false);
    assertNull("once signed out, the cached profile of the previous account is gone", shown[0]);
  }

  /**
   * Returns the first NAME-typed menu item. It returns null while the list lacks one, for example
   * before it loads.
   */
  private static ProfileSettingMenuItem name(ProfileSettingsFragment profile) {
    for (ZListItem item : items(profile)) {
      if (item instanceof ProfileSettingMenuItem && ((ProfileSettingMenuItem) item).getType() == ProfileSettingItemType.NAME) {
        return (ProfileSettingMenuItem) item;
      }
    }
    return null;
  }

  private static String awaitName(ProfileSettingsFragment profile, String expected) throws InterruptedException {
    // The wait's result is ignored. On timeout the row's current description, or null, is returned
    // for the caller to compare.
    settleUntil(() -> name(profile) != null && expected.equals(name(profile).getDescription()), 15);
    return name(profile) == null ? null : name(profile).getDescription();
  }
}
