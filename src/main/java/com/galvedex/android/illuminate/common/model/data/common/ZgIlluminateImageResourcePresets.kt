/*
 * Maps each named icon preset to two Android resource IDs: a drawable from the constellation lib R
 * class and a content-description string from this module's own R class. Every preset is a data
 * object subclass of the sealed class. Its operator invoke lets callers write the object name
 * followed by parentheses to get a ZgIlluminateImageResource built from those two fixed IDs. The
 * objects hold no fields and share no state, so calls can come in any order and as often as
 * needed. Several presets point at the same description string, so editing one string changes the
 * spoken label of every icon that uses it.
 */
package com.galvedex.android.illuminate.common.model.data.common

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.illuminate.common.R as CommonR
import com.galvedex.android.illuminate.common.model.data.ZgIlluminateImageResource

/**
 * Pre-defined [ZgIlluminateImageResource] presets pairing Constellation drawable resources
 * with localized content descriptions for accessibility.
 *
 * Usage example:
 * ```kotlin
 * val resource = ZgIlluminateImageResourcePresets.ArrowRightOutlineResource()
 * Icon(
 *     painter = painterResource(id = resource.resourceId),
 *     contentDescription = stringResource(id = resource.contentDescriptionResourceId)
 * )
 * ```
 */
sealed class ZgIlluminateImageResourcePresets {

    /**
     * As a data object, each preset gets equality and a toString that prints the object name. As a
     * sealed subclass, it makes any exhaustive when over the presets need a branch for it.
     */
    data object ArrowRightOutlineResource : ZgIlluminateImageResourcePresets() {
        /**
         * Declared operator so that ArrowRightOutlineResource() resolves to this call. It takes no
         * arguments and passes the same two IDs every time.
         */
        operator fun invoke(): ZgIlluminateImageResource {
            // Named arguments pin each ID to its parameter, so reordering the two lines below does
            // not change which ID becomes the drawable and which becomes the description.
            return ZgIlluminateImageResource(
                id = R.drawable.ic_cn_arrow_right_outline,
                description = CommonR.string.zg_illuminate_arrow_right_outline_description
            )
        }
    }

    /**
     * Its description key is worded down_arrow rather than following the arrow_*_outline pattern
     * used by the right and left presets, so look it up by that key when editing the text.
     */
    data object ArrowDownOutlineResource : ZgIlluminateImageResourcePresets() {
        operator fun invoke(): ZgIlluminateImageResource {
            return ZgIlluminateImageResource(
                id = R.drawable.ic_cn_arrow_down_outline,
                description = CommonR.string.zg_illuminate_down_arrow_icon_description
            )
        }
    }

    data object ArrowLeftOutlineResource : ZgIlluminateImageResourcePresets() {
        operator fun invoke(): ZgIlluminateImageResource {
            return ZgIlluminateImageResource(
                id = R.drawable.ic_cn_arrow_left_outline,
                description = CommonR.string.zg_illuminate_arrow_left_outline_description
            )
        }
    }

    /**
     * Pairs the detail group share drawable with the group share description. Callers reach it
     * only through the object name, so renaming the object touches every call site while the
     * resources stay the same.
     */
    data object AddUserResource : ZgIlluminateImageResourcePresets() {
        operator fun invoke(): ZgIlluminateImageResource {
            return ZgIlluminateImageResource(
                id = R.drawable.ic_cn_detail_group_share,
                description = CommonR.string.zg_illuminate_group_share_image_description
            )
        }
    }

    /**
     * Shares its description string with DetailProfileResource, so both icons are announced with
     * the same text and editing that string affects both.
     */
    data object AvatarResource : ZgIlluminateImageResourcePresets() {
        operator fun invoke(): ZgIlluminateImageResource {
            return ZgIlluminateImageResource(
                id = R.drawable.ic_cn_user_filled,
                description = CommonR.string.zg_illuminate_avatar_image_description
            )
        }
    }

