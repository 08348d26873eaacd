/*
 * Binds the date-and-time picker merge layout. inflate places its children in the caller's parent,
 * and bind then finds the date picker, the time picker and the title below that parent, in that
 * order. The two pickers are typed as this app's own picker view classes, so the layout must
 * declare exactly those classes under these ids for the lookups to succeed.
 */
package com.callano.android.touring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callano.android.touring.components.datetimepicker.pickerview.ZgTourDatePickerView;
import com.callano.android.touring.components.datetimepicker.pickerview.ZgTourTimePickerView;

import com.callano.android.touring.R;

/**
 * A view binding for the tour date and time picker (a merge layout): its title, date row and time row.
 */
public final class ZgTourDateTimePickerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ZgTourDatePickerView zgTourDateTimePickerDatePicker;

    @NonNull
    public final ZgTourTimePickerView zgTourDateTimePickerTimePicker;

    @NonNull
    public final TextView zgTourDateTimePickerTitle;

    private ZgTourDateTimePickerBinding(@NonNull View rootView,
            @NonNull ZgTourDatePickerView zgTourDateTimePickerDatePicker,
            @NonNull ZgTourTimePickerView zgTourDateTimePickerTimePicker,
            @NonNull TextView zgTourDateTimePickerTitle) {
        this.rootView = rootView;
        this.zgTourDateTimePickerDatePicker = zgTourDateTimePickerDatePicker;
        this.zgTourDateTimePickerTimePicker = zgTourDateTimePickerTimePicker;
        this.zgTourDateTimePickerTitle = zgTourDateTimePickerTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ZgTourDateTimePickerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Merge layouts require a parent to attach to, so a null one is refused here with the
        // message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, this inflate overload attaches the merged children directly to
        // it.
        inflater.inflate(R.layout.zg_tour_date_time_picker, parent);
        return bind(parent);
    }

    @NonNull
    public static ZgTourDateTimePickerBinding bind(@NonNull View rootView) {
        int id;
        // The block exits at the first gap. If both pickers are missing, the message names only
        // the date picker, because it is checked first.
        missingId: {
            id = R.id.zg_tour_date_time_picker_date_picker;
            // findChildViewById is generic and the cast to ZgTourDatePickerView happens here. A
            // view of another class under this id throws ClassCastException rather than reaching
            // the missing-id message.
            ZgTourDatePickerView zgTourDateTimePickerDatePicker = ViewBindings.findChildViewById(rootView, id);
            if (zgTourDateTimePickerDatePicker == null) {
                break missingId;
            }

            id = R.id.zg_tour_date_time_picker_time_picker;
            ZgTourTimePickerView zgTourDateTimePickerTimePicker = ViewBindings.findChildViewById(rootView, id);
            if (zgTourDateTimePickerTimePicker == null) {
                break missingId;
            }

            id = R.id.zg_tour_date_time_picker_title;
            TextView zgTourDateTimePickerTitle = ViewBindings.findChildViewById(rootView, id);
            if (zgTourDateTimePickerTitle == null) {
                break missingId;
            }

            return new ZgTourDateTimePickerBinding(rootView, zgTourDateTimePickerDatePicker, zgTourDateTimePickerTimePicker, zgTourDateTimePickerTitle);
        }
        // Reached only through a break, with id naming the first of the three views not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
