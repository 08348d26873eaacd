/*
 * Room DAO for attachment rows; it declares no methods.
 */
package com.galvedex.satellite.data.local

import androidx.room.Dao

@Dao
interface AttachmentDao
