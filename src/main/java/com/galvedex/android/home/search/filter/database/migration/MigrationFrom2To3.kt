/*
 * Room migration from schema 2 to 3 that re-encodes the saleStatuses and debugRules columns of
 * every stored filter. Each stored value is parsed with CollectionConverter into a set and written
 * back in the form SetConverter produces. The class is contributed to the app-scoped multibinding
 * of HomeSearchFilterMigration. Rows come from getAllColumns and are written back one column at a
 * time with updateColumnValue, keyed by the row's subscriptionId.
 */
package com.galvedex.android.home.search.filter.database.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.persistence.converter.CollectionConverter
import com.galvedex.android.data.persistence.converter.SetConverter
import com.galvedex.android.util.ZLog
import javax.inject.Inject

@ContributesMultibinding(
    scope = AppScope::class,
    boundType = HomeSearchFilterMigration::class
)
class MigrationFrom2To3 @Inject constructor(
    private val setConverter: SetConverter,
    private val collectionConverter: CollectionConverter
) : HomeSearchFilterMigration(2, 3) {

    override fun migrate(db: SupportSQLiteDatabase) {
        ZLog.debug("Updating type converters for the following fields: $SALE_STATUSES, $DEBUG_RULES")

        val cursor = db.getAllColumns()

        // The cursor starts before the first row, so this loop visits each row once; an empty
        // table leads to no updates.
        while (cursor.moveToNext()) {
            val subscriptionIdIndex = cursor.getColumnIndex(SUBSCRIPTION_ID)

            // getColumnIndex returns -1 for an absent column, in which case the whole row is
            // skipped and neither column is touched.
            if (subscriptionIdIndex >= 0) {
                val subscriptionId = cursor.getString(subscriptionIdIndex)

                val migratedSaleStatuses =
                    cursor.getColumnIndex(SALE_STATUSES).let { saleStatusIndex ->
                        if (saleStatusIndex >= 0) {
                            // A null cell is turned into an empty string before it reaches the
                            // converter.
                            val saleStatusesJsonString = cursor.getString(saleStatusIndex).orEmpty()
                            val saleStatuses =
                                collectionConverter.toSetOfSaleStatuses(saleStatusesJsonString)

                            setConverter.fromSetOfSaleStatuses(saleStatuses)
                        } else {
                            // A null result means the column does not exist, and the check below
                            // then issues no UPDATE.
                            null
                        }
                    }

                // Updating saleStatuses column with `migratedSaleStatuses` if not null.
                if (migratedSaleStatuses != null) {
                    db.updateColumnValue(
                        subscriptionId = subscriptionId!!,
                        columnName = SALE_STATUSES,
                        columnValue = migratedSaleStatuses
                    )
                }

                // Works the same way as the saleStatuses block above, using the debug-rules
                // converter pair.
                val migratedDebugRules = cursor.getColumnIndex(DEBUG_RULES).let { debugRulesIndex ->
                    if (debugRulesIndex >= 0) {
                        val debugRulesJsonString = cursor.getString(debugRulesIndex).orEmpty()
                        val debugRules = collectionConverter.toSetOfDebugRules(debugRulesJsonString)

                        setConverter.fromSetOfDebugRules(debugRules)
                    } else {
                        null
                    }
                }

                // Updating debugRules column with `migratedDebugRules` if not null.
                if (migratedDebugRules != null) {
                    db.updateColumnValue(
                        subscriptionId = subscriptionId!!,
                        columnName = DEBUG_RULES,
                        columnValue = migratedDebugRules
                    )
                }
            }
        }

        // The cursor is closed only after every row has been read and updated.
        cursor.close()

        ZLog.debug("Migration successful!")
    }

    companion object {
        private const val SUBSCRIPTION_ID = "subscriptionId"
        private const val SALE_STATUSES = "saleStatuses"
        private const val DEBUG_RULES = "debugRules"
    }
}
