// Stand-in for androidx.emoji EmojiAppCompatTextView (androidx.emoji:emoji-appcompat), which the
// registry here does not serve: an AppCompatTextView (emoji drawn by the platform).
package androidx.emoji.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class EmojiAppCompatTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr)
