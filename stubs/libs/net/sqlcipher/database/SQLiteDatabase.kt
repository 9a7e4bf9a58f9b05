// Stand-in for SQLCipher for Android (net.zetetic:android-database-sqlcipher, net.sqlcipher.database):
// its native library is Android-only and can't load on this host, so the passphrase is only turned
// into bytes and the database is opened without encryption (see SupportFactory).
package net.sqlcipher.database

class SQLiteDatabase private constructor() {
    companion object {
        /** The passphrase as the UTF-8 bytes that SQLCipher keys a database with. */
        @JvmStatic
        fun getBytes(password: CharArray): ByteArray = String(password).toByteArray(Charsets.UTF_8)
    }
}
