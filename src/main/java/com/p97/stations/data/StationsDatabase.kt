package com.p97.stations.data

/**
 * Schema version for the stations database; raise it whenever a stored entity or converter format
 * changes.
 */
const val DATABASE_NEW_VERSION = 6

const val DATABASE_NAME = "stations.db"
