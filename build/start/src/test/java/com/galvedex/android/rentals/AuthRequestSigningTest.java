package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galvedex.android.rachelapplication.lib.RachelApplicationLibrary;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicReference;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Request signing: a request through the graph's HTTP client carries the app's headers and passes the auth
 * interceptor, which keeps the step-up marker on the device; signed out, no token is added and a 401 comes back to
 * the caller as it is.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthRequestSigningTest {

  @Test
  public void requestsGoOutWithTheAppsHeadersAndNoTokenWhileSignedOut() throws Exception {
    Started.shell();
    RentalsApplication app = Started.app();
    // the graph's client, as the start-up initializers hand it to the rental-application library
    OkHttpClient client = RachelApplicationLibrary.INSTANCE.getHttpClient();
    AtomicReference<Headers> received = new AtomicReference<>();
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      received.set(exchange.getRequestHeaders());
      exchange.sendResponseHeaders(401, -1);
      exchange.close();
    });
    server.start();
    try {
      Request request = new Request.Builder()
          .url("http://127.0.0.1:" + server.getAddress().getPort() + "/user")
          .header("X-Step-Up-Auth", "true")
          .build();
      int code = BgSteps.offMainThread(() -> {
        try (Response response = client.newCall(request).execute()) {
          return response.code();
        }
      });
      assertEquals(401, code);
    } finally {
      server.stop(0);
    }
    Headers headers = received.get();
    assertNotNull("the request reached the server", headers);
    assertEquals(app.getPackageName(), headers.getFirst("X-Client"));
    String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
    assertTrue(headers.getFirst("User-Agent"), headers.getFirst("User-Agent").contains("/" + version));
    assertNull("signed out: no token", headers.getFirst("Authorization"));
    assertNull("the step-up marker stays on the device", headers.getFirst("X-Step-Up-Auth"));
  }
}
