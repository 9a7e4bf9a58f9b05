/*
 * Checks that the interstitial ad dialog fills the layout chosen by its card type and reports its
 * buttons through the click listener. The show helper builds a themed activity, shows the dialog
 * with a listener that appends every reported link type and URL to clicks, then drains the main
 * looper so the view exists. Each test then reads views by id, presses buttons and compares clicks
 * with the expected pairs in press order. Because JUnit makes a new instance for each test, clicks
 * starts empty every time.
 */
package com.p97.phillips.ui.widgets.interstitial

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.p97.phillips.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An interstitial shows its content in the layout of its card type and reports its buttons. */
@RunWith(RobolectricTestRunner::class)
class InterstitialAdDialogFragmentTest {

    /**
     * Each onClick call adds one pair of link type and URL here, in call order, so tests can check
     * both what was reported and the order.
     */
    private val clicks = mutableListOf<Pair<String, String>>()

    private fun show(params: AdsParams): View {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            // The theme is set before setup() runs onCreate, so the dialog's views are inflated
            // under this theme.
            it.get().setTheme(R.style.AppTheme_DayNight)
        }.setup().get()
        val dialog = InterstitialAdDialogFragment.newInstance(params, object : InterstitialAdDialogFragment.InterstitialOnClickListener {
            override fun onClick(linkType: String, linkURL: String, ad: InterstitialAdDialogFragment) {
                clicks += linkType to linkURL
            }
        })
        dialog.show(activity.supportFragmentManager, InterstitialAdDialogFragment.TAG)
        // Showing the dialog only queues the fragment transaction; idling the main looper commits
        // it, and requireView would throw without it.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog.requireView()
    }

    @Test
    fun cardShowsItsTextsAndReportsItsButtonsAndClose() {
        val view = show(
            AdsParams(null, "Welcome back", "Your rewards are waiting.", "Card", "wallet", "web",
                "Open wallet", "Terms", "", "https://api.fuel.example/web/terms", 0, true)
        )

        assertEquals("Welcome back", view.findViewById<TextView>(R.id.tvHeadline).text.toString())
        assertEquals("Your rewards are waiting.", view.findViewById<TextView>(R.id.tvDescription).text.toString())
        val first = view.findViewById<TextView>(R.id.btnCta1)
        assertEquals(View.VISIBLE, first.visibility)
        assertEquals("Open wallet", first.text.toString())

        first.performClick()
        view.findViewById<View>(R.id.btnCta2).performClick()
        view.findViewById<View>(R.id.btnClose).performClick()
        // Pairs are in press order: the first button reports a blank URL, the second the terms
        // URL, and the close button reports an empty pair.
        assertEquals(listOf("wallet" to "", "web" to "https://api.fuel.example/web/terms", "" to ""), clicks)
    }

    @Test
    fun unknownCardTypeShowsTheImageAndTextLayout() {
        // A card type of Banner falls back to the image-and-text layout, which still shows the
        // headline and wires the first button.
        val view = show(AdsParams(null, "Fuel up for less", "Save 10¢ a gallon this week.", "Banner", "web", null, "See offers", null, "https://api.fuel.example/web/offers", null, 0, true))

        assertEquals("Fuel up for less", view.findViewById<TextView>(R.id.tvHeadline).text.toString())
        view.findViewById<View>(R.id.btnCta1).performClick()
        assertEquals(listOf("web" to "https://api.fuel.example/web/offers"), clicks)
    }

    @Test
    fun promptWithoutSecondButtonKeepsItHiddenAndClosesItself() {
        val view = show(AdsParams(null, "A new version is out", "Update the app.", "Center Promo Text", "web", "dismiss", "Update", null, "", null))

        assertEquals(View.GONE, view.findViewById<View>(R.id.btnCta2).visibility)
        view.findViewById<View>(R.id.btnClose).performClick()
        // Unlike the card, closing this prompt reports no click at all.
        assertEquals(emptyList<Pair<String, String>>(), clicks)
    }
}
