/*
 * Lets callers publish a new receipt ID or a title/message pair, which observers receive through
 * read-only LiveData views of private LiveEvent holders.
 */
package com.p97.phillips.data.repository

import androidx.lifecycle.LiveData

import com.p97.base.BaseRepository
import com.p97.common.LiveEvent
import com.p97.phillips.PhillipsApplication

class FirebaseMessagingRepository : BaseRepository(PhillipsApplication.instance) {

    private val _notificationNewReceipt = LiveEvent<String>()
    private val _notificationNewMsg = LiveEvent<Pair<String, String>>()

    val notificationNewReceipt: LiveData<String> get() = _notificationNewReceipt
    val notificationNewMsg: LiveData<Pair<String, String>> get() = _notificationNewMsg

    /**
     * postValue lets these be called from background threads rather than only the main thread.
     */
    fun postNewReceipt(receiptId: String) = _notificationNewReceipt.postValue(receiptId)
    fun postNewMsg(title: String, message: String) =
        _notificationNewMsg.postValue(Pair(title, message))
}
