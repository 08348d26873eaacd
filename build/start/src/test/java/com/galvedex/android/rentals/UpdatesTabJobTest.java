package com.galvedex.android.rentals;

import static com.galvedex.android.rentals.ShellSteps.settleUntil;
import static com.galvedex.android.rentals.ShellSteps.showing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.re.ui.updates.UpdatesTabComposeFragment;
import com.galvedex.android.re.ui.updates.viewmodel.UpdatesTabComposeViewModel;
import com.galvedex.android.updatestab.UpdatesTabViewState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 9: the user opens the Updates tab. Signed out, the tab shows its title and the sign-in upsell for saved searches. */
@RunWith(RobolectricTestRunner.class)
public class UpdatesTabJobTest {

  @Test
  public void theUpdatesTabAsksASignedOutUserToSignInForSavedSearches() throws InterruptedException {
    MainTabActivity shell = SavedSteps.start();
    UpdatesTabComposeFragment tab = SavedSteps.openUpdatesTab(shell);
    assertTrue(tab.isResumed());
    assertTrue(tab.getView() instanceof ComposeView);

    UpdatesTabComposeViewModel viewModel = new ViewModelProvider(tab).get(UpdatesTabComposeViewModel.class);
    assertTrue("the tab leaves its loading state: " + viewModel.getUpdatesTabViewState().getValue(),
        settleUntil(() -> !(viewModel.getUpdatesTabViewState().getValue() instanceof UpdatesTabViewState.Loading), 15));
    UpdatesTabViewState state = viewModel.getUpdatesTabViewState().getValue();
    assertTrue("signed out, the tab asks to sign in: " + state, state instanceof UpdatesTabViewState.LoggedOut);
    assertEquals(shell.getString(com.galvedex.android.re.ui.R.string.master_updates),
        ((UpdatesTabViewState.LoggedOut) state).getToolbarState().getTitle());
    String upsell = shell.getString(com.galvedex.android.updatestab.pub.R.string.saved_search_sign_in_upsell_header_text);
    assertTrue("the tab shows the sign-in upsell",
        settleUntil(() -> ShellSteps.find(tab.getView(), showing(upsell)) != null, 10));
  }
}
