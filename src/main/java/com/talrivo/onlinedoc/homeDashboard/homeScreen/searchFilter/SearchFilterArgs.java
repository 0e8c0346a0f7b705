/*
 * Carries the single required navigation argument, searchType, for the search filter screen. A
 * value comes in either from a Bundle through fromBundle, which rejects a missing or null entry,
 * or through Builder, which rejects null. Both paths store it in a raw HashMap keyed by the
 * argument name. toBundle writes it back out, and equals and hashCode look only at that entry.
 */
package com.talrivo.onlinedoc.homeDashboard.homeScreen.searchFilter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SearchFilterArgs implements NavArgs {
  /**
   * The getters cast whatever is stored here back to String, so only a String may sit under
   * searchType.
   */
  private final HashMap arguments = new HashMap();

  private SearchFilterArgs() {
  }

  private SearchFilterArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SearchFilterArgs fromBundle(@NonNull Bundle bundle) {
    SearchFilterArgs __result = new SearchFilterArgs();
    // Setting the class loader before any read lets the bundle unmarshal its contents using this
    // app's classes.
    bundle.setClassLoader(SearchFilterArgs.class.getClassLoader());
    if (bundle.containsKey("searchType")) {
      String searchType;
      searchType = bundle.getString("searchType");
      if (searchType == null) {
        throw new IllegalArgumentException("Argument \"searchType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("searchType", searchType);
    } else {
      // No default value exists. A bundle without searchType is rejected instead of producing args
      // with a null value.
      throw new IllegalArgumentException("Required argument \"searchType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSearchType() {
    return (String) arguments.get("searchType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The entry is copied only when present. Every instance built by fromBundle or Builder holds
    // it, so the returned bundle does too.
    if (arguments.containsKey("searchType")) {
      String searchType = (String) arguments.get("searchType");
      __result.putString("searchType", searchType);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SearchFilterArgs that = (SearchFilterArgs) object;
    if (arguments.containsKey("searchType") != that.arguments.containsKey("searchType")) {
      return false;
    }
    // This comparison is null-safe. For example, two separate args objects that both hold
    // searchType "doctor" are equal.
    if (getSearchType() != null ? !getSearchType().equals(that.getSearchType()) : that.getSearchType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With one field, the result is 31 plus the string's hash code, or exactly 31 when searchType
    // is null.
    result = 31 * result + (getSearchType() != null ? getSearchType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SearchFilterArgs{"
        + "searchType=" + getSearchType()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing args object, so one value can be changed and a new instance built
     * without touching the original.
     */
    public Builder(SearchFilterArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String searchType) {
      if (searchType == null) {
        throw new IllegalArgumentException("Argument \"searchType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchType", searchType);
    }

    @NonNull
    public SearchFilterArgs build() {
      SearchFilterArgs result = new SearchFilterArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSearchType(@NonNull String searchType) {
      if (searchType == null) {
        throw new IllegalArgumentException("Argument \"searchType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchType", searchType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSearchType() {
      return (String) arguments.get("searchType");
    }
  }
}
