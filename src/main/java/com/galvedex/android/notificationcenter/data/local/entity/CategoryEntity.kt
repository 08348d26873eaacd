package com.galvedex.android.notificationcenter.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.galvedex.android.notifications.data.model.CategoryType

/**
 * One row per notification category the user has settings for.
 */
@Entity(tableName = "Category")
data class CategoryEntity(
    @PrimaryKey
    @ColumnInfo(name = "category")
    val type: CategoryType,
)
