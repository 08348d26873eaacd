package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import androidx.viewpager.widget.ViewPager;
import com.galvedex.android.hdpentry.impl.activity.HdpComposeActivity;
import com.galvedex.android.re.ui.propertydetails.FullScreenPhotoViewerActivity;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The listing page's photos open the photo viewer: a rental the stand-in serves with a photo and no rich media
 * (listing.json) shows its photo in the media stream; its tap opens the full-screen photo viewer on that photo.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class ListingPhotoViewerTest {

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("listing.json");

  @Test
  public void lookAtTheListingsPhotos() throws InterruptedException {
    HdpComposeActivity hdp = ListingSteps.servedListing();
    String photo = "photo " + ListingSteps.PHOTO;
    ShellSteps.settleUntil(() -> ShellSteps.find(hdp.getWindow().getDecorView(), ShellSteps.tagged(photo)) != null, 20);
    ShellSteps.press(ShellSteps.tagged(photo), "the listing's photo");
    Intent viewer = ListingSteps.awaitStarted(hdp);
    assertEquals(FullScreenPhotoViewerActivity.class.getName(), viewer.getComponent().getClassName());

    FullScreenPhotoViewerActivity photos =
        Robolectric.buildActivity(FullScreenPhotoViewerActivity.class, viewer).setup().get();
    assertFalse("the viewer stays open", photos.isFinishing());
    ViewPager pager = photos.findViewById(com.galvedex.android.re.ui.R.id.view_pager);
    assertNotNull("the viewer shows its photo pager", pager.getAdapter());
    assertEquals("the viewer pages the listing's one photo", 1, pager.getAdapter().getCount());
  }
}
