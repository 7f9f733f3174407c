package unnamed

import android.os.Looper
import com.dravevel.module_mine.activity.WebCommonActivityX5
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView

/** Runs the main looper until [done] holds, while the requests' io threads answer. */
fun awaitMain(done: () -> Boolean) {
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(50)
    }
    throw AssertionError("timed out")
}

/** Runs the main looper for a while, for checks that nothing comes. */
fun settleMain() {
    repeat(10) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }
}

/** The system WebView that the X5 web view of the web shell falls back to. */
val WebCommonActivityX5.page: ShadowWebView
    get() = shadowOf(binding.webView.view as android.webkit.WebView)

/** Plays the web view's part: the loaded page reports finished to the page's WebViewClient. */
fun WebCommonActivityX5.finishPage() {
    val view = binding.webView.view as android.webkit.WebView
    page.webViewClient.onPageFinished(view, page.lastLoadedUrl)
}
