package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.galvedex.android.tourmanagement.managetours.ManageToursActivity;
import com.galvedex.android.tourmanagement.managetours.impl.ui.model.ManageTourListUiState;
import com.galvedex.android.tourmanagement.managetours.impl.ui.ManageTourListViewModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 37: the manage-tours link opens the renter's tour list; offline, it shows the list's error state. */
@RunWith(RobolectricTestRunner.class)
public class ManageToursJobTest {

  @Test
  public void toursLinkOpensTheTourList() throws InterruptedException {
    Started.shell();
    ManageToursActivity activity = MessagesSteps.setUp(ManageToursActivity.class,
        MessagesSteps.openLink("https://www.homes.example/tours/manage", ManageToursActivity.class));
    ManageTourListViewModel model = MessagesSteps.viewModel(activity, ManageTourListViewModel.class);
    assertNotNull(model);
    // offline, the tour list request fails
    assertEquals(ManageTourListUiState.Error.INSTANCE, model.getStateHolder().getUiState().getValue());
  }
}