    data object CalculatorMoneyResource : ZgIlluminateImageResourcePresets() {
        operator fun invoke(): ZgIlluminateImageResource {
            return ZgIlluminateImageResource(
                id = R.drawable.ic_cn_detail_money_calculator,
                description = CommonR.string.zg_illuminate_money_calculator_image_description
            )
        }
    }

    /**
     * The filled and outline calendar presets use separate description strings, unlike the info,
     * photos, tour door and warning pairs further down, which each share one string.
     */
    data object CalendarTimeFilledResource : ZgIlluminateImageResourcePresets() {
        operator fun invoke(): ZgIlluminateImageResource {
            return ZgIlluminateImageResource(
                id = R.drawable.ic_cn_calendar_clock_filled,
                description = CommonR.string.zg_illuminate_calendar_time_filled_description
            )
        }
    }

    data object CalendarTimeOutlineResource : ZgIlluminateImageResourcePresets() {
        operator fun invoke(): ZgIlluminateImageResource {
            return ZgIlluminateImageResource(
                id = R.drawable.ic_cn_calendar_clock_outline,
                description = CommonR.string.zg_illuminate_calendar_time_outline_description
            )
        }
    }

    data object CheckmarkCircleFilledResource : ZgIlluminateImageResourcePresets() {
        operator fun invoke(): ZgIlluminateImageResource {
            return ZgIlluminateImageResource(
                id = R.drawable.ic_cn_checkmark_circle_filled,
                description = CommonR.string.zg_illuminate_checkmark_circle_filled_description
            )
        }
    }

    data object CheckmarkCircleOutlineResource : ZgIlluminateImageResourcePresets() {
        operator fun invoke(): ZgIlluminateImageResource {
            return ZgIlluminateImageResource(
                id = R.drawable.ic_cn_checkmark_circle_outline,
                description = CommonR.string.zg_illuminate_checkmark_circle_outline_description
            )
        }
    }

    /**
     * Unlike the other presets, its description is the generic close string rather than a
     * zg_illuminate_ key, so its text changes along with any other use of that string key.
     */
    data object CloseOutlineResource : ZgIlluminateImageResourcePresets() {
        operator fun invoke(): ZgIlluminateImageResource {
            return ZgIlluminateImageResource(
                id = R.drawable.ic_cn_close_native_outline,
                description = CommonR.string.close
            )
        }
    }

    /**
     * Reuses the avatar description, so it and AvatarResource read the same to a screen reader
     * even though their drawables differ.
     */
    data object DetailProfileResource : ZgIlluminateImageResourcePresets() {
        operator fun invoke(): ZgIlluminateImageResource {
            return ZgIlluminateImageResource(
                id = R.drawable.ic_cn_detail_profile,
                description = CommonR.string.zg_illuminate_avatar_image_description
            )
        }
    }

    data object DollarHomeImageResource : ZgIlluminateImageResourcePresets() {
        operator fun invoke(): ZgIlluminateImageResource {
            return ZgIlluminateImageResource(
                id = R.drawable.ic_cn_detail_dollar_home,
                description = CommonR.string.zg_illuminate_ic_cn_detail_dollar_home_image_description
            )
        }
    }

    /**
     * Like every preset, the object holds no fields and builds its result only when invoked, so
     * there is nothing to initialise before the first call.
     */
    data object ForSaleSignImageResource : ZgIlluminateImageResourcePresets() {
        operator fun invoke(): ZgIlluminateImageResource {
            return ZgIlluminateImageResource(
                id = R.drawable.ic_cn_detail_for_sale,
                description = CommonR.string.zg_illuminate_ic_cn_detail_for_sale_image_description
            )
        }
    }

    data object HandshakeImageResource : ZgIlluminateImageResourcePresets() {
        operator fun invoke(): ZgIlluminateImageResource {
            return ZgIlluminateImageResource(
                id = R.drawable.ic_cn_detail_handshake,
                description = CommonR.string.zg_illuminate_ic_cn_detail_handshake_image_description
            )
        }
    }

