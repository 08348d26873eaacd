/*
 * Assigns a SchoolLinkRetriever straight onto a SchoolDetailsActivity's schoolLinkRetriever field
 * through a static helper, with the caller passing both the activity and the value.
 */
package com.galvedex.android.re.ui.schooldetailsscreen;

import com.galvedex.android.schools.details.SchoolLinkRetriever;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SchoolDetailsActivity_MembersInjector implements MembersInjector<SchoolDetailsActivity> {
  private final Provider<SchoolLinkRetriever> schoolLinkRetrieverProvider;

  public SchoolDetailsActivity_MembersInjector(
      Provider<SchoolLinkRetriever> schoolLinkRetrieverProvider) {
    this.schoolLinkRetrieverProvider = schoolLinkRetrieverProvider;
  }

  @Override
  public void injectMembers(SchoolDetailsActivity instance) {
    injectSchoolLinkRetriever(instance, schoolLinkRetrieverProvider.get());
  }
  public static void injectSchoolLinkRetriever(SchoolDetailsActivity instance,
      SchoolLinkRetriever schoolLinkRetriever) {
    instance.schoolLinkRetriever = schoolLinkRetriever;
  }
}
