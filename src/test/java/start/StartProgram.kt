package start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import stubs.server.StubServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The start command (README): starts the program under Robolectric the way the launcher does
 * (START_ENTRY=skip: the shopping SDK the way the fuel app launches it, see SkipStart), with the
 * stand-in back ends running, then runs the steps of START_STEPS (one a line):
 *
 *   tap:<id>           touch the shown view with that id (R.id name): down and up at its centre
 *   tap:@<text>        touch the shown view that shows that text (or its clickable parent)
 *   swipe:<id>         drag across the shown view with that id from its start to its end
 *   scroll:<id>        drag the shown view with that id up from its bottom to its top (a list scrolls on)
 *   type:<id>=<text>   type text into the field with that id (<id>#<n>: the n-th shown one)
 *   done:<id>          press the keyboard's action key (the field's IME action, Done if it names none) in that field
 *   back               press back (in the window on top: a dialog or sheet closes)
 *   link:<uri>         open a deep link (ACTION_VIEW)
 *   finger             a finger on the sensor: the biometric prompt on screen passes
 *   finger:cancel      the user cancels the biometric prompt on screen (the app hears ERROR_USER_CANCELED)
 *   wait:<ms>          let the program run for that long
 *
 * After the start and after each step it writes the visible texts (NN-step.txt) and a picture of
 * the screen (NN-step.png) under target/start/, and prints the texts (and what a share sheet was
 * handed). Taps, swipes, scrolls and typing reach the window on top only (see [topWindow]), as a
 * finger does; the reports show every window.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
class StartProgram {
    /**
     * The start.out system property overrides the output folder.
     */
    private val out = File(System.getProperty("start.out", "target/start"))
    /**
     * Activities in the order they were started; the last one counts as the top.
     */
    private val activities = ArrayList<ActivityController<out Activity>>()
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Share sheet lines waiting for the next report, which prints them once and clears them.
     */
    private val shared = ArrayList<String>()

    @Test
    fun run() {
        // The back ends start before anything launches, so the first calls reach them.
        StubServer.start()
        // Reports from an earlier run are removed so their numbering does not mix with this run's.
        out.deleteRecursively()
        out.mkdirs()
        // the device: in Bartlesville, OK, near the stand-in's stores
        Device.startAt(DEVICE_LOCATION)
        // START_BIOMETRICS=none: a phone without biometric hardware (Robolectric's device has it)
        if (System.getenv("START_BIOMETRICS") == "none") Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        if (System.getenv("START_ENTRY") == "skip") {
            // the shopping SDK as the fuel app starts it (see SkipStart)
            SkipStart.launch()
        } else {
            // The manifest's launcher intent when there is one; otherwise an implicit
            // MAIN/LAUNCHER intent limited to this package.
            val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            open(launcher)
        }
        // a phone shows the app before anyone can touch it (SkipStart opens the SDK once the
        // host's calls have answered): wait for the first activity, a bounded while
        val shownBy = System.currentTimeMillis() + START_SHOWN_MS
        // Polls in 100 ms slices for up to 60 s; if nothing shows by then, the run goes on and the
        // report names no activity.
        while (activities.isEmpty() && System.currentTimeMillis() < shownBy) settle(100)
        settle(START_SETTLE_MS)
        report(0, "start")
        // Surrounding spaces and blank lines are dropped; with START_STEPS unset there are no
        // steps, only the start report.
        val steps = (System.getenv("START_STEPS") ?: "").lines().map { it.trim() }.filter { it.isNotEmpty() }
        steps.forEachIndexed { i, step ->
            perform(step)
            settle(STEP_SETTLE_MS)
            // Steps are numbered from 1; report 0 is the start.
            report(i + 1, step)
        }
    }

    private fun perform(step: String) {
        // The verb ends at the first colon and the argument is all that follows, so a link keeps
        // its own colons; a step without a colon gets an empty argument.
        val verb = step.substringBefore(':')
        val arg = step.substringAfter(':', "")
        when (verb) {
            "tap" -> tap(arg)
            "swipe" -> {
                val view = find(arg) ?: error("nothing to swipe: $arg")
                // Across the middle from 5% to 95% of the width, so the finger stays inside the
                // view's edges.
                touch(view, 0.05f to 0.5f, 0.95f to 0.5f, SWIPE_MOVES)
            }
            "scroll" -> touch(find(arg) ?: error("nothing to scroll: $arg"), 0.5f to 0.9f, 0.5f to 0.1f, SWIPE_MOVES)
            "type" -> {
                // Split at the first '=', so the typed text may itself contain '='.
                val target = arg.substringBefore('=')
                val field = find(target) as? EditText ?: error("no field $target")
                // Focus comes first, as a user's touch would give it, so focus listeners run
                // before the text changes.
                field.requestFocus()
                field.setText(arg.substringAfter('='))
            }
            "done" -> {
                val field = find(arg) as? EditText ?: error("no field $arg")
                // Only the action bits of imeOptions count; unspecified (0) or none (1) send Done
                // (6), while actionSearch (3) is sent as 3.
                field.onEditorAction((field.imeOptions and EditorInfo.IME_MASK_ACTION).takeIf { it > EditorInfo.IME_ACTION_NONE } ?: EditorInfo.IME_ACTION_DONE)
            }
            "back" -> back()
            "link" -> open(Intent(Intent.ACTION_VIEW, Uri.parse(arg)).setPackage(app.packageName))
            "wait" -> settle(arg.toLong())
            "finger" -> finger(arg)
            else -> error("unknown step $step")
        }
    }

