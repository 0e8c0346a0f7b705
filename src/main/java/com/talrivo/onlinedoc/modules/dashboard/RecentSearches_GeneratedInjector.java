/*
 * Declares the method through which a RecentSearches instance receives its injected dependencies.
 */
package com.talrivo.onlinedoc.modules.dashboard;

public interface RecentSearches_GeneratedInjector {
  void injectRecentSearches(RecentSearches recentSearches);
}
