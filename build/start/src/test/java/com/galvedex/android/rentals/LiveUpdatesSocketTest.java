package com.galvedex.android.rentals;

import static org.junit.Assert.assertFalse;

import com.galvedex.satellite.SatelliteLibrary;
import com.galvedex.satellite.data.remote.SatelliteWebSocketManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Live conversation updates: the messages library's socket runs on the app's HTTP client against its web host (set
 * up at start-up); offline the connection fails and the socket reports that it is not connected.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveUpdatesSocketTest {

  @Test
  public void liveUpdatesSocketReportsNoConnectionOffline() throws Exception {
    Started.shell();
    SatelliteWebSocketManager socket = SatelliteLibrary.INSTANCE.getSatelliteWebSocket();
    Boolean connected = BgSteps.offMainThread(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, continuation) -> socket.ensureConnected(continuation)));
    assertFalse(connected);
  }
}