    data object HeartHomeImageResource : ZgIlluminateImageResourcePresets() {
        operator fun invoke(): ZgIlluminateImageResource {
            return ZgIlluminateImageResource(
                id = R.drawable.ic_cn_detail_heart_home,
                description = CommonR.string.zg_illuminate_ic_cn_detail_heart_home_image_description
            )
        }
    }

    data object HomeTourImageResource : ZgIlluminateImageResourcePresets() {
        operator fun invoke(): ZgIlluminateImageResource {
            return ZgIlluminateImageResource(
                id = R.drawable.ic_cn_detail_home_tour,
                description = CommonR.string.zg_illuminate_ic_cn_detail_home_tour_image_description
            )
        }
    }

    /**
     * The drawable is home_type_outline while the description key says house_type. The two are
     * paired only here, so a search for one name will not find the other.
     */
    data object HouseTypeOutlineResource : ZgIlluminateImageResourcePresets() {
        operator fun invoke(): ZgIlluminateImageResource {
            return ZgIlluminateImageResource(
                id = R.drawable.ic_cn_home_type_outline,
                description = CommonR.string.zg_illuminate_ic_cn_house_type_outline_image_description
            )
        }
    }

    /**
     * The filled info icon uses the info outline description, the same string as
     * InfoOutlineResource, so both states are announced identically.
     */
    data object InfoFilledResource : ZgIlluminateImageResourcePresets() {
        operator fun invoke(): ZgIlluminateImageResource {
            return ZgIlluminateImageResource(
                id = R.drawable.ic_cn_info_filled,
                description = CommonR.string.zg_illuminate_ic_cn_info_outline_description
            )
        }
    }

    data object InfoOutlineResource : ZgIlluminateImageResourcePresets() {
        operator fun invoke(): ZgIlluminateImageResource {
            return ZgIlluminateImageResource(
                id = R.drawable.ic_cn_info_outline,
                description = CommonR.string.zg_illuminate_ic_cn_info_outline_description
            )
        }
    }

    data object LightbulbFilledResource : ZgIlluminateImageResourcePresets() {
        operator fun invoke(): ZgIlluminateImageResource {
            return ZgIlluminateImageResource(
                id = R.drawable.ic_cn_light_bulb_filled,
                description = CommonR.string.zg_illuminate_ic_cn_light_bulb_filled_image_description
            )
        }
    }

    data object LinkFilledResource : ZgIlluminateImageResourcePresets() {
        operator fun invoke(): ZgIlluminateImageResource {
            return ZgIlluminateImageResource(
                id = R.drawable.ic_cn_link_filled,
                description = CommonR.string.zg_illuminate_ic_cn_link_filled_image_description
            )
        }
    }

    data object MessageHeartFilledResource : ZgIlluminateImageResourcePresets() {
        operator fun invoke(): ZgIlluminateImageResource {
            return ZgIlluminateImageResource(
                id = R.drawable.ic_cn_message_heart_filled,
                description = CommonR.string.zg_illuminate_ic_cn_message_heart_filled_image_description
            )
        }
    }

    data object MessageOutlineResource : ZgIlluminateImageResourcePresets() {
        operator fun invoke(): ZgIlluminateImageResource {
            return ZgIlluminateImageResource(
                id = R.drawable.ic_cn_message_outline,
                description = CommonR.string.zg_illuminate_ic_cn_message_outline_description
            )
        }
    }

    data object PedestrianImageResource : ZgIlluminateImageResourcePresets() {
        operator fun invoke(): ZgIlluminateImageResource {
            return ZgIlluminateImageResource(
                id = R.drawable.ic_cn_detail_pedestrian,
                description = CommonR.string.zg_illuminate_ic_cn_detail_pedestrian_image_description
            )
        }
    }

    data object PencilDollarImageResource : ZgIlluminateImageResourcePresets() {
        operator fun invoke(): ZgIlluminateImageResource {
            return ZgIlluminateImageResource(
                id = R.drawable.ic_cn_detail_pencil_dollar,
                description = CommonR.string.zg_illuminate_ic_cn_detail_pencil_dollar_image_description
            )
        }
    }

