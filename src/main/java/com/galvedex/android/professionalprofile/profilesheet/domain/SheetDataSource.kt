/*
 * Where the professional profile sheet loads its data from; each caller of the sheet supplies
 * its own source.
 */
package com.galvedex.android.professionalprofile.profilesheet.domain

interface SheetDataSource {
    suspend fun loadData(): SheetData
}
