// Stand-in for barteksc android-pdf-viewer's OnErrorListener (see PDFView.kt).
package com.github.barteksc.pdfviewer.listener

fun interface OnErrorListener {
    fun onError(t: Throwable?)
}
