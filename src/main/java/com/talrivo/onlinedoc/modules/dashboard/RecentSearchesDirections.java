/*
 * Builds the navigation actions for the recent-searches screen. The one local action goes to the
 * search filter and needs a searchType string. The static factory wraps that string in
 * ActionRecentSearchesToSearchFilter2, which holds it in a map and copies it into a Bundle when
 * navigation asks for the arguments. Every other method forwards to HomeNavGraphDirections. Two
 * directions built with the same searchType are equal and hash alike, because both checks use only
 * the action id and that value.
 */
package com.talrivo.onlinedoc.modules.dashboard;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talrivo.onlinedoc.HomeNavGraphDirections;
import com.talrivo.onlinedoc.R;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class RecentSearchesDirections {
  private RecentSearchesDirections() {
  }

  @NonNull
  public static ActionRecentSearchesToSearchFilter2 actionRecentSearchesToSearchFilter2(
      @NonNull String searchType) {
    // Passing null throws IllegalArgumentException from the constructor, before any directions
    // object exists.
    return new ActionRecentSearchesToSearchFilter2(searchType);
  }

  @NonNull
  public static NavDirections actionGlobalEditAttachments() {
    // This and the methods below delegate to the graph-wide actions without adding anything.
    return HomeNavGraphDirections.actionGlobalEditAttachments();
  }

  @NonNull
  public static NavDirections actionGlobalImageViewComment() {
    return HomeNavGraphDirections.actionGlobalImageViewComment();
  }

  @NonNull
  public static NavDirections actionGlobalSendInvitation() {
    return HomeNavGraphDirections.actionGlobalSendInvitation();
  }

  @NonNull
  public static NavDirections actionGlobalScanFragment() {
    return HomeNavGraphDirections.actionGlobalScanFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPermissionSetting() {
    return HomeNavGraphDirections.actionGlobalPermissionSetting();
  }

  @NonNull
  public static NavDirections actionGlobalOtherUserProfile() {
    return HomeNavGraphDirections.actionGlobalOtherUserProfile();
  }

  @NonNull
  public static NavDirections actionGlobalChat2() {
    return HomeNavGraphDirections.actionGlobalChat2();
  }

  @NonNull
  public static NavDirections actionGlobalCreate() {
    return HomeNavGraphDirections.actionGlobalCreate();
  }

  @NonNull
  public static NavDirections actionGlobalSelectedThread2() {
    return HomeNavGraphDirections.actionGlobalSelectedThread2();
  }

  @NonNull
  public static NavDirections actionGlobalUserGroup() {
    return HomeNavGraphDirections.actionGlobalUserGroup();
  }

  @NonNull
  public static NavDirections actionGlobalGroupEmailPermission() {
    return HomeNavGraphDirections.actionGlobalGroupEmailPermission();
  }

  @NonNull
  public static NavDirections actionGlobalViewVideo() {
    return HomeNavGraphDirections.actionGlobalViewVideo();
  }

  @NonNull
  public static NavDirections actionGlobalGroupEmail4() {
    return HomeNavGraphDirections.actionGlobalGroupEmail4();
  }

  @NonNull
  public static NavDirections actionGlobalMainUserGroup() {
    return HomeNavGraphDirections.actionGlobalMainUserGroup();
  }

  @NonNull
  public static NavDirections actionGlobalCreateNewGroup() {
    return HomeNavGraphDirections.actionGlobalCreateNewGroup();
  }

  @NonNull
  public static NavDirections actionCreateNewGroupToAddCatagories() {
    return HomeNavGraphDirections.actionCreateNewGroupToAddCatagories();
  }

  public static class ActionRecentSearchesToSearchFilter2 implements NavDirections {
    /**
     * Arguments are stored under the same names later written into the Bundle. The map is raw, so
     * each read needs a cast.
     */
    private final HashMap arguments = new HashMap();

    private ActionRecentSearchesToSearchFilter2(@NonNull String searchType) {
      // The annotation does not stop a Java caller from passing null, so the check is made at
      // runtime and nothing is stored on failure.
      if (searchType == null) {
        throw new IllegalArgumentException("Argument \"searchType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchType", searchType);
    }

    /**
     * Overwrites the stored value and returns this so calls can chain. For example,
     * actionRecentSearchesToSearchFilter2("a").setSearchType("b") navigates with "b".
     */
    @NonNull
    public ActionRecentSearchesToSearchFilter2 setSearchType(@NonNull String searchType) {
      if (searchType == null) {
        throw new IllegalArgumentException("Argument \"searchType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchType", searchType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores the key, so the Bundle normally holds one string under
      // searchType.
      if (arguments.containsKey("searchType")) {
        String searchType = (String) arguments.get("searchType");
        __result.putString("searchType", searchType);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_recentSearches_to_searchFilter2;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSearchType() {
      // Both writers put only non-null Strings under this key, so the cast succeeds and the result
      // is not null.
      return (String) arguments.get("searchType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRecentSearchesToSearchFilter2 that = (ActionRecentSearchesToSearchFilter2) object;
      // Key presence is compared first, so an absent key is not treated as equal to a key that is
      // present.
      if (arguments.containsKey("searchType") != that.arguments.containsKey("searchType")) {
        return false;
      }
      if (getSearchType() != null ? !getSearchType().equals(that.getSearchType()) : that.getSearchType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the usual 31-multiplier mix. For searchType "x" (hash 120), 31*1+120 gives 151, and
      // 31*151 gives 4681, so the result is 4681 plus the action id.
      result = 31 * result + (getSearchType() != null ? getSearchType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRecentSearchesToSearchFilter2(actionId=" + getActionId() + "){"
          + "searchType=" + getSearchType()
          + "}";
    }
  }
}
