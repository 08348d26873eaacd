/*
 * Builds NavDirections objects for three actions that leave the time management screen. The two
 * actions that carry arguments are nested classes. Their private constructors reject null required
 * values, and getArguments builds a new Bundle on each call. The learn-more action carries only
 * its id. Both nested classes compare arrays by content in equals and fold the action id into
 * hashCode.
 */
package com.callano.android.touring.form.instantbook.timemanagement;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galvedex.android.touring.models.form.ZgFormContactFormData;
import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData;
import com.callano.android.touring.R;

import java.util.Arrays;
import java.util.Objects;

/**
 * The instant-book time management screen's navigation actions, in the navigation library's
 * directions form: on to the contact form with the chosen tour times, to the time selection
 * screen for one slot, and to the learn-more page. Each action's bundle keys are the argument
 * names its destination reads.
 */
public class ZgTourFormInstantBookTimeManagementFragmentDirections {
  /**
   * The class cannot be instantiated; actions come only from the static methods.
   */
  private ZgTourFormInstantBookTimeManagementFragmentDirections() {
  }

  /**
   * Passes the values straight to the action. A null array or null data makes its constructor
   * throw IllegalArgumentException.
   */
  @NonNull
  public static ZgTourInstantBookTimeManagementToContactFormFragmentAction zgTourInstantBookTimeManagementToContactFormFragmentAction(
      @NonNull String[] tourTimes, @NonNull ZgFormContactFormData contactFormData) {
    return new ZgTourInstantBookTimeManagementToContactFormFragmentAction(tourTimes, contactFormData);
  }

  /**
   * selectedDateTime may be null, but neither array may be. selectionIndex is passed on without
   * being checked against availabilityList's length.
   */
  @NonNull
  public static ZgTourInstantBookTimeManagementToTimeSelectionFragmentAction zgTourInstantBookTimeManagementToTimeSelectionFragmentAction(
      @NonNull ZgFormPropertyTourAvailabilityData[] availabilityList, int selectionIndex,
      @Nullable String selectedDateTime, @NonNull String[] excludedDateTimes) {
    return new ZgTourInstantBookTimeManagementToTimeSelectionFragmentAction(availabilityList,
        selectionIndex, selectedDateTime, excludedDateTimes);
  }

  @NonNull
  public static NavDirections zgTourInstantBookTimeManagementToLearnMoreFragmentAction() {
    return new ActionOnlyNavDirections(R.id.zg_tour_instant_book_time_management_to_learn_more_fragment_action);
  }

  /**
   * Carries the chosen tour times and the contact data to the contact form. The array is stored by
   * reference, so later changes to the caller's array show up in getArguments.
   */
  public static class ZgTourInstantBookTimeManagementToContactFormFragmentAction implements NavDirections {
    @NonNull
    private final String[] tourTimes;

    @NonNull
    private final ZgFormContactFormData contactFormData;

    private ZgTourInstantBookTimeManagementToContactFormFragmentAction(@NonNull String[] tourTimes,
        @NonNull ZgFormContactFormData contactFormData) {
      if (tourTimes == null) {
        throw new IllegalArgumentException("Argument \"tourTimes\" is marked as non-null but was passed a null value.");
      }
      if (contactFormData == null) {
        throw new IllegalArgumentException("Argument \"contactFormData\" is marked as non-null but was passed a null value.");
      }
      this.tourTimes = tourTimes;
      this.contactFormData = contactFormData;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // Uses the same key names that ZgTourFormInstantBookContactFormFragmentArgs.fromBundle
      // reads. contactFormData goes in through putParcelable, which fromBundle reads back with
      // bundle.get.
      Bundle result = new Bundle();
      result.putStringArray("tourTimes", tourTimes);
      result.putParcelable("contactFormData", contactFormData);
      return result;
    }

    @Override
    public int getActionId() {
      return R.id.zg_tour_instant_book_time_management_to_contact_form_fragment_action;
    }

