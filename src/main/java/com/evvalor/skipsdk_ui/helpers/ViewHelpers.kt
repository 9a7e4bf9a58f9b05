package com.evvalor.skipsdk_ui.helpers

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.util.Base64
import android.util.Log
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.toColorInt
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController

import com.evvalor.skipsdk_ui.R
import com.evvalor.skipshopper.SkipSDK.helper.isOpen
import com.evvalor.skipshopper.SkipSDK.helper.openToCloseTime
import com.evvalor.skipshopper.SkipSDK.helper.todaysHours
import com.scottymack.circleview.CircleView

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import model.BarcodeTypeSkip
import model.SkipRetailer
import model.SkipStoreHours

fun MenuItem.customSize(size: Int, typeface: Typeface? = null) {
    val s = SpannableString(title)
    // The size is in dip (the `true` flag). A TypefaceSpan taking a Typeface exists only from API
    // 28, so the typeface is ignored on older releases.
    s.setSpan(AbsoluteSizeSpan(size, true), 0, s.length,
        0)
    if (typeface != null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        {
            s.setSpan(
                TypefaceSpan(typeface), 0, s.length,
                0)
        }
    }
    title = s
}

fun Context.openUrl(url: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(url)
    startActivity(intent)
}

/**
 * Function extension for Fragment to dismiss the keyboard.
 */
fun Fragment.maybeDismissKeyboard () {
    val inputMethodManager: InputMethodManager? = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    inputMethodManager?.hideSoftInputFromWindow (view?.windowToken, 0)
}

/**
 * Function extension for Activity to dismiss the keyboard.
 */
fun Activity.maybeDismissKeyboard () {
    val inputMethodManager: InputMethodManager? = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    inputMethodManager?.hideSoftInputFromWindow(currentFocus?.windowToken, 0);
}

/**
 * Function extension for Fragment to force open the keyboard.
 */
fun Fragment.showKeyboard () {
    // This cast throws if the fragment is not attached, because the null context gives a null that
    // cannot be cast to the non-null type.
    val inputMethodManager: InputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
}

/**
 * Function extension for View to show the keyboard.
 */
fun View.showKeyboard () {
    val inputMethodService: InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    requestFocus ()
    inputMethodService.showSoftInput(this, 0)
}

/**
 * Function extension to hide the keyboard from a View.
 */
fun View.hideKeyboard(): Boolean {
    // RuntimeExceptions, for example a failed cast, are reported as false, meaning the keyboard
    // was not hidden.
    return try {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    } catch (ignored: RuntimeException) {
        false
    }
}

/**
 * Function extensions for View to show a view.
 */
fun View.show(): View {
    if (this.visibility != View.VISIBLE) this.visibility = View.VISIBLE
    return this
}

fun View.showIf(condition: () -> Boolean): View {
    // The condition is evaluated only when the view is not already visible. The same short-circuit
    // applies to hideIf and removeIf.
    if (this.visibility != View.VISIBLE && condition.invoke()) this.visibility= View.VISIBLE
    return this
}

/**
 * Function extension for View to hide a view.
 */
fun View.hide(): View {
    if (this.visibility != View.INVISIBLE) this.visibility = View.INVISIBLE
    return this
}

fun View.hideIf(condition: () -> Boolean): View {
    if (this.visibility != View.INVISIBLE && condition.invoke()) this.visibility= View.INVISIBLE
    return this
}

/**
 * Function extension for View to remove a view.
 */
fun View.remove () : View {
    if (this.visibility != View.GONE) this.visibility = View.GONE
    return this
}

/**
 * The same as [View.show], [View.hide] and [View.remove], for callers that pass the view.
 */
@JvmName("showView")
fun show(view: View): View = view.show()

@JvmName("hideView")
fun hide(view: View): View = view.hide()

@JvmName("removeView")
fun remove(view: View): View = view.remove()

fun View.removeIf(condition: () -> Boolean): View {
    if (this.visibility != View.GONE && condition.invoke()) this.visibility= View.GONE
    return this
}

/**
 * Function extension for View to toggle a view.
 */
