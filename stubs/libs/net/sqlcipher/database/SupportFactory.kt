// Stand-in for SQLCipher for Android's SupportFactory (net.sqlcipher.database): hands every open on
// to androidx.sqlite's framework factory, so the database is a plain (unencrypted) SQLite file here.
package net.sqlcipher.database

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

/**
 * Never zeroes passphrase, unlike SQLCipher after opening.
 */
class SupportFactory(
    @Suppress("unused") private val passphrase: ByteArray
) : SupportSQLiteOpenHelper.Factory by FrameworkSQLiteOpenHelperFactory()
