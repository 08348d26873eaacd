package com.galvedex.android.rentals;

import android.app.Application;
import android.app.Instrumentation;
import android.preference.PreferenceManager;
import java.net.URISyntaxException;
import java.nio.file.Path;
import org.junit.rules.ExternalResource;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;
import standin.StandInServer;

/**
 * The stand-in for the app's servers (stubs/server) under the job tests: a class rule starts it on the test's own data
 * file (a resource under standin/), and {@link Hosts} points the app's host preferences at it before
 * {@code RentalsApplication.onCreate} runs, as a device whose settings name a server. Without the rule, the system
 * property {@code standin} may name a data file: the start then serves it the same way (README's start command).
 */
final class StandIn {

  private static StandInServer server;

  private StandIn() {}

  /** A class rule that serves the data file {@code standin/<name>} for the test class's run. */
  static ExternalResource serving(String name) {
    return new ExternalResource() {
      @Override
      protected void before() throws Exception {
        server = StandInServer.start(resource(name));
      }

      @Override
      protected void after() {
        server.stop();
        server = null;
      }
    };
  }

  static StandInServer server() {
    return server;
  }

  private static Path resource(String name) throws URISyntaxException {
    return Path.of(StandIn.class.getResource("/standin/" + name).toURI());
  }

  /**
   * The instrumentation's last step before the Application's onCreate: the three host preferences the app reads (the
   * API host, the web host, the GraphQL gateway) name the stand-in. Retrofit picks its callback thread from the VM's
   * name, which under Robolectric is the host JVM's: its platform is set up as on a device, so callbacks come on the
   * main thread, as the app's callbacks expect.
   */
  @Implements(Instrumentation.class)
  public static class Hosts extends ShadowInstrumentation {

    @Implementation
    protected void callApplicationOnCreate(Application app) throws Exception {
      if (server == null && System.getProperty("standin") != null) {
        server = StandInServer.start(Path.of(System.getProperty("standin")).toAbsolutePath());
      }
      if (server != null) {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("secure_apihost_domain", server.url())
            .putString("secure_host_domain", server.url())
            .putString("zg_graph_host", server.url() + StandInServer.GRAPH)
            .commit();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
          Class.forName("retrofit2.Platform", true, app.getClass().getClassLoader());
        } finally {
          System.setProperty("java.vm.name", vm);
        }
      }
      app.onCreate();
    }
  }
}