fun View.toggleVisibility(): View {
    // Toggling uses INVISIBLE, not GONE, so the view keeps its layout space. A GONE view becomes
    // VISIBLE.
    this.visibility = if (this.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
    return this
}

/**
 * Function extension for Context.
 */

fun Context.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/**
 * The same as [Context.getColorCompat], for callers that pass the context.
 */
@JvmName("colorCompat")
fun getColorCompat(context: Context, @ColorRes id: Int): Int = context.getColorCompat(id)

/**
 * Function extension for String.
 */
fun String.dateInFormat(format: String): Date? {
    // This uses the device locale, so month and day names in the pattern must match the user's
    // language. Unparseable input returns null.
    val sdf = SimpleDateFormat(format, Locale.getDefault())
    var date: Date? = null
    try {
        date = sdf.parse(this)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return date
}

fun SkipRetailer.getPrimaryColor(): Int {
    return try {
        // If primaryColor is missing or not a parseable color string, a fixed fallback color is
        // used instead of throwing.
        Color.parseColor(this.primaryColor)
    } catch(error: Exception) {
        "#9DF3F2".toColorInt()
    }

}

fun SkipRetailer.isDark(): Boolean {
    // Luminance runs from 0 to 1. Below 0.5 counts as dark, so lighter foreground content can be
    // chosen.
    return ColorUtils.calculateLuminance(this.getPrimaryColor()) < 0.5
}

fun CircleView.useRetailerPrimaryColor (retailer: SkipRetailer) {
    this.setCircleColor(retailer.getPrimaryColor())
}

fun getColoredString(mString: String?, colorId: Int): Spannable {
    val spannable: Spannable = SpannableString(mString)
    spannable.setSpan(
        ForegroundColorSpan(colorId),
        0,
        spannable.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannable
}

/**
 * The same as [getColoredString], called on the text.
 */
@JvmName("coloredString")
fun String.getColoredString(colorId: Int): Spannable = getColoredString(this, colorId)

inline fun EditText.afterTextChanged(crossinline afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

@SuppressLint("ClickableViewAccessibility")
inline fun View.setMotionLayoutChildOnVeryLongClickListener(crossinline listener: () -> Unit) {
    this.setOnTouchListener(object : View.OnTouchListener {
        private val longClickDuration = 750L
        private val handler = Handler()
        // The cast throws if this view's direct parent is not a MotionLayout. The lookup happens
        // once, when the listener is attached.
        val parent: MotionLayout = this@setMotionLayoutChildOnVeryLongClickListener.parent as MotionLayout

        // Every event is forwarded to the parent MotionLayout and then consumed, so the swipe
        // transition keeps working while this child also sees the touch.
        override fun onTouch(p0: View?, event: MotionEvent?): Boolean {
            // On press, call the listener after a delay if the layout is still at its start.
            if (event?.action == MotionEvent.ACTION_DOWN) {
                // The listener fires 750 ms after ACTION_DOWN only if the layout is still at
                // progress 0. A release or cancel before then cancels it.
                handler.postDelayed({
                    if (this.parent.progress == 0f)
                    {
                        listener()
                    }
                }, longClickDuration)
            }

            // If release or cancel, stop the delay.
            else if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) {
                // A null token removes every pending callback on this handler, not just the
                // long-click one.
                handler.removeCallbacksAndMessages(null)
            }

            // Pass the event on to the parent.
            this.parent.onTouchEvent(event)

            //Make sure touch event is consumed within the motion layout.
            return true
        }
    })
}

@SuppressLint("ClickableViewAccessibility")
inline fun View.setMotionLayoutChildClickListener(crossinline listener: () -> Unit) {
    this.setOnTouchListener(object : View.OnTouchListener {
        val parent: MotionLayout = this@setMotionLayoutChildClickListener.parent as MotionLayout

        override fun onTouch(p0: View?, event: MotionEvent?): Boolean {
            if (event?.action == MotionEvent.ACTION_UP) {
                // If the motion layout is at its start, call the listener. Otherwise, go to the start transition.
                if (this.parent.progress == 0f) {
                    listener()
                } else {
                    this.parent.transitionToStart()
                    this.parent.isHapticFeedbackEnabled =
                        false // Disable vibrations caused by MotionLayout
                }
            }

            this.parent.onTouchEvent(event)
            return true  // Make sure touch event is consumed within the motion layout.
        }
    })
}

fun View.updatePadding(
    left: Int = this.paddingStart,
    top: Int = this.paddingTop,
    right: Int = this.paddingEnd,
    bottom: Int = this.paddingBottom) {
    // Relative padding is used, so start and end follow layout direction. Omitted sides keep their
    // current values.
    setPaddingRelative(left, top, right, bottom)
}

/**
 * This walks down the ContextWrapper chain until it finds an Activity, and returns null if the
 * chain ends at a non-wrapper context.
 */
fun Context.getActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}

/**
 * Call a callback when the view has been measured AND laid out.
 *
 * @param f the callback to call when the view has been measured
 */
inline fun <T : View> T.afterMeasured(crossinline f: T.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Layout passes that report a zero size are skipped. The listener stays registered
            // until both dimensions are positive, then removes itself so that f runs exactly once.
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                f()
            }
        }
    })
}

fun Fragment.navigateSafe(@IdRes resId: Int, args: Bundle? = null, navOptions: NavOptions? =
    null, navigatorExtras: Navigator.Extras? = null) {
    if (mayNavigate()) {
        findNavController().navigate(resId, args, navOptions, navigatorExtras)
    }
}

fun Fragment.navigateSafe(
    deepLink: Uri,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null
) {
    if (mayNavigate()) {
        findNavController().navigate(deepLink, navOptions, navigatorExtras)
    }
}

