package com.galvedex.android.ui.base.mappable.home

class HomeInfoMoreInfo(
    val value1: String?,
    val description1: String?,
    val value2: String?,
    val description2: String?,
    val value3: String?,
    val description3: String?,
    private val showDivider: Boolean?
) {
    /**
     * Nulls are dropped before joining and descriptions are left out. For example, value1 "3",
     * value2 null, value3 "2" gives "3, 2". All null gives an empty string.
     */
    val commaDelimited: String
        get() {
            val leafData: MutableList<String?> = mutableListOf()
            leafData.add(value1)
            leafData.add(value2)
            leafData.add(value3)
            return leafData.filterNotNull().joinToString(", ")
        }
}