    private fun tap(target: String) {
        val view = if (target.startsWith("@")) {
            val text = target.substring(1)
            // Matches the whole text exactly and takes the last match in traversal order, the one
            // drawn on top.
            var v: View? = allViews(listOfNotNull(topWindow())).lastOrNull { it is TextView && it.isShown && it.text.toString() == text }
            // Climbs to the nearest clickable ancestor; with none, the tap fails below.
            while (v != null && !v.isClickable) v = v.parent as? View
            v
        } else {
            find(target)
        } ?: error("nothing to tap: $target")
        // Down and up at the same point with no moves: a tap.
        touch(view, 0.5f to 0.5f, 0.5f to 0.5f, 0)
    }

    /**
     * A finger on [view] as a device reports it, through its window's dispatchTouchEvent: down at
     * [from], [moves] moves on to [to], up there (points as fractions of the view's width and
     * height), the program running between events; the view is scrolled on screen first, as a
     * user does.
     */
    private fun touch(view: View, from: Pair<Float, Float>, to: Pair<Float, Float>, moves: Int) {
        // immediate = true scrolls without animation; idling then lets the scroll settle before
        // the position is read.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        // Window coordinates, because the events are dispatched to the window's root view.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // Every event shares the gesture's down time, as one gesture's events do.
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, f: Float) {
            val x = at[0] + view.width * (from.first + (to.first - from.first) * f)
            val y = at[1] + view.height * (from.second + (to.second - from.second) * f)
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
            // 16 ms between events, about one frame at 60 Hz, so gesture detectors see realistic
            // timing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TOUCH_STEP_MS))
        }
        send(MotionEvent.ACTION_DOWN, 0f)
        // With 10 moves the fractions run 0.1 to 1.0; the last move lands on [to], and the up is
        // sent there.
        for (i in 1..moves) send(MotionEvent.ACTION_MOVE, i.toFloat() / moves)
        send(MotionEvent.ACTION_UP, 1f)
    }

    /**
     * The biometric prompt on screen (the framework's, which androidx's hands on to) as a device
     * answers it: a known finger passes it; [arg] `cancel`: the user dismisses it, which the app's
     * callback hears as ERROR_USER_CANCELED.
     */
    private fun finger(arg: String) {
        // The step fails when no prompt is showing.
        checkNotNull(ShadowBiometricPrompt.getCurrentPrompt()) { "no biometric prompt shown" }
        when (arg) {
            "" -> ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
            "cancel" -> ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Authentication canceled by user")
            else -> error("unknown step finger:$arg")
        }
    }

    /** Back as a device sends it: to the window on top (an open dialog or sheet, else the activity). */
    private fun back() {
        val top = topWindow() ?: return
        top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    /** Opens [intent] in the activity it resolves to (or hands it to the top activity). */
    private fun open(intent: Intent) {
        // MATCH_DEFAULT_ONLY resolves an implicit intent the way startActivity does.
        val info = app.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
        val top = activities.lastOrNull()
        if (info == null) {
            // An intent that no activity takes is handed to the top activity as a new intent.
            top?.newIntent(intent) ?: error("no activity for $intent")
            return
        }
        @Suppress("UNCHECKED_CAST")
        val cls = try {
            Class.forName(info.activityInfo.name) as Class<Activity>
        } catch (missing: ClassNotFoundException) {
            error("${info.activityInfo.name} is not in the build")
        }
        // A deep link to the activity already on top reaches it as a new intent instead of
        // stacking a second copy; other intents always build a new activity.
        if (top != null && top.get().javaClass == cls && intent.action == Intent.ACTION_VIEW) {
            top.newIntent(intent)
        } else {
            // setup() creates, starts, resumes and shows the activity.
            activities.add(Robolectric.buildActivity(cls, intent).setup())
        }
    }

    /**
     * Runs the main looper (its clock too: animations and delays go on) and background work for
     * [ms], following activities that start or finish.
     */
    private fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        do {
            // The looper's clock moves 25 ms per pass; the sleep below gives background threads
            // wall time, and the loop ends by wall-clock time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            val next = shadowOf(app).nextStartedActivity
            if (next?.action == Intent.ACTION_CHOOSER) {
                // the system share sheet, which no app here answers: the next report names what it shares
                @Suppress("DEPRECATION")
                next.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.let { shared += "[share sheet: ${it.action} ${it.getStringExtra(Intent.EXTRA_TEXT)}]" }
                // The chooser is not started, since nothing here would answer it.
                continue
            }
            if (next != null) {
                // An explicit component is built directly; an implicit intent is resolved through
                // open.
                next.component?.className?.let { name ->
                    @Suppress("UNCHECKED_CAST")
                    activities.add(Robolectric.buildActivity(Class.forName(name) as Class<Activity>, next).setup())
                } ?: open(next)
                continue
            }
            // Finishing activities are torn down and dropped so the top is one still running;
            // filter makes a copy, so removing while iterating is fine.
            activities.filter { it.get().isFinishing }.forEach { it.pause().stop().destroy(); activities.remove(it) }
            Thread.sleep(25)
        } while (System.currentTimeMillis() < end)
    }

    private fun rootViews(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        // WindowManagerGlobal.mViews holds every added root view in the order it was added; it is
        // read by reflection because the platform does not expose it.
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(instance) as List<View>).filter { it.isShown }
    }

    /**
     * The window on top, which a finger and the back key reach: the last shown window that the top
     * activity opened (a dialog or sheet: its token is the activity's; a popup: its token is one
     * of those windows'), else the activity's own. Windows are listed in the order they were added,
     * and Robolectric adds an activity's window only once it is resumed, after the dialogs that it
     * showed meanwhile: so the activity's own window is taken only when it shows none.
     */
    private fun topWindow(): View? {
        val activity = activities.lastOrNull()?.get() ?: return null
        // The set grows as windows are found: a popup whose token is a dialog's window token
        // counts because the dialog comes earlier in the list.
        val tokens = hashSetOf(activity.activityToken)
        val own = rootViews().filter { root ->
            ((root.layoutParams as? WindowManager.LayoutParams)?.token in tokens).also { if (it) tokens += root.windowToken }
        }
        // The last window of the activity other than its own; its own decor view only when it is
        // shown and nothing else is.
        return own.lastOrNull { it != activity.window.decorView } ?: activity.window.decorView.takeIf { it in own }
    }

    private fun allViews(roots: List<View> = rootViews()): List<View> {
        val all = ArrayList<View>()
        fun walk(v: View) {
            all.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        roots.forEach(::walk)
        return all
    }

    /** The last shown view with the id [idName] in the window on top; `<id>#<n>`: the n-th shown one (from 1). */
    private fun find(idName: String): View? {
        // The name is looked up among this app's ids; an unknown name gives 0 and fails the
        // require.
        val id = app.resources.getIdentifier(idName.substringBefore('#'), "id", app.packageName)
        require(id != 0) { "no id named $idName" }
        val shown = allViews(listOfNotNull(topWindow())).filter { it.id == id && it.isShown }
        val n = idName.substringAfter('#', "").toIntOrNull()
        // n counts from 1; a number past the shown views gives null, and the caller then fails.
        return if (n != null) shown.getOrNull(n - 1) else shown.lastOrNull()
    }

    private fun report(n: Int, step: String) {
        val name = "%02d-%s".format(n, step.replace(Regex("[^A-Za-z0-9_.=@-]+"), "_").take(40))
        val texts = allViews().filter { it.isShown && it is TextView }.mapNotNull { v ->
            v as TextView
            val text = v.text?.toString().orEmpty()
            when {
                text.isNotBlank() -> text
                // An empty field shows its hint in brackets.
                v is EditText && !v.hint.isNullOrBlank() -> "[${v.hint}]"
                else -> null
            }
        }
        // The report is named after the top activity's class.
        val screen = activities.lastOrNull()?.get()?.javaClass?.name ?: "(no activity)"
        val report = "== $name on $screen\n" + (texts + shared).joinToString("\n")
        shared.clear()
        File(out, "$name.txt").writeText(report + "\n")
        println(report)
        // the screen: every shown window drawn where it stands, activities' windows under the
        // others (Robolectric adds an activity's window only once it is resumed, after the
        // dialogs that it showed meanwhile)
        val metrics = app.resources.displayMetrics
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        val canvas = Canvas(bitmap)
        val at = IntArray(2)
        val activityWindows = activities.map { it.get().window.decorView }.toSet()
        // false sorts first, so activity windows are drawn first and the others over them; the
        // sort is stable, so the added order is kept otherwise.
        rootViews().filter { it.width > 0 && it.height > 0 }.sortedBy { it !in activityWindows }.forEach { root ->
            root.getLocationOnScreen(at)
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        // PNG is lossless; the quality value has no effect on it.
        FileOutputStream(File(out, "$name.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private companion object {
        /**
         * How long the start waits for a first activity: 60 s.
         */
        const val START_SHOWN_MS = 60000L
        const val START_SETTLE_MS = 3000L
        const val STEP_SETTLE_MS = 1500L
        /**
         * A swipe is 12 events (down, 10 moves, up), each followed by 16 ms of looper time: 192 ms
         * in all.
         */
        const val SWIPE_MOVES = 10
        const val TOUCH_STEP_MS = 16L

        /** Where the device is: Bartlesville, OK. */
        val DEVICE_LOCATION = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 36.7480
            longitude = -95.9790
            accuracy = 10f
        }
    }
}
