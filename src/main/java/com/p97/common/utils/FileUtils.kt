/*
 * Reads a text asset into one string and computes lowercase hex MD5 digests of strings. Both
 * helpers keep no state and catch their own exceptions, returning partial or empty results instead
 * of throwing.
 */
package com.p97.common.utils

import android.content.Context
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object FileUtils {
    /**
     * Reading the file from assets folder
     * 
     * @param fileName: input file name
     * @param context: context
     * @return file content
    */
    fun readFileFromAssets(fileName: String?, context: Context): String {
        var inputStream: InputStream? = null
        var inputStreamReader: InputStreamReader? = null
        var bufferedReader: BufferedReader? = null
        val builder = StringBuilder()

        try {
            val assetManager = context.resources.assets
            // A null fileName throws a NullPointerException here, which the catch below absorbs,
            // so the method returns an empty string.
            inputStream = assetManager.open(fileName!!, Context.MODE_PRIVATE)
            inputStreamReader = InputStreamReader(inputStream)
            bufferedReader = BufferedReader(inputStreamReader)

            var line: String?
            while (bufferedReader.readLine().also { line = it } != null) {
                // Line breaks are dropped, so lines "a" and "b" give "ab". If reading fails
                // partway, the text read so far is returned.
                builder.append(line)
            }
        } catch (e: Exception) {
            e.message
        } finally {
            try {
                inputStreamReader?.close()
                inputStream?.close()
                bufferedReader?.close()
            } catch (e: Exception) {
                e.message
            }
        }
        return builder.toString()
    }

    fun makeHash(s: String): String {
        var hash = ""

        try {
            val instance = MessageDigest.getInstance("MD5")
            // Kotlin's toByteArray encodes as UTF-8 by default.
            val inputBytes = s.toByteArray()
            instance.update(inputBytes)
            val outputBytes = instance.digest()

            val buffer = StringBuffer()
            for (i in outputBytes) {
                // Masking with 0xFF turns a signed byte such as -1 into 255, which formats as
                // "ff". A successful hash is therefore 32 hex characters.
                buffer.append(String.format("%02x", 0xFF and i.toInt()))
            }
            hash = buffer.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        // Stays empty if MD5 is unavailable.
        return hash
    }

}
