package com.galvedex.android.constellation.lib.compose.style.tier3

import androidx.compose.runtime.Immutable
import com.emergetools.reaper.ReaperInternal

/**
 * Tells Compose the properties never change after construction. All of them are vals, and the
 * private ones still count in equals and hashCode.
 */
@Immutable
data class ConstellationT3Sizes(
    internal val accordion: AccordionSizes,
    internal val alert: AlertSizes,
    internal val avatar: AvatarSizes,
    internal val avatarBadge: AvatarBadgeSizes,
    internal val banner: BannerSizes,
    internal val bottomSheet: BottomSheetSizes,
    internal val button: ButtonSizes,
    internal val buttonGroup: ButtonGroupSizes,
    internal val card: CardSizes,
    internal val chip: ChipSizes,
    internal val counter: CounterSizes,
    internal val datePicker: DatePickerSizes,
    private val dateTimeBlock: DateTimeBlockSizes,
    internal val dialog: DialogSizes,
    internal val fullDialog: FullDialogSizes,
    internal val divider: DividerSizes,
    internal val formField: FormFieldSizes,
    internal val gleam: GleamSizes,
    internal val smallGleam: GleamSizes,
    internal val gleamDot: GleamSizes,
    internal val inputField: InputFieldSizes,
    internal val labeledControl: LabeledControlSizes,
    internal val loadingRectangle: LoadingRectangleSizes,
    internal val menu: MenuSizes,
    internal val messaging: MessagingSizes,
    internal val pageControl: PageControlSizes,
    internal val progressIndicator: ProgressIndicatorSizes,
    internal val progressMeter: ProgressMeterSizes,
    internal val propertyCard: PropertyCardSizes,
    internal val ratingStars: RatingStarsSizes,
    private val searchbar: SearchbarSizes,
    internal val showHide: ShowHideSizes,
    internal val slider: SliderSizes,
    internal val smallTag: SmallTagSizes,
    internal val mediumTag: MediumTagSizes,
    private val timePicker: TimePickerSizes,
    internal val toast: ToastSizes,
    internal val tooltipPlain: TooltipPlainSizes,
    internal val tooltipRich: TooltipRichSizes,
    internal val topAppBar: TopAppBarSizes,
    internal val upsell: UpsellSizes,
) {
    companion object {
        /**
         * Runs once, when the class is first initialized, not once per instance.
         */
        init {
            ReaperInternal.logMethodEntry(-9123924699035290143L)
        }
    }

    // Runs for every instance, including those made through copy().
    init {
        ReaperInternal.logMethodEntry(-9123924699035290143L)
    }

    // Arguments are positional and must follow the primary constructor's order. The three
    // GleamSizes() slots share a type, so swapping them would still compile.
    constructor() : this(
        AccordionSizes(),
        AlertSizes(),
        AvatarSizes(),
        AvatarBadgeSizes(),
        BannerSizes(),
        BottomSheetSizes(),
        ButtonSizes(),
        ButtonGroupSizes(),
        CardSizes(),
        ChipSizes(),
        CounterSizes(),
        DatePickerSizes(),
        DateTimeBlockSizes(),
        DialogSizes(),
        FullDialogSizes(),
        DividerSizes(),
        FormFieldSizes(),
        GleamSizes(),
        GleamSizes(),
        GleamSizes(),
        InputFieldSizes(),
        LabeledControlSizes(),
        LoadingRectangleSizes(),
        MenuSizes(),
        MessagingSizes(),
        PageControlSizes(),
        ProgressIndicatorSizes(),
        ProgressMeterSizes(),
        PropertyCardSizes(),
        RatingStarsSizes(),
        SearchbarSizes(),
        ShowHideSizes(),
        SliderSizes(),
        SmallTagSizes(),
        MediumTagSizes(),
        TimePickerSizes(),
        ToastSizes(),
        TooltipPlainSizes(),
        TooltipRichSizes(),
        TopAppBarSizes(),
        UpsellSizes(),
    ) {
        // Delegation runs the primary init block first, so a no-arg construction logs the same id
        // twice.
        ReaperInternal.logMethodEntry(-9123924699035290143L)
    }
}
