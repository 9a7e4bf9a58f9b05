/*
 * Builds the SQLDelight driver for the SDK's local database, opened through SQLCipher so the file
 * is encrypted. The context field must be assigned before createDriver is called.
 */
package com.evvalor.skipshopper.SkipSDK.cache

import android.content.Context
import com.evvalor.skipsdk.R
import com.evvalor.skipshopper.cache.SkipSDKDatabase
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory

object SkipDatabaseDriverFactory {

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    // Opens the SQLCipher-encrypted database keyed with the bundled passphrase resource
    fun createDriver(): SqlDriver {
        val passphrase:CharArray = context.getString(R.string.sqlcipher_key).toCharArray()
        val factory = SupportFactory(SQLiteDatabase.getBytes(passphrase))
        return AndroidSqliteDriver(SkipSDKDatabase.Schema, context, "skipsdk.db", factory)
    }
}
