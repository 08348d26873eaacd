/*
 * Navigation directions for the reschedule screen. The static factory builds an action object that
 * holds the four arguments, writes them into a Bundle under fixed keys for the time selection
 * destination, and reports the graph's action id. The action has value equality over its
 * arguments, so two actions built from equal inputs compare and hash alike.
 */
package com.galvedex.android.tourmanagement.tmp.reschedule;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData;
import com.galvedex.android.tourmanagement.tmp.R;

import java.util.Arrays;
import java.util.Objects;

/**
 * The tour page reschedule screen's navigation action (the Safe Args generator's form): to the time
 * selection screen for one requested time, with the home's availability, the slot's index, its
 * chosen time and the times already chosen for the other slots.
 */
public class ZgTourTmpRescheduleFragmentDirections {
  /**
   * The private constructor means the class only hosts the static factory.
   */
  private ZgTourTmpRescheduleFragmentDirections() {
  }

  @NonNull
  public static ZgTourTmpRescheduleToTmpTimeSelectionAction zgTourTmpRescheduleToTmpTimeSelectionAction(
      @NonNull ZgFormPropertyTourAvailabilityData[] availabilityList, int selectionIndex,
      @Nullable String selectedDateTime, @NonNull String[] excludedDateTimes) {
    // Null checks on the two non-null arrays run in the action's constructor, so a null array
    // throws IllegalArgumentException from this call.
    return new ZgTourTmpRescheduleToTmpTimeSelectionAction(availabilityList, selectionIndex,
        selectedDateTime, excludedDateTimes);
  }

  public static class ZgTourTmpRescheduleToTmpTimeSelectionAction implements NavDirections {
    @NonNull
    private final ZgFormPropertyTourAvailabilityData[] availabilityList;

    private final int selectionIndex;

    @Nullable
    private final String selectedDateTime;

    @NonNull
    private final String[] excludedDateTimes;

    private ZgTourTmpRescheduleToTmpTimeSelectionAction(
        @NonNull ZgFormPropertyTourAvailabilityData[] availabilityList, int selectionIndex,
        @Nullable String selectedDateTime, @NonNull String[] excludedDateTimes) {
      // The @NonNull annotations are not enforced at run time, so these checks stop null arrays
      // before they reach the bundle.
      if (availabilityList == null) {
        throw new IllegalArgumentException("Argument \"availabilityList\" is marked as non-null but was passed a null value.");
      }
      if (excludedDateTimes == null) {
        throw new IllegalArgumentException("Argument \"excludedDateTimes\" is marked as non-null but was passed a null value.");
      }
      // The arrays are stored as given, not copied, and the getters return the same arrays, so
      // changes the caller makes later show up in the bundle.
      this.availabilityList = availabilityList;
      this.selectionIndex = selectionIndex;
      this.selectedDateTime = selectedDateTime;
      this.excludedDateTimes = excludedDateTimes;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
      // The keys must match the argument names the destination reads. A null selectedDateTime is
      // stored as a null string.
      result.putParcelableArray("availabilityList", availabilityList);
      result.putInt("selectionIndex", selectionIndex);
      result.putString("selectedDateTime", selectedDateTime);
      result.putStringArray("excludedDateTimes", excludedDateTimes);
      return result;
    }

    @Override
    public int getActionId() {
      return R.id.zg_tour_tmp_reschedule_to_tmp_time_selection_action;
    }

    @NonNull
    public ZgFormPropertyTourAvailabilityData[] getAvailabilityList() {
      return availabilityList;
    }

    public int getSelectionIndex() {
      return selectionIndex;
    }

    @Nullable
    public String getSelectedDateTime() {
      return selectedDateTime;
    }

    @NonNull
    public String[] getExcludedDateTimes() {
      return excludedDateTimes;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ZgTourTmpRescheduleToTmpTimeSelectionAction that = (ZgTourTmpRescheduleToTmpTimeSelectionAction) object;
      // Arrays.equals compares element by element, so two actions holding separate but equal
      // arrays are equal. Comparing the arrays with == would compare identity instead.
      return Arrays.equals(availabilityList, that.availabilityList)
          && selectionIndex == that.selectionIndex
          && Objects.equals(selectedDateTime, that.selectedDateTime)
          && Arrays.equals(excludedDateTimes, that.excludedDateTimes);
    }

    @Override
    public int hashCode() {
      // Each field is folded in with the multiplier 31, and the action id is folded in last. With
      // empty arrays (hash 1), selectionIndex 2 and a null time (hash 0), the steps are 1, then
      // 33, then 1023, then 31714, and the result is 31 × 31714 + id.
      int result = Arrays.hashCode(availabilityList);
      result = 31 * result + selectionIndex;
      result = 31 * result + Objects.hashCode(selectedDateTime);
      result = 31 * result + Arrays.hashCode(excludedDateTimes);
      return 31 * result + getActionId();
    }
  }
}
