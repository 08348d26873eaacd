package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import androidx.appcompat.app.AppCompatDelegate;
import com.galvedex.android.rachelapplication.lib.RachelApplicationLibrary;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start-up initializers (the graph's eagerly built set) have done their work once the shell shows. */
@RunWith(RobolectricTestRunner.class)
public class StartUpInitializersTest {

  @Test
  public void appStartRunsTheStartUpInitializers() throws Exception {
    Started.shell();
    RentalsApplication app = Started.app();
    // AppCompatDelegateInitializable: light mode unless the user chose the dark theme
    assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    // RachelApplicationInitializable: the rental-application library runs on the app and the graph's HTTP client
    assertSame(app, RachelApplicationLibrary.INSTANCE.getApp());
    assertNotNull(RachelApplicationLibrary.INSTANCE.getHttpClient());
  }
}
