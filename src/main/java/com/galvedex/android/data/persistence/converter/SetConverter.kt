/*
 * Room type converters that store sets of SaleStatus or HomeInfo.DebugRules as enum names joined
 * by commas, so a set of A and B is stored as "A,B". Reading splits on the delimiter, keeps tokens
 * that match an entry name, and logs and drops the rest instead of throwing.
 */
package com.galvedex.android.data.persistence.converter

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.util.ZLog
import javax.inject.Inject

@ProvidedTypeConverter
class SetConverter @Inject constructor() {
    @TypeConverter
    fun toSetOfSaleStatuses(str: String) =
        SaleStatus.entries.map { it.name }.let { statuses ->
            str.toListOfEnumValues().mapNotNull {
                // An empty column splits to [""], which fails this check, logs a warning and gives
                // an empty set; repeated names collapse in toSet.
                if (statuses.contains(it))
                    SaleStatus.valueOf(it)
                else {
                    ZLog.warn("Cannot convert $it to a SaleStatus value")
                    null
                }
            }
        }.toSet()

    @TypeConverter
    fun fromSetOfSaleStatuses(set: Set<SaleStatus>) = set.map { it.name }.fromListOfEnumValues()

    @TypeConverter
    fun toSetOfDebugRules(str: String) =
        HomeInfo.DebugRules.entries.map { it.name }.let { rules ->
            str.toListOfEnumValues().mapNotNull {
                if(rules.contains(it))
                    HomeInfo.DebugRules.valueOf(it)
                else {
                    ZLog.warn("Cannot convert $it to a DebugRules value")
                    null
                }
            }
        }.toSet()

    @TypeConverter
    fun fromSetOfDebugRules(set: Set<HomeInfo.DebugRules>) = set.map { it.name }.fromListOfEnumValues()

    /**
     * No trimming is done, so "A, B" yields " B", which matches no name and is dropped.
     */
    private fun String.toListOfEnumValues() = split(DELIMITER)

    private fun List<String>.fromListOfEnumValues() = this.joinToString(DELIMITER)

    companion object {
        // Enum names must not contain this character, or they would be split into pieces when read
        // back.
        const val DELIMITER = ","
    }
}
