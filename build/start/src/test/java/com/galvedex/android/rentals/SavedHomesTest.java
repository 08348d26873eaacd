package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import com.galvedex.android.save.homes.list.screen.SavedHomesListComposeFragment;
import com.galvedex.android.save.homes.list.state.SavedHomesListState;
import com.galvedex.android.save.homes.list.viewmodel.SavedHomesListViewModel;
import com.galvedex.android.save.homes.sign.out.screen.SavedHomesSignOutModuleType;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 28: review saved rentals. The saved homes tab shows its list; a signed-out user sees the sign-in module alone.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedHomesTest {

  @Test
  public void savedHomesTabAsksASignedOutUserToSignIn() throws InterruptedException {
    SavedHomesListComposeFragment tab = ContactSteps.savedHomesTab();
    SavedHomesListState state = new ViewModelProvider(tab).get(SavedHomesListViewModel.class).getViewState().getValue();
    List<?> modules = state.getSavedHomesModulesListState().getModuleList();
    assertEquals(String.valueOf(modules), 1, modules.size());
    assertTrue(String.valueOf(modules), modules.get(0) instanceof SavedHomesSignOutModuleType);
  }
}