    /**
     * Both photos presets point at the same photos description key, whose name carries neither
     * filled nor outline, so the filled and outline icons read alike.
     */
    data object PhotosFilledResource : ZgIlluminateImageResourcePresets() {
        operator fun invoke(): ZgIlluminateImageResource {
            return ZgIlluminateImageResource(
                id = R.drawable.ic_cn_photos_filled,
                description = CommonR.string.zg_illuminate_ic_cn_photos_image_description
            )
        }
    }

    data object PhotosOutlineResource : ZgIlluminateImageResourcePresets() {
        operator fun invoke(): ZgIlluminateImageResource {
            return ZgIlluminateImageResource(
                id = R.drawable.ic_cn_photos_outline,
                description = CommonR.string.zg_illuminate_ic_cn_photos_image_description
            )
        }
    }

    data object PiggyBankImageResource : ZgIlluminateImageResourcePresets() {
        operator fun invoke(): ZgIlluminateImageResource {
            return ZgIlluminateImageResource(
                id = R.drawable.ic_cn_detail_piggy_bank,
                description = CommonR.string.zg_illuminate_ic_cn_detail_piggy_bank_image_description
            )
        }
    }

    data object RentBuyImageResource : ZgIlluminateImageResourcePresets() {
        operator fun invoke(): ZgIlluminateImageResource {
            return ZgIlluminateImageResource(
                id = R.drawable.ic_cn_detail_rent_buy,
                description = CommonR.string.zg_illuminate_ic_cn_detail_rent_buy_image_description
            )
        }
    }

    data object RentImageResource : ZgIlluminateImageResourcePresets() {
        operator fun invoke(): ZgIlluminateImageResource {
            return ZgIlluminateImageResource(
                id = R.drawable.ic_cn_detail_rent,
                description = CommonR.string.zg_illuminate_ic_cn_detail_rent_image_description
            )
        }
    }

    data object SearchHeartImageResource : ZgIlluminateImageResourcePresets() {
        operator fun invoke(): ZgIlluminateImageResource {
            return ZgIlluminateImageResource(
                id = R.drawable.ic_cn_detail_heart_search,
                description = CommonR.string.zg_illuminate_ic_cn_detail_heart_search_image_description
            )
        }
    }

    /**
     * The filled tour door reuses the tour door outline description, which it shares with
     * TourDoorOutlineResource below.
     */
    data object TourDoorFilledResource : ZgIlluminateImageResourcePresets() {
        operator fun invoke(): ZgIlluminateImageResource {
            return ZgIlluminateImageResource(
                id = R.drawable.ic_cn_tour_door_filled,
                description = CommonR.string.zg_illuminate_tour_door_outline_description
            )
        }
    }

    data object TourDoorOutlineResource : ZgIlluminateImageResourcePresets() {
        operator fun invoke(): ZgIlluminateImageResource {
            return ZgIlluminateImageResource(
                id = R.drawable.ic_cn_tour_door_outline,
                description = CommonR.string.zg_illuminate_tour_door_outline_description
            )
        }
    }

    /**
     * Like the info pair, the filled warning takes the warning outline description, so
     * WarningFilledResource and WarningOutlineResource are announced with one string.
     */
    data object WarningFilledResource : ZgIlluminateImageResourcePresets() {
        operator fun invoke(): ZgIlluminateImageResource {
            return ZgIlluminateImageResource(
                id = R.drawable.ic_cn_warning_filled,
                description = CommonR.string.zg_illuminate_ic_cn_warning_outline_description
            )
        }
    }

    /**
     * A preset added after this one needs the same shape for the ObjectName() call form in the
     * usage example to work: a data object extending the sealed class with an operator invoke.
     */
    data object WarningOutlineResource : ZgIlluminateImageResourcePresets() {
        operator fun invoke(): ZgIlluminateImageResource {
            return ZgIlluminateImageResource(
                id = R.drawable.ic_cn_warning_outline,
                description = CommonR.string.zg_illuminate_ic_cn_warning_outline_description
            )
        }
    }
}
