/*
 * Tests the web shell screen WebCommonActivityX5. It covers how the screen gets its ViewModel
 * through AppComponent and asks for permissions before loading BaseApplication.WEB_URL with the
 * android JavaScript bridge. It also covers keeping only the web app's own pages inside the
 * WebView, running one update check after the page finishes, and going back through page history
 * before closing. Finally, it checks that file-chooser results reach the page, with
 * ShadowFileChooserParams supplying the result parsing.
 */
package com.dravevel.module_mine

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.KeyEvent
import com.dravevel.datanalysis.AppApplication
import com.dravevel.module_mine.activity.WebCommonActivityX5
import com.dravevel.mvvmfoundation.base.BaseApplication
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import unnamed.AppComponent
import unnamed.WebJsInterface
import unnamed.finishPage
import unnamed.page
import unnamed.settleMain
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class WebShellTest {
    @get:Rule
    val server = MockWebServer()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Builds the screen without granting anything, so its permission request is left pending.
     */
    private fun start() = Robolectric.buildActivity(WebCommonActivityX5::class.java).setup().get()

    /**
     * Answers the screen's last permission request. It first grants the allowed permissions in the
     * shadow application so later checks see them. It then delivers one result per requested
     * permission under the request's own code.
     */
    private fun answer(activity: Activity, allowed: (String) -> Boolean) {
        val request = shadowOf(activity).lastRequestedPermission
        val results = request.requestedPermissions.map {
            if (allowed(it)) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        }
        shadowOf(app).grantPermissions(*request.requestedPermissions.filter(allowed).toTypedArray())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results.toIntArray())
    }

    /**
     * With every manifest permission granted beforehand, the screen loads at once without a
     * request.
     */
    private fun grantedStart(): WebCommonActivityX5 {
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        return start()
    }

    @Test
    fun appStartsWithAppComponentAndTheLauncherGetsItsModelThroughItsFactoryMap() {
        val component = (app as AppApplication).generatedComponent() as AppComponent
        // A default factory could not build WebCommonModel; the map's factory hands it the
        // component's memoized repository.
        assertSame(AppComponent.accessMineRepository(component), start().viewModel.model)
    }

    @Test
    fun grantedPermissionsLoadTheWebAppWithItsJsBridge() {
        val activity = grantedStart()
        // Null means the screen never asked, because everything was already granted.
        assertNull(shadowOf(activity).lastRequestedPermission)
        assertEquals(BaseApplication.WEB_URL, activity.page.lastLoadedUrl)
        assertTrue(activity.page.getJavascriptInterface("android") is WebJsInterface)
        // The loading dialog stays up until the page finishes, as
        // finishedPageClosesTheLoadingDialogAndChecksForAnUpdateOnce shows.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun onlyTheWebAppsOwnPagesLoadBesideTheJsBridge() {
        val activity = grantedStart()
        val view = activity.binding.webView.view as android.webkit.WebView
        // false keeps a URL under WEB_URL inside the WebView, and no other activity starts.
        assertFalse(activity.page.webViewClient.shouldOverrideUrlLoading(view, BaseApplication.WEB_URL + "report.html"))
        assertNull(shadowOf(activity).nextStartedActivity)
        // Any other address is handed to an ACTION_VIEW intent instead, and true stops the WebView
        // from loading it.
        assertTrue(activity.page.webViewClient.shouldOverrideUrlLoading(view, "http://other.example/web-h5/"))
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("http://other.example/web-h5/", browser.dataString)
    }

    @Test
    fun pageLoadsOnlyOnceTheUserAllowsEveryPermission() {
        val refused = start()
        // A fresh start with nothing granted asks for all 7 of its permissions in one request.
        assertEquals(7, shadowOf(refused).lastRequestedPermission.requestedPermissions.size)
        // Refusing only READ_PHONE_STATE is enough to keep the page from loading.
        answer(refused) { it != android.Manifest.permission.READ_PHONE_STATE }
        assertNull(refused.page.lastLoadedUrl)

        val allowed = start()
        // The six permissions allowed in the first run stay granted in the shadow application, so
        // the second screen asks only for the missing one.
        assertArrayEquals(arrayOf(android.Manifest.permission.READ_PHONE_STATE), shadowOf(allowed).lastRequestedPermission.requestedPermissions)
        assertNull(allowed.page.lastLoadedUrl)
        answer(allowed) { true }
        assertEquals(BaseApplication.WEB_URL, allowed.page.lastLoadedUrl)
    }

    @Test
    fun finishedPageClosesTheLoadingDialogAndChecksForAnUpdateOnce() {
        BaseApplication.APP_UPDATE_URL = server.url("/update").toString()
        server.enqueue(MockResponse().setBody("{\"versionCode\":\"1.0.0\"}"))
        val activity = grantedStart()
        // The second finishPage must not start another check; the requestCount of 1 below proves
        // it.
        activity.finishPage()
        activity.finishPage()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // The update URL ends in /update, so with the appId and area queries appended the path is
        // /update?appId=YOUR_APP_UPDATE_ID&area=74115.
        assertEquals("/update?appId=YOUR_APP_UPDATE_ID&area=74115", server.takeRequest(5, TimeUnit.SECONDS).path)
        settleMain()
        assertEquals(1, server.requestCount)
    }

    @Test
    fun backGoesBackInThePageThenClosesTheScreen() {
        val activity = grantedStart()
        activity.page.setCanGoBack(true)
        // onKeyDown returns true when it handles back itself, here by going back in the page.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        activity.onBackPressed()
        // One goBack comes from the key event and one from onBackPressed, both made while the page
        // could still go back.
        assertEquals(2, activity.page.goBackInvocations)
        assertFalse(activity.isFinishing)
        activity.page.setCanGoBack(false)
        // With no page history left, back finishes the screen.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    @Config(shadows = [ShadowFileChooserParams::class])
    fun fileChooserHandsTheChosenFileOrNothingBackToThePage() {
        val activity = grantedStart()
        val received = mutableListOf<Array<Uri>?>()
        // Chooser parameters whose createIntent is the intent the screen launches, as the
        // GET_CONTENT check below confirms.
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("*/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
        }
        val chooser = activity.binding.webView.webChromeClient
        val uri = Uri.parse("content://files/report.xlsx")

        // Returning true tells the WebView that the screen has taken over the callback.
        assertTrue(chooser.onShowFileChooser(activity.binding.webView, ValueCallback { received += it }, params))
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(WebCommonActivityX5.REQUEST_SELECT_FILE, started.requestCode)
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.action)
        // RESULT_OK with a content Uri under REQUEST_SELECT_FILE reaches the callback as a
        // one-element array.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
        assertArrayEquals(arrayOf(uri), received.single())

        chooser.onShowFileChooser(activity.binding.webView, ValueCallback { received += it }, params)
        // A result under FILECHOOSER_RESULTCODE does not reach this callback, so received still
        // holds one entry.
        shadowOf(activity).callOnActivityResult(WebCommonActivityX5.FILECHOOSER_RESULTCODE, Activity.RESULT_OK, Intent().setData(uri))
        assertEquals(1, received.size)
        // Cancelling under REQUEST_SELECT_FILE hands the pending callback the null that
        // parseResult returns for RESULT_CANCELED.
        shadowOf(activity).callOnActivityResult(WebCommonActivityX5.REQUEST_SELECT_FILE, Activity.RESULT_CANCELED, null)
        assertNull(received.last())
    }
}

/** The system WebView's part of the chooser result, which Robolectric's WebView lacks. */
@Implements(android.webkit.WebChromeClient.FileChooserParams::class)
class ShadowFileChooserParams {
    companion object {
        /**
         * Returns the Intent's Uri in a one-element array only for RESULT_OK with data present.
         * RESULT_CANCELED, a null Intent or an Intent without a Uri all give null; for example,
         * (RESULT_CANCELED, null) yields null.
         */
        @JvmStatic
        @Implementation
        fun parseResult(resultCode: Int, data: Intent?): Array<Uri>? =
            data?.data?.takeIf { resultCode == Activity.RESULT_OK }?.let { arrayOf(it) }
    }
}
