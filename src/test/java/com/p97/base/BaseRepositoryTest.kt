/*
 * Checks how the repository base class turns the outcome of a suspending call into a Resource: a
 * successful result, a thrown IOException, a cancellation, and failed results carrying an error
 * key, a partner message or neither. A private subclass reaches callWithErrorHandling through a
 * blocking call, so each case finishes before the assertion that reads it, all in one test on the
 * Robolectric application.
 */
package com.p97.base

import android.app.Application
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.network.data.response.base.BaseErrorResponse
import com.p97.network.data.response.base.BaseRequestResult
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaseRepositoryTest {

    /**
     * Subclassing gives the test access to callWithErrorHandling; runBlocking makes each call
     * complete before its result is compared.
     */
    private class Repository(application: Application) : BaseRepository(application) {
        fun <T> call(block: suspend () -> BaseRequestResult<T>): Resource<T> = runBlocking { callWithErrorHandling(block) }
    }

    private val repository = Repository(RuntimeEnvironment.getApplication())

    /**
     * The error object is attached only when a key or a partner message is given, so result(false)
     * is a failure with no error at all, the case checked last.
     */
    private fun result(success: Boolean, response: String? = null, key: String? = null, partnerMessage: String? = null) =
        BaseRequestResult<String>().apply {
            this.success = success
            this.response = response
            if (key != null || partnerMessage != null) error = BaseErrorResponse(key, partnerMessage)
        }

    @Test
    fun callResultsBecomeResourcesWithTheLocalizedErrorOfTheirKind() {
        assertEquals(Resource.success("paid"), repository.call { result(true, "paid") })

        assertEquals(
            Resource.error<String>(getLocalizedString(R.string.p66_custom_network_trouble_label)),
            repository.call<String> { throw IOException("no route") }
        )
        // a call stopped with its screen (on pause) is no network trouble: the cancellation passes on
        assertThrows(CancellationException::class.java) { repository.call<String> { throw CancellationException("paused") } }
        // A known key gives the text of its string resource, the key itself goes in the third slot
        // and the payload slot stays null.
        assertEquals(
            Resource.error<String>(getLocalizedString(R.string.cs_invoice_cancelled), null, "invoice_cancelled"),
            repository.call { result(false, key = "invoice_cancelled") }
        )
        // With both a key and a partner message, the key wins: the message is the key's localized
        // text and the partner message is dropped.
        assertEquals(
            Resource.error<String>(getLocalizedString("p66_custom_network_trouble_label"), null, "p66_custom_network_trouble_label"),
            repository.call { result(false, key = "p66_custom_network_trouble_label", partnerMessage = "ignored") }
        )
        // only a partner message passes the payload on
        assertEquals(
            Resource.error("Card declined", "partial"),
            repository.call { result(false, response = "partial", partnerMessage = "Card declined") }
        )
        // A failure with neither key nor message: only the status and the message are compared, so
        // the other fields of this Resource go unchecked.
        val generic = repository.call { result(false) }
        assertEquals(Status.ERROR, generic.status)
        assertEquals(getLocalizedString(R.string.p66_custom_error_something_went_wrong), generic.message)
    }
}
