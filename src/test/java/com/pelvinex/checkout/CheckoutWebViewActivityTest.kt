package com.pelvinex.checkout

import android.content.Intent
import android.view.ViewGroup
import android.widget.RelativeLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CheckoutWebViewActivityTest {
    /**
     * The activity is registered and starts: it shows its layout and registers itself with the
     * plug-in, then stops at its first hidden string (the broadcast it sends), which decodes to
     * nothing here.
     */
    @Test
    fun startsAndStopsAtItsFirstHiddenString() {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(context, CheckoutWebViewActivity::class.java)
        // Null here means the manifest does not declare the activity.
        assertNotNull(context.packageManager.resolveActivity(intent, 0))

        val controller = Robolectric.buildActivity(CheckoutWebViewActivity::class.java, intent)
        // create() is expected to throw this exception; the test checks where it was thrown.
        val stop = assertThrows(ArrayIndexOutOfBoundsException::class.java) { controller.create() }

        // The first stack frame in the activity's class must be decodeString.
        assertEquals("decodeString", stop.stackTrace.first { it.className == CheckoutWebViewActivity::class.java.name }.methodName)
        // The layout was set before the throw, so the content view already holds its root.
        val content = controller.get().findViewById<ViewGroup>(android.R.id.content)
        assertTrue(content.getChildAt(0) is RelativeLayout)
    }
}
