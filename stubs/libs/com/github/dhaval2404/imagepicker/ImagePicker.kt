// Stand-in for ImagePicker (com.github.dhaval2404:imagepicker), which no registry serves: builds
// the intent of a plain system image pick (ACTION_GET_CONTENT, images) for the caller to launch;
// its result comes back to the caller as the picker's would (RESULT_OK with the image's uri).
package com.github.dhaval2404.imagepicker

import android.content.Intent
import androidx.fragment.app.Fragment

class ImagePicker {

    class Builder internal constructor(private val fragment: Fragment) {
        private var maxSizeKb: Int = 0

        /** The largest image size in KB; the system pick returns the image as it is. */
        fun compress(maxSize: Int): Builder {
            maxSizeKb = maxSize
            return this
        }

        fun createIntent(onResult: (Intent) -> Unit) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(EXTRA_MAX_SIZE_KB, maxSizeKb)
            onResult(intent)
        }
    }

    companion object {
        const val RESULT_ERROR = 64
        const val EXTRA_ERROR = "extra.error"
        private const val EXTRA_MAX_SIZE_KB = "extra.max_size_kb"

        fun with(fragment: Fragment): Builder = Builder(fragment)

        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error!"
    }
}