    @NonNull
    public String[] getTourTimes() {
      return tourTimes;
    }

    @NonNull
    public ZgFormContactFormData getContactFormData() {
      return contactFormData;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ZgTourInstantBookTimeManagementToContactFormFragmentAction that = (ZgTourInstantBookTimeManagementToContactFormFragmentAction) object;
      // contactFormData is never null here because the constructor rejects null, so equals is
      // called on it directly.
      return Arrays.equals(tourTimes, that.tourTimes) && contactFormData.equals(that.contactFormData);
    }

    @Override
    public int hashCode() {
      // This expands to 961*arraysHash + 31*dataHash + actionId. For example, hashes 1 and 2 with
      // id 3 give 961 + 62 + 3 = 1026. Equal objects share a class and therefore an id, so
      // hashCode stays consistent with equals.
      return 31 * (31 * Arrays.hashCode(tourTimes) + contactFormData.hashCode()) + getActionId();
    }
  }

  public static class ZgTourInstantBookTimeManagementToTimeSelectionFragmentAction implements NavDirections {
    @NonNull
    private final ZgFormPropertyTourAvailabilityData[] availabilityList;

    /**
     * The slot being chosen. It is stored as given, with no range check.
     */
    private final int selectionIndex;

    @Nullable
    private final String selectedDateTime;

    @NonNull
    private final String[] excludedDateTimes;

    /**
     * Only the two arrays are checked for null. selectedDateTime may be null and selectionIndex is
     * kept as it is.
     */
    private ZgTourInstantBookTimeManagementToTimeSelectionFragmentAction(
        @NonNull ZgFormPropertyTourAvailabilityData[] availabilityList, int selectionIndex,
        @Nullable String selectedDateTime, @NonNull String[] excludedDateTimes) {
      if (availabilityList == null) {
        throw new IllegalArgumentException("Argument \"availabilityList\" is marked as non-null but was passed a null value.");
      }
      if (excludedDateTimes == null) {
        throw new IllegalArgumentException("Argument \"excludedDateTimes\" is marked as non-null but was passed a null value.");
      }
      this.availabilityList = availabilityList;
      this.selectionIndex = selectionIndex;
      this.selectedDateTime = selectedDateTime;
      this.excludedDateTimes = excludedDateTimes;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
      result.putParcelableArray("availabilityList", availabilityList);
      result.putInt("selectionIndex", selectionIndex);
      // A null selectedDateTime is still written under its key, so the bundle always contains all
      // four keys.
      result.putString("selectedDateTime", selectedDateTime);
      result.putStringArray("excludedDateTimes", excludedDateTimes);
      return result;
    }

    @Override
    public int getActionId() {
      return R.id.zg_tour_instant_book_time_management_to_time_selection_fragment_action;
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
      ZgTourInstantBookTimeManagementToTimeSelectionFragmentAction that = (ZgTourInstantBookTimeManagementToTimeSelectionFragmentAction) object;
      // Objects.equals lets both selectedDateTime values be null. The arrays compare element by
      // element, which relies on each availability entry's own equals.
      return Arrays.equals(availabilityList, that.availabilityList)
          && selectionIndex == that.selectionIndex
          && Objects.equals(selectedDateTime, that.selectedDateTime)
          && Arrays.equals(excludedDateTimes, that.excludedDateTimes);
    }

    @Override
    public int hashCode() {
      // Folds the four arguments with multiplier 31 and then adds the action id. For example, if
      // every value hashes to 0 and selectionIndex is 2, the steps give 2, 62, 1922, and finally
      // 59582 plus the id.
      int result = Arrays.hashCode(availabilityList);
      result = 31 * result + selectionIndex;
      result = 31 * result + Objects.hashCode(selectedDateTime);
      result = 31 * result + Arrays.hashCode(excludedDateTimes);
      return 31 * result + getActionId();
    }
  }
}
