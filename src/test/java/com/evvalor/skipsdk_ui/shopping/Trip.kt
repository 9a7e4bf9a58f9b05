package com.evvalor.skipsdk_ui.shopping

import android.app.Activity
import android.view.MotionEvent
import androidx.camera.core.ImageProxy
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.skipsdk_ui.SkipUi
import com.evvalor.skipshopper.SkipSDK.SdkTestSupport
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.UPCAWriter
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import model.SkipSDKLaunchType
import model.SkipSDKShopperType
import stubs.routes.ShopState

/** A shopping trip through the SDK's screens against the stand-in shopping server. */
internal object Trip {
    /** Signs a shopper up (with [card] on file unless null) and starts a scan & go trip at [store]. */
    fun start(host: SkipUi.Host, store: Int = 201, retailer: Int = 22, card: String? = null): Activity {
        // Terms, sign-up and the optional card all happen before launch, so the SDK starts with a
        // signed-in shopper.
        SkipUi.acceptTerms()
        SdkTestSupport.signUp()
        card?.let { SdkTestSupport.addCard(it) }
        val activity = SkipUi.launch(SkipUi.config(host, SkipSDKLaunchType.store(store, retailer), SkipSDKShopperType.skip_shopper)).get()
        // Both the bottom bar and the header must be shown. tab() clicks inside the bottom bar.
        SkipUi.await("the shopping trip") { SkipUi.shows("bottom_nav_view") && SkipUi.shows("headerLayout") }
        return activity
    }

    fun isAt(activity: Activity, destination: String) = SkipUi.destination(activity) == SkipUi.id(destination)

    /** The stand-in's copy of the trip's cart. */
    fun serverCart(): ShopState.Cart = synchronized(ShopState) { ShopState.carts.getValue(SkipSDK.currentCart.id) }

    /** Opens a tab of the trip's bottom bar. */
    fun tab(name: String) {
        // The tab is opened by clicking its item in the bottom bar. idle() lets the switch finish
        // before returning.
        SkipUi.view("bottom_nav_view").findViewById<android.view.View>(SkipUi.id(name)).performClick()
        SkipUi.idle()
    }

    /** The shown fragment of that type (the tabs sit in the trip screen's own fragment hosts). */
    inline fun <reified T : Fragment> fragment(activity: Activity): T =
        shown((activity as FragmentActivity).supportFragmentManager.fragments) { it is T } as T? ?: error("no ${T::class.simpleName} shown")

    /**
     * Searches depth first through child fragment managers. Only a visible match counts, so a
     * hidden tab's fragment of the same type is skipped. Returns null when nothing matches.
     */
    fun shown(fragments: List<Fragment>, wanted: (Fragment) -> Boolean): Fragment? {
        for (f in fragments) {
            if (wanted(f) && f.isVisible) return f
            shown(f.childFragmentManager.fragments, wanted)?.let { return it }
        }
        return null
    }

    /** Taps the row at [position] of the list with that id. */
    fun tapRow(list: String, position: Int = 0) {
        // Waits until the adapter holds more than position rows. A missing list or adapter counts
        // as zero rows.
        SkipUi.await("rows in $list") { ((SkipUi.viewOrNull(list) as? RecyclerView)?.adapter?.itemCount ?: 0) > position }
        val rv = SkipUi.view(list) as RecyclerView
        // Robolectric lays nothing out on its own, so the list is measured and laid out at 1080 by
        // 4000 to create the row's view holder. A row placed beyond that height has none, and the
        // !! fails.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 4000)
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        SkipUi.idle()
    }

    /** Adds the shown product card's product to the cart. */
    fun confirmProductCard(activity: Activity) {
        SkipUi.await("the product card") { isAt(activity, "productcardbottomsheet") }
        SkipUi.tap("confirmButton")
        // Waits for the card to close, so the next step does not run against it.
        SkipUi.await("the product added") { !isAt(activity, "productcardbottomsheet") }
    }

    /** Shows the scan tab's camera a frame with the barcode of [upc]. */
    fun showBarcode(activity: Activity, upc: String) {
        fragment<com.evvalor.skipsdk_ui.shopping.scan.ScanShoppingFragment>(activity).barcodeScannerProcessor.analyze(frameWithBarcode(upc))
    }

    /** Scans [upc] (a camera frame with its barcode): its product card opens. */
    fun scan(activity: Activity, upc: String) {
        showBarcode(activity, upc)
        SkipUi.await("the product card of $upc") { isAt(activity, "productcardbottomsheet") }
    }

    /** Scans [upc] and adds it from its card: [itemCode] is then in the cart once. */
    fun scanIntoCart(activity: Activity, upc: String, itemCode: String) {
        scan(activity, upc)
        confirmProductCard(activity)
        // Checks for exactly 1.0, so the item must not already be in the cart.
        SkipUi.await("$itemCode in the cart") { serverCart().items[itemCode] == 1.0 }
    }

    /** Swipes the shown swipe-to-pay bar to its end and lets go. */
    fun swipeToPay() {
        val bar = SkipUi.view("swipeToPay") as MotionLayout
        // Setting progress stands in for the drag. The release is sent only after the bar reaches
        // its end, as it would be after a real drag.
        bar.progress = 1f
        SkipUi.idle() // the bar reaches its end in its next frames
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        SkipUi.idle()
    }

    /**
     * A camera frame showing the UPC-A barcode of [upc] (11 digits; the check digit is added):
     * its luminance plane, as the camera's analysis frames carry it.
     */
    fun frameWithBarcode(upc: String): ImageProxy {
        // UPC-A is 95 modules wide plus margins, and 400 pixels leaves room for them.
        val matrix = UPCAWriter().encode(upc, BarcodeFormat.UPC_A, 400, 120)
        // Dark modules become 0 and light ones 255, one byte per pixel in row-major order: pixel
        // (x, y) sits at y * width + x.
        val luminance = ByteArray(matrix.width * matrix.height) { i ->
            if (matrix[i % matrix.width, i / matrix.width]) 0 else 255.toByte()
        }
        // Each proxy answers only the getters listed. Any other call returns null, and a call to
        // one with a primitive return type would throw.
        val plane = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageProxy.PlaneProxy::class.java)) { _, method, _ ->
            when (method.name) {
                "getBuffer" -> ByteBuffer.wrap(luminance)
                "getRowStride" -> matrix.width
                "getPixelStride" -> 1
                else -> null
            }
        } as ImageProxy.PlaneProxy
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageProxy::class.java)) { _, method, _ ->
            when (method.name) {
                "getPlanes" -> arrayOf(plane)
                "getWidth" -> matrix.width
                "getHeight" -> matrix.height
                else -> null
            }
        } as ImageProxy
    }
}
