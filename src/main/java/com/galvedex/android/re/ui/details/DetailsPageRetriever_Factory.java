/*
 * Builds DetailsPageRetriever objects for the Dagger graph. The factory keeps two providers, and
 * each get() pulls one OwnerDashboardFragmentProvider and one SchoolLinkRetriever from them and
 * hands both to newInstance, which runs the constructor. The graph wires the providers in through
 * create(); code that already holds both dependencies can call newInstance directly.
 */
package com.galvedex.android.re.ui.details;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.owner.dashboard.view.OwnerDashboardFragmentProvider;
import com.galvedex.android.schools.details.SchoolLinkRetriever;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DetailsPageRetriever_Factory implements Factory<DetailsPageRetriever> {
  private final Provider<OwnerDashboardFragmentProvider> ownerDashboardFragmentProvider;

  private final Provider<SchoolLinkRetriever> schoolLinkRetrieverProvider;

  public DetailsPageRetriever_Factory(
      Provider<OwnerDashboardFragmentProvider> ownerDashboardFragmentProvider,
      Provider<SchoolLinkRetriever> schoolLinkRetrieverProvider) {
    ReaperInternal.logMethodEntry(-5994667095435676899L);
    this.ownerDashboardFragmentProvider = ownerDashboardFragmentProvider;
    this.schoolLinkRetrieverProvider = schoolLinkRetrieverProvider;
  }

  @Override
  public DetailsPageRetriever get() {
    // Nothing here caches the result, so every call builds a new DetailsPageRetriever. The owner
    // dashboard provider is resolved before the school link provider because Java evaluates
    // arguments left to right.
    return newInstance(ownerDashboardFragmentProvider.get(), schoolLinkRetrieverProvider.get());
  }

  public static DetailsPageRetriever_Factory create(
      Provider<OwnerDashboardFragmentProvider> ownerDashboardFragmentProvider,
      Provider<SchoolLinkRetriever> schoolLinkRetrieverProvider) {
    return new DetailsPageRetriever_Factory(ownerDashboardFragmentProvider, schoolLinkRetrieverProvider);
  }

  public static DetailsPageRetriever newInstance(
      OwnerDashboardFragmentProvider ownerDashboardFragmentProvider,
      SchoolLinkRetriever schoolLinkRetriever) {
    return new DetailsPageRetriever(ownerDashboardFragmentProvider, schoolLinkRetriever);
  }
}
