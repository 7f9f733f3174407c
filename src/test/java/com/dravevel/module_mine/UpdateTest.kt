/*
 * Tests the update check that runs in WebCommonActivityX5 and the download that follows. The check
 * asks MockWebServer for the newest versionCode. A newer one opens an update dialog, the same one
 * stays silent unless the user asked, and a bad answer shows nothing. Confirming starts
 * UpdateService when packages may be installed, or otherwise asks the user to allow unknown
 * sources in Settings. UpdateService saves the APK and opens the package installer through a
 * FileProvider URI.
 */
package com.dravevel.module_mine

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dravevel.module_mine.activity.WebCommonActivityX5
import com.dravevel.module_mine.version.service.UpdateService
import com.dravevel.module_mine.viewmodel.WebViewViewModel
import com.dravevel.mvvmfoundation.base.BaseApplication
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import unnamed.awaitMain
import unnamed.finishPage
import unnamed.settleMain

@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    @get:Rule
    val server = MockWebServer()

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun pointAtServer() {
        // Repointed before each test builds its activity, so every update request reaches this
        // test's server.
        BaseApplication.APP_UPDATE_URL = server.url("/update").toString()
    }

    @After
    fun optionalUpdate() {
        // isMustUpdate is a static field that survives between tests in one JVM, so it is set back
        // to the optional case after each test.
        BaseApplication.isMustUpdate = false
    }

    private fun serve(body: String) = server.enqueue(MockResponse().setBody(body))

    /**
     * Grants every permission the manifest requests, so the screen loads its page without the
     * permission request WebShellTest shows it would otherwise make.
     */
    private fun shell(): WebCommonActivityX5 {
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        return Robolectric.buildActivity(WebCommonActivityX5::class.java).setup().get()
    }

    private fun awaitUpdateDialog(): AlertDialog {
        awaitMain { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    private fun AlertDialog.text(id: Int) = window!!.findViewById<TextView>(id)

    /**
     * Queues the newer version before finishPage, because the update request goes out once the
     * page has finished.
     */
    private fun newerVersionDialog(activity: WebCommonActivityX5): AlertDialog {
        serve("{\"versionCode\":\"2.0.0\",\"appUpdateInfo\":\"修复已知问题\",\"downPath\":\"http://update.example/app.apk\"}")
        activity.finishPage()
        return awaitUpdateDialog()
    }

    @Test
    fun newerVersionShowsTheUpdateDialogWithItsNotes() {
        val activity = shell()
        val dialog = newerVersionDialog(activity)
        // The title puts a v before the served versionCode 2.0.0, and the notes line shows
        // appUpdateInfo.
        assertEquals("发现新版本v2.0.0，建议更新", dialog.text(R.id.version_content).text)
        assertEquals("修复已知问题", dialog.text(R.id.version_content_logo).text)
        // A visible cancel button marks the optional update; the must-update dialog below hides
        // it.
        assertEquals(View.VISIBLE, dialog.text(R.id.version_cancel).visibility)

        BaseApplication.isMustUpdate = true
        serve("{\"versionCode\":\"2.0.1\"}")
        // Posting true under the undataVerson key asks for another check, and the server's next
        // queued answer, 2.0.1, is used.
        LiveEventBus.get("undataVerson", Boolean::class.java).post(true)
        awaitMain { ShadowAlertDialog.getLatestAlertDialog() !== dialog }
        val mustUpdate = awaitUpdateDialog()
        // With isMustUpdate set, the notes and the cancel button are both GONE, so this dialog
        // offers no way to skip the update.
        assertEquals(View.GONE, mustUpdate.text(R.id.version_content_logo).visibility)
        assertEquals(View.GONE, mustUpdate.text(R.id.version_cancel).visibility)
    }

    @Test
    fun sameVersionIsSilentUnlessTheUserAskedForTheCheck() {
        val activity = shell()
        serve("{\"versionCode\":\"1.0.0\"}")
        activity.finishPage()
        // Waits for the request itself, so the checks below cannot pass just because the answer
        // has not arrived yet.
        server.takeRequest(5, TimeUnit.SECONDS)
        settleMain()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(0, ShadowToast.shownToastCount())

        serve("{\"versionCode\":\"1.0.0\"}")
        // The same answer after a check asked for through the event bus yields a toast instead of
        // silence.
        LiveEventBus.get("undataVerson", Boolean::class.java).post(true)
        awaitMain { ShadowToast.showedToast("已是最新版本") }
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun badBodyOrFailedRequestShowsNothing() {
        val activity = shell()
        // A body that is not JSON for the automatic check, then a dropped connection for the
        // explicit checkUpdate(true) call below.
        serve("<html>not json</html>")
        activity.finishPage()
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        activity.viewModel.checkUpdate(true)
        server.takeRequest(5, TimeUnit.SECONDS)
        // Both requests must have reached the server before settleMain and the assertions.
        // Otherwise the test could pass before either answer was handled, and neither failure may
        // close the screen.
        server.takeRequest(5, TimeUnit.SECONDS)
        settleMain()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(0, ShadowToast.shownToastCount())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun updateStartsTheDownloadWhenTheAppMayInstallPackages() {
        // Lets the app request package installs, which decides that confirming starts the download
        // at once.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        val dialog = newerVersionDialog(shell())
        dialog.text(R.id.version_sure).performClick()
        val download = shadowOf(app).nextStartedService
        assertEquals(UpdateService::class.java.name, download.component!!.className)
        // The service receives the app name, which later names the saved file, and the server's
        // downPath as updatepath; the update dialog is then dismissed.
        assertEquals(app.getString(R.string.app_name), download.getStringExtra("app_name"))
        assertEquals("http://update.example/app.apk", download.getStringExtra("updatepath"))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun updateWithoutInstallPermissionSendsTheUserToSettings() {
        shadowOf(app.packageManager).setCanRequestPackageInstalls(false)
        val activity = shell()
        val dialog = newerVersionDialog(activity)
        // Obtained through the activity's own ViewModelStore, so it is the instance the screen
        // uses, not a new one.
        val webViewViewModel = ViewModelProvider(activity)[WebViewViewModel::class.java]
        // Runs the same checks for the dialog's confirm button and for a direct
        // checkUpdatePermission call, so both paths must behave alike.
        for (check in listOf({ dialog.text(R.id.version_sure).performClick() },
            { webViewViewModel.checkUpdatePermission(activity, "http://update.example/app.apk", dialog) })) {
            check()
            val prompt = ShadowAlertDialog.getLatestAlertDialog()
            assertEquals("安装应用需要打开未知来源权限，请去设置中开启权限", shadowOf(prompt).title)
            assertFalse(shadowOf(prompt).isCancelable)
            prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Idling the main looper runs the work the button click posts before the started
            // activity is read.
            shadowOf(Looper.getMainLooper()).idle()
            val settings = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.intent.action)
            assertEquals(Uri.parse("package:com.dravevel.datanalysis"), settings.intent.data)
            // Settings is started for a result under request code 10001. Meanwhile the update
            // dialog stays open and no download service starts.
            assertEquals(10001, settings.requestCode)
            assertTrue(dialog.isShowing)
            assertNull(shadowOf(app).nextStartedService)
        }
    }

    @Test
    fun updateServiceDownloadsTheApkAndOpensTheInstaller() {
        // MockWebServer answers in queue order: the first start gets the APK bytes, the second
        // gets the 404.
        server.enqueue(MockResponse().setBody("APK-BYTES"))
        server.enqueue(MockResponse().setResponseCode(404))
        val start = { path: String ->
            val intent = Intent().putExtra("app_name", "数据分析").putExtra("updatepath", server.url(path).toString())
            Robolectric.buildService(UpdateService::class.java, intent).create().startCommand(0, 1).get()
        }
        val service = start("/app.apk")
        awaitMain { shadowOf(service).isStoppedBySelf }
        // The file is named after the app_name extra with .apk appended and is saved in filesDir.
        assertEquals("APK-BYTES", File(app.filesDir, "数据分析.apk").readText())
        val installer = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, installer.action)
        assertEquals("application/vnd.android.package-archive", installer.type)
        // The installer reads the APK through the app's FileProvider authority with a read grant.
        // A failed download also stops the service but opens no installer.
        assertEquals("com.dravevel.datanalysis.fileprovider", installer.data!!.authority)
        assertTrue(installer.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)

        val failed = start("/missing.apk")
        awaitMain { shadowOf(failed).isStoppedBySelf }
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
