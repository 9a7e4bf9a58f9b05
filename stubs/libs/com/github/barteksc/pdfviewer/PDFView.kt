// Stand-in for barteksc android-pdf-viewer's PDFView (no registry serves it): a plain view that
// reads the document given to it, keeps its bytes and page count, and calls the error listener
// when the stream is not a PDF. It draws nothing.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import java.io.IOException
import java.io.InputStream

class PDFView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    /** The bytes of the loaded document, null when none is loaded. */
    var documentBytes: ByteArray? = null
        private set

    /** The number of pages of the loaded document (its "/Type /Page" objects). */
    var pageCount: Int = 0
        private set

    fun fromStream(stream: InputStream?): Configurator = Configurator(stream)

    /** Drops the loaded document. */
    fun recycle() {
        documentBytes = null
        pageCount = 0
    }

    inner class Configurator internal constructor(private val stream: InputStream?) {
        private var onErrorListener: OnErrorListener? = null

        fun onError(listener: OnErrorListener): Configurator {
            onErrorListener = listener
            return this
        }

        /**
         * This reads the whole stream at once on the calling thread, while the library decodes the
         * document in a background task.
         */
        fun load() {
            recycle()
            try {
                val bytes = stream?.use { it.readBytes() } ?: throw IOException("No document")
                if (!String(bytes.copyOfRange(0, minOf(5, bytes.size)), Charsets.ISO_8859_1).startsWith("%PDF-")) {
                    throw IOException("Not a PDF document")
                }
                documentBytes = bytes
                pageCount = Regex("/Type\\s*/Page[^s]").findAll(String(bytes, Charsets.ISO_8859_1)).count()
            } catch (e: IOException) {
                onErrorListener?.onError(e)
            }
        }
    }
}
