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
    /** Whether the card draws the divider above the more-info row; a null flag draws none. */
    fun getShowDivider(): Boolean = showDivider == true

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

    /**
     * Each value with its description, for screen readers: value1 "3" with description1 "bds"
     * and value2 "2" with description2 "ba" gives "3 bds, 2 ba". Null values are dropped.
     */
    val descriptionCommaDelimited: String
        get() = listOf(value1 to description1, value2 to description2, value3 to description3)
            .filter { it.first != null }
            .joinToString(", ") { (value, description) ->
                if (description != null) "$value $description" else value!!
            }
}
