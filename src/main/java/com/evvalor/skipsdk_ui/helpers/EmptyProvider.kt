/*
 * Gives an abstract ContentProvider base in which insert, query, update, delete and getType all
 * throw. Subclasses only need onCreate, which this class leaves for them to implement.
 */
package com.evvalor.skipsdk_ui.helpers

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

// ContentProvider that supports no data operations
abstract class EmptyProvider : ContentProvider() {
    /**
     * Kotlin does not make callers catch this plain Exception, so any resolver call that reaches
     * one of these methods fails at runtime.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        throw Exception("unimplemented")
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        throw Exception("unimplemented")
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        throw Exception("unimplemented")
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        throw Exception("unimplemented")
    }

    /**
     * Even a MIME-type lookup on this provider's URI throws.
     */
    override fun getType(uri: Uri): String? {
        throw Exception("unimplemented")
    }
}