fun Fragment.navigateSafe(directions: NavDirections, navOptions: NavOptions? = null) {
    // Only this overload swallows exceptions from navigate. The others let errors from the nav
    // controller propagate.
    try {
        if(mayNavigate()) {
            findNavController().navigate(directions, navOptions)
        }
    } catch(error: Exception) {}
}

fun Fragment.navigateSafe(directions: NavDirections, navigatorExtras: Navigator.Extras) {
    if (mayNavigate()) {
        findNavController().navigate(directions, navigatorExtras)
    }
}

/**
 * This function checks whether or not the nav controller has already navigated to the current fragment.
 * @return A boolean as to whether or not the nav controller is currently on the calling fragment.
 */
fun Fragment.mayNavigate(): Boolean {
    val navController = findNavController()
    val currentNode = navController.currentDestination
    val currentDestination = currentNode?.id

    //Check NavController's current destination to see if it matches with this Fragment's specified destination in the nav graph.
    val destination = view?.getTag(R.id.tag_navigation_destination_id) ?: currentDestination // Falls back to the nav controller's current destination if no tag is set.

    println("Destinations: This Fragment: $destination, Nav Controller: $currentDestination")

    // After the first navigation away, the controller's destination differs from the tagged id, so
    // later calls from this fragment do nothing. This blocks a second navigate triggered by a
    // double tap.
    return if (currentDestination == destination) {
        view?.setTag(R.id.tag_navigation_destination_id, destination) //Update the destination tag
        true
    } else {
        Log.d("FragmentExtensions", "May not navigate: current destination is not the current fragment.")
        false
    }
}
/**
 * Convert an integer barcode format code to its related `BarcodeTypeSkip`.
 * @return BarcodeTypeSkip object.
 */
fun Int.convertToBarcodeTypeSkip(): BarcodeTypeSkip {
    // The mapped codes 1, 512 and 1024 are the only ones recognised. Any other value becomes
    // UNKNOWN.
    return when(this) {
        1 -> BarcodeTypeSkip.CODE_128
        512 -> BarcodeTypeSkip.UPC_A
        1024 -> BarcodeTypeSkip.UPC_E
        else -> BarcodeTypeSkip.UNKNOWN
    }
}

fun Bitmap.getResizedBitmapAsByteArray(): ByteArray {
    var stream: ByteArrayOutputStream = ByteArrayOutputStream();
    // This is seeded at the limit so the loop always runs at least once.
    var imageSize = 100000
    var quality: Int = 105
    // Each pass lowers JPEG quality by 5, starting at 100 (105 - 5), until the output is under
    // 100000 bytes or quality reaches 5. At worst that is 20 compress calls; if quality 5 is still
    // too large, that result is returned anyway.
    while (imageSize >= 100000 && quality > 5)
    {
        try {
            // The stream is reset before each pass so that only the latest compression is measured
            // and returned, not every attempt appended together.
            stream.flush()
            stream.reset()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        quality -= 5
        this.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        var imageBytes = stream.toByteArray();
        imageSize = imageBytes.size
    }

    return stream.toByteArray();
}

fun Bitmap.convertBitmapToBase64String(): String  {
    try {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value has no effect here. NO_WRAP keeps the Base64
        // output on a single line. Any failure yields an empty string.
        this.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)

        val imageBytes: ByteArray = byteArrayOutputStream.toByteArray()
        return Base64.encodeToString(imageBytes, Base64.NO_WRAP)
    }
    catch(error: Exception) {
        return ""
    }
}

/**
 * The text is appended, not set, so callers must clear the TextView first or the labels
 * accumulate. Both branches add today's open-to-close time after the status.
 */
fun showOpenHoursForHours(hours: SkipStoreHours, hoursTextView: TextView) {

    if(hours.todaysHours().isOpen()) {
        hoursTextView.append(hoursTextView.context?.getColorCompat(R.color.skip_mco_success_green)?.let { getColoredString(hoursTextView.context?.getString(R.string.skip_mco_open), it) })
        hoursTextView.append(hoursTextView.context?.getColorCompat(R.color.skip_mco_unselected_on_primary)?.let { getColoredString(hoursTextView.context?.getString(R.string.skip_mco_hours_open_close, hours.todaysHours().openToCloseTime()), it) })
    }
    else {
        hoursTextView.append(hoursTextView.context?.getColorCompat(R.color.skip_mco_error_red)?.let { getColoredString(hoursTextView.context?.getString(R.string.skip_mco_closed), it) })
        hoursTextView.append(hoursTextView.context?.getColorCompat(R.color.skip_mco_unselected_on_primary)?.let { getColoredString(hoursTextView.context?.getString(R.string.skip_mco_hours_open_close, hours.todaysHours().openToCloseTime()), it) })
    }
}

fun getCustomTextSpannableStringBuilder(string: String, style: Int): SpannableStringBuilder {
    val spannableStringBuilder = SpannableStringBuilder(string)
    spannableStringBuilder.setSpan(
        StyleSpan(style),
        0,
        spannableStringBuilder.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannableStringBuilder
}
