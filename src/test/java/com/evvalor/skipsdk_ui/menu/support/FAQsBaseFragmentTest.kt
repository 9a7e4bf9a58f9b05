/*
 * Drives the support FAQ path through the SDK's screens under Robolectric. A signed-up shopper
 * opens the menu from the stores map and picks the first FAQ category, then its first question,
 * and reaches the answer screen. Every test starts from a reset UI helper with terms accepted and
 * a shopper signed up, and finishes the helper afterwards.
 */
package com.evvalor.skipsdk_ui.menu.support

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.skipsdk_ui.SkipUi
import com.evvalor.skipshopper.SkipSDK.SdkTestSupport
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Support: the FAQs by category, a category's questions and an answer. */
@RunWith(RobolectricTestRunner::class)
class FAQsBaseFragmentTest {
    /**
     * Passed into SkipUi.config when launching, as the host app the SDK runs inside.
     */
    private val host = SkipUi.Host()

    @Before
    fun setUp() {
        SkipUi.reset()
        SkipUi.acceptTerms()
        // The launch then starts with a signed-up shopper, and the test waits for the stores map
        // before it opens the menu.
        SdkTestSupport.signUp()
    }

    @After
    fun tearDown() = SkipUi.finish()

    private fun isAt(activity: Activity, destination: String) = SkipUi.destination(activity) == SkipUi.id(destination)

    private fun tapRow(list: String, position: Int) {
        (SkipUi.view(list) as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        SkipUi.idle()
    }

    @Test
    fun aQuestionOfACategoryShowsItsAnswer() {
        val activity = SkipUi.launch(SkipUi.config(host)).get()
        SkipUi.await("the stores") { isAt(activity, "storesMapFragmentSkip") }
        SkipUi.tap("menuButtonInvisible")
        SkipUi.await("the menu") { SkipUi.shows("faqTitleText") }
        SkipUi.tap("faqTitleText")

        SkipUi.await("the FAQ categories") { SkipUi.showsText("Receipts") }
        assertTrue(SkipUi.showsText("Checkout"))
        // Row 0 is whichever category the list shows first, and its first question is expected to
        // be "How Do I Pay?".
        tapRow("faqCategoryList", 0)
        SkipUi.await("the questions") { SkipUi.showsText("How Do I Pay?") }
        tapRow("faqs_list", 0)

        SkipUi.await("the answer") { isAt(activity, "faqDetailsFragment") }
        // The answer screen is expected to show the category name "Checkout" too.
        assertTrue(SkipUi.showsText("Checkout"))
    }
}
