/*
 * Runs a signed-in renter through the manage-tours link and checks the tour list through its
 * view-model state, not through what is drawn. Control goes from the shell start and sign-in to
 * MessagesSteps.openLink, which boots the splash activity with a view intent and returns the
 * intent its routing starts. setUp then builds that activity and settles it. The view model is
 * found in the activity's store or in a navigation back-stack store. The test polls until the
 * state leaves Loading, then reads each card's title and subtitle in list order.
 */
package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvedex.android.tourmanagement.managetours.ManageToursActivity;
import com.galvedex.android.tourmanagement.managetours.impl.ui.ManageTourListViewModel;
import com.galvedex.android.tourmanagement.managetours.impl.ui.model.ManageTourListUiState;
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListContainer;
import com.galvedex.android.tourmanagement.managetours.pub.data.models.domain.TourListItem;
import java.util.ArrayList;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Signed in, the manage-tours link opens the tour list, which lists the renter's tours as the stand-in serves
 * them (touring.json): the upcoming tour, then the past one, each with its address and time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class ManageToursJobTest {

  /**
   * A class rule, so the data from touring.json is served before the test's steps run and stays
   * for every test in the class.
   */
  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("touring.json");

  @Test
  public void toursLinkListsTheRentersTours() throws InterruptedException {
    Started.shell();
    AccountSteps.signIn("renter@example.com", "correct-horse");
    ManageToursActivity activity = MessagesSteps.setUp(ManageToursActivity.class,
        MessagesSteps.openLink("https://www.homes.example/tours/manage", ManageToursActivity.class));
    ManageTourListViewModel model = MessagesSteps.viewModel(activity, ManageTourListViewModel.class);
    // Compares by reference with the Loading singleton, so any other state, success or not, ends
    // the wait; 15 is settleUntil's limit.
    ShellSteps.settleUntil(() -> model.getStateHolder().getUiState().getValue() != ManageTourListUiState.Loading.INSTANCE, 15);
    ManageTourListUiState state = model.getStateHolder().getUiState().getValue();
    // The state goes into the message, so a failure shows which state the list ended in.
    assertTrue("the tour list loads: " + state, state instanceof ManageTourListUiState.Success);
    List<String> cards = new ArrayList<>();
    // Only card-module items become entries, each as "title | subtitle", so one list comparison
    // checks both the text and the order.
    for (TourListItem item : ((TourListContainer) ((ManageTourListUiState.Success) state).getContainer()).getTourListItems()) {
      if (item instanceof TourListItem.TourListCardModuleItem) {
        TourListItem.TourListCardModuleItem card = (TourListItem.TourListCardModuleItem) item;
        cards.add(card.getTitle().getText() + " | " + card.getSubtitle().getText());
      }
    }
    // The order is part of the check: the upcoming tour must come before the past one.
    assertEquals(List.of("310 Eastlake Ave E | Saturday, January 9 at 10:00 AM",
        "1201 Pine St | Saturday, March 2 at 2:30 PM"), cards);
  }
}
