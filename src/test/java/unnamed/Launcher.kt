package unnamed

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tencent.smtt.sdk.WebView
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The start: plays the Android host's part under Robolectric, as `am start` would. It starts the
 * app and the activity named by its first argument (default: the launcher) with the string
 * extras given as key=value, taps Allow on every permission the app asks for, reports the loaded
 * page as finished (the system WebView loads nothing here), then prints what the screen shows and
 * saves a PNG of it to target/launch.png. Not a test: run it with `mvn test-compile exec:exec`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    @Test
    fun start() {
        val args = System.getProperty(ARGS).orEmpty().split(' ').filter { it.isNotEmpty() }
        val activityClass = Class.forName(args.firstOrNull() ?: DEFAULT_ACTIVITY).asSubclass(Activity::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), activityClass)
        args.drop(1).map { it.split('=', limit = 2) }.forEach { (key, value) -> intent.putExtra(key, value) }
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        runMainLooper()
        shadowOf(activity).lastRequestedPermission?.let { request ->
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
            val granted = IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted)
        }
        findViews(activity.window.decorView, WebView::class.java).filter { it.url != null }.forEach {
            val page = it.view as android.webkit.WebView
            shadowOf(page).webViewClient.run {
                onPageStarted(page, it.url, null)
                onPageFinished(page, it.url)
            }
        }
        runMainLooper()

        val windows = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs()
            .filter { it.isShowing }.map { it.window!!.decorView }
        windows.forEach { window ->
            println(if (window === windows.first()) "== ${activityClass.simpleName}" else "== dialog")
            findViews(window, TextView::class.java).filter { it.isShown && it.text.isNotEmpty() }
                .forEach { println(it.text) }
        }
        if (ShadowToast.shownToastCount() > 0) println("== toast\n${ShadowToast.getTextOfLatestToast()}")
        savePng(windows, File("target/launch.png"))
    }

    private fun runMainLooper() {
        repeat(30) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun <T : View> findViews(view: View, type: Class<T>): List<T> =
        (if (type.isInstance(view)) listOf(type.cast(view)) else emptyList()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { findViews(group.getChildAt(it), type) } }
                ?: emptyList())

    /** Draws the activity's window with its dialogs centred on it, as the screen shows them. */
    private fun savePng(windows: List<View>, file: File) {
        val screen = windows.first()
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        windows.forEach { window ->
            canvas.save()
            canvas.translate((screen.width - window.width) / 2f, (screen.height - window.height) / 2f)
            window.draw(canvas)
            canvas.restore()
        }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== saved ${file.path}")
    }

    companion object {
        private const val ARGS = "launcher.args"
        private const val DEFAULT_ACTIVITY = "com.dravevel.module_mine.activity.WebCommonActivityX5"

        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty(ARGS, args.joinToString(" "))
            val result = JUnitCore.runClasses(Launcher::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
