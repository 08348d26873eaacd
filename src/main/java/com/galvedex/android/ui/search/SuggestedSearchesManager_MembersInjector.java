package com.galvedex.android.ui.search;

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.recent.search.database.RecentSearchRepository;
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface;
import com.galvedex.android.webservices.api.autocomplete.ZGGraphAutoCompleteApi;

import dagger.MembersInjector;

/**
 * Each method writes one field directly, so those fields on SuggestedSearchesManager must stay
 * non-private and non-final. Values, null included, are assigned unchecked. The methods are
 * independent, so call order does not matter.
 */
public final class SuggestedSearchesManager_MembersInjector implements MembersInjector<SuggestedSearchesManager> {
  public static void injectZgGraphAutoCompleteApi( SuggestedSearchesManager instance,
      ZGGraphAutoCompleteApi zgGraphAutoCompleteApi) {
    instance.zgGraphAutoCompleteApi = zgGraphAutoCompleteApi;
  }

  public static void injectFlagManager( SuggestedSearchesManager instance,
      FeatureFlagManager flagManager) {
    instance.flagManager = flagManager;
  }

  public static void injectDispatcherProvider( SuggestedSearchesManager instance,
      CoroutineDispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  public static void injectBuildInfo( SuggestedSearchesManager instance, BuildInfo buildInfo) {
    instance.buildInfo = buildInfo;
  }

  public static void injectRecentSearchRepository( SuggestedSearchesManager instance,
      RecentSearchRepository recentSearchRepository) {
    instance.recentSearchRepository = recentSearchRepository;
  }

  public static void injectSearchFilterManager( SuggestedSearchesManager instance,
      SearchFilterManagerInterface searchFilterManager) {
    instance.searchFilterManager = searchFilterManager;
  }
}
