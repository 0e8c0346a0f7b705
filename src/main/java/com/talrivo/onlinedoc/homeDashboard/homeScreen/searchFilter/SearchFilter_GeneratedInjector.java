/*
 * Declares the single entry point that injects fields into a SearchFilter.
 */
package com.talrivo.onlinedoc.homeDashboard.homeScreen.searchFilter;

public interface SearchFilter_GeneratedInjector {
  void injectSearchFilter(SearchFilter searchFilter);
}
