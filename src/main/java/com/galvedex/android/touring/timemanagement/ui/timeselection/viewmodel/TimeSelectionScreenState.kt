package com.galvedex.android.touring.timemanagement.ui.timeselection.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.callano.android.gtacore.mvi.GtaCoreMviState
import com.callano.android.touring.components.datetimepicker.compose.models.ZgTourDateTimePickerData
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * The picker's first selection (null until the page is prepared), its current selection and the
 * "dateTtime" strings the picker leaves out. Saved in the SavedStateHandle, so it is Parcelable;
 * the picker data is written field by field.
 */
@Parcelize
@TypeParceler<ZgTourDateTimePickerData?, PickerDataParceler>()
data class TimeSelectionScreenState(
    val initialData: ZgTourDateTimePickerData? = null,
    val currentSelection: ZgTourDateTimePickerData? = null,
    val excludedDateTimes: List<String> = emptyList(),
) : GtaCoreMviState, Parcelable

internal object PickerDataParceler : Parceler<ZgTourDateTimePickerData?> {
    override fun create(parcel: Parcel): ZgTourDateTimePickerData? =
        if (parcel.readInt() == 0) null else ZgTourDateTimePickerData(
            selectedDatePosition = parcel.readInt(),
            selectedTimePosition = parcel.readInt(),
            selectedDateTime = parcel.readString(),
            userHasSelectedDateTime = parcel.readInt() != 0,
            dateTimePickerInitialized = parcel.readInt() != 0,
        )

    override fun ZgTourDateTimePickerData?.write(parcel: Parcel, flags: Int) {
        if (this == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(selectedDatePosition)
        parcel.writeInt(selectedTimePosition)
        parcel.writeString(selectedDateTime)
        parcel.writeInt(if (userHasSelectedDateTime) 1 else 0)
        parcel.writeInt(if (dateTimePickerInitialized) 1 else 0)
    }
}
