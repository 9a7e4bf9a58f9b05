package com.evvalor.skipsdk_ui.shopping.scan.scanner

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import model.BarcodeTypeSkip

/**
 * Reads the barcodes the scanner takes (UPC-A, UPC-E, Code 128) from the camera's frames: the
 * luminance plane of each frame is decoded, and a code found is handed to [onBarcode] with its
 * type. Frames without a code are passed over; every frame is closed so the camera sends the next.
 */
class BarcodeScannerProcessor(
    private val onBarcode: (code: String, type: BarcodeTypeSkip) -> Unit
) : ImageAnalysis.Analyzer {

    private val reader = MultiFormatReader().apply {
        setHints(
            mapOf(
                DecodeHintType.POSSIBLE_FORMATS to listOf(
                    BarcodeFormat.UPC_A,
                    BarcodeFormat.UPC_E,
                    BarcodeFormat.CODE_128
                ),
                DecodeHintType.TRY_HARDER to true
            )
        )
    }

    override fun analyze(image: ImageProxy) {
        try {
            val plane = image.planes[0]
            val buffer = plane.buffer.duplicate().apply { rewind() }
            val luminance = ByteArray(buffer.remaining())
            buffer.get(luminance)
            // The row stride may be wider than the image; the source crops to the image's width.
            val source = PlanarYUVLuminanceSource(
                luminance, plane.rowStride, image.height, 0, 0, image.width, image.height, false
            )
            val result = reader.decodeWithState(BinaryBitmap(HybridBinarizer(source)))
            onBarcode(result.text, result.barcodeFormat.toBarcodeTypeSkip())
        } catch (notFound: NotFoundException) {
            // no barcode in this frame
        } catch (unreadable: ReaderException) {
            // a barcode that did not decode; the next frame tries again
        } finally {
            reader.reset()
            image.close()
        }
    }

    private fun BarcodeFormat.toBarcodeTypeSkip(): BarcodeTypeSkip = when (this) {
        BarcodeFormat.UPC_A -> BarcodeTypeSkip.UPC_A
        BarcodeFormat.UPC_E -> BarcodeTypeSkip.UPC_E
        BarcodeFormat.CODE_128 -> BarcodeTypeSkip.CODE_128
        else -> BarcodeTypeSkip.UNKNOWN
    }
}
