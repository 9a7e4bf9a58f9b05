// Stand-in for androidx.emoji BundledEmojiCompatConfig (androidx.emoji:emoji-bundled), which the
// registry here does not serve: an EmojiCompat configuration that carries no font.
package androidx.emoji.bundled

import android.content.Context
import androidx.emoji.text.EmojiCompat

class BundledEmojiCompatConfig(context: Context) : EmojiCompat.Config()
