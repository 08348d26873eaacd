package com.galvedex.android.rentals;

import static org.junit.Assert.assertTrue;

import com.galvedex.android.rentalhdp.navigation.LaunchAskARentalQuestion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 20: ask the landlord a question. The listing page's contact button opens the contact form (the web form while
 * the native full-screen form is off).
 */
@RunWith(RobolectricTestRunner.class)
public class AskTheLandlordTest {

  @Test
  public void contactButtonOpensTheQuestionForm() throws InterruptedException {
    String url = ContactSteps.webFormOpenedBy(new LaunchAskARentalQuestion(ContactSteps.rental()));
    assertTrue(url, url.contains("/rentals/ui/rcf/RcfUi?zpid=" + ContactSteps.ZPID + "&"));
    assertTrue(url, url.endsWith("&customFormType=question"));
  }
}
