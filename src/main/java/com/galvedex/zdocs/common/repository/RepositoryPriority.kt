package com.galvedex.zdocs.common.repository

/** Where a data source keeps its data, which tells a repository in which order to ask its sources. */
enum class RepositoryPriority {
    DISK,
    NETWORK,
}
