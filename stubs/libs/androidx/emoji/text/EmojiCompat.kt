// Stand-in for androidx.emoji EmojiCompat (androidx.emoji:emoji), which the registry here does not
// serve: init keeps the configuration; text shows with the platform's own emoji.
package androidx.emoji.text

class EmojiCompat private constructor(val config: Config) {

    abstract class Config protected constructor()

    companion object {
        @Volatile
        private var instance: EmojiCompat? = null

        /**
         * Each call replaces the instance, unlike the library, which keeps the first.
         */
        @JvmStatic
        fun init(config: Config): EmojiCompat = EmojiCompat(config).also { instance = it }

        @JvmStatic
        fun get(): EmojiCompat = instance ?: throw IllegalStateException("EmojiCompat is not initialized.")
    }
}
