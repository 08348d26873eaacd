/*
 * Brings the app up to its shell, then gets WorkManager by the app context; with the default
 * initializer removed, that first call builds it from the configuration the Application supplies.
 * The test then checks that the worker factory is the graph's injecting one.
 */
package com.galvedex.android.rentals;

import static org.junit.Assert.assertTrue;

import androidx.work.WorkManager;
import com.galvedex.android.worker.injection.impl.factory.InjectingWorkerFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** WorkManager starts on demand from the app's configuration (the manifest removes the default initializer). */
@RunWith(RobolectricTestRunner.class)
public class WorkManagerConfigurationTest {

  @Test
  public void workManagerRunsOnTheAppsConfiguration() throws Exception {
    Started.shell();
    WorkManager workManager = WorkManager.getInstance(Started.app());
    assertTrue("workers are built by the graph's factory",
        workManager.getConfiguration().getWorkerFactory() instanceof InjectingWorkerFactory);
  }
}
