// Stand-in for Airship's MessageListFragment (com.urbanairship.messagecenter), which no registry
// serves: the inbox's list of messages (titles, unread ones in bold); a tap marks a message read.
package com.urbanairship.messagecenter

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * Lists inbox titles, unread ones in bold, and refreshes when the inbox changes; unlike Airship's
 * list, a tap opens no message and only marks it read, with no editing or deleting.
 */
class MessageListFragment : Fragment() {

    private val inbox get() = MessageCenter.shared().inbox
    private lateinit var adapter: ArrayAdapter<Message>
    private val listener = InboxListener { view?.post { refresh() } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        adapter = object : ArrayAdapter<Message>(requireContext(), android.R.layout.simple_list_item_1) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
                (super.getView(position, convertView, parent) as TextView).apply {
                    val message = getItem(position)!!
                    text = message.title
                    setTypeface(null, if (message.isRead) Typeface.NORMAL else Typeface.BOLD)
                }
        }
        return ListView(requireContext()).apply {
            this.adapter = this@MessageListFragment.adapter
            setOnItemClickListener { _, _, position, _ ->
                inbox.markMessagesRead(setOf(this@MessageListFragment.adapter.getItem(position)!!.messageId))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inbox.addListener(listener)
        refresh()
    }

    override fun onDestroyView() {
        inbox.removeListener(listener)
        super.onDestroyView()
    }

    private fun refresh() {
        adapter.clear()
        adapter.addAll(inbox.messages)
    }
}
