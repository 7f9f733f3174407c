/*
 * Tests TipActivity's dialog for an unauthorized user. The dialog shows the MAC passed in the
 * strMacAddress extra and refuses an empty user name without sending anything. Otherwise it sends
 * the MAC and name to the URL_APPLY address on MockWebServer and toasts the server's message or
 * the network error. Its confirm button closes both the dialog and the screen.
 */
package com.dravevel.module_mine

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.dravevel.module_mine.activity.TipActivity
import com.dravevel.mvvmfoundation.base.BaseApplication
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.awaitMain
import unnamed.settleMain

@RunWith(RobolectricTestRunner::class)
class TipActivityTest {
    @get:Rule
    val server = MockWebServer()

    @Before
    fun pointAtServer() {
        // Set before open(), so the activity's submission goes to this test's server.
        BaseApplication.URL_APPLY = server.url("/web-h5/").toString()
    }

    private fun open(mac: String? = "AA:BB:CC:DD:EE:FF"): TipActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), TipActivity::class.java)
        // A null mac leaves the extra out altogether, which the activity turns into an empty
        // strMacAddress.
        mac?.let { intent.putExtra("strMacAddress", it) }
        return Robolectric.buildActivity(TipActivity::class.java, intent).setup().get()
    }

    /**
     * Every lookup goes to the most recently shown dialog, so each test reads the one its own
     * open() produced.
     */
    private fun dialogText(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id)

    private fun submit(name: String) {
        dialogText(R.id.et_zh).let { (it as EditText).setText(name) }
        dialogText(R.id.tv_copy).performClick()
    }

    @Test
    fun dialogShowsTheMacFromTheRouteExtra() {
        open()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("抱歉！", dialogText(R.id.title).text)
        assertEquals("您不是授权用户，\n请联系信息中心授予使用权限", dialogText(R.id.content).text)
        assertEquals("Mac值：AA:BB:CC:DD:EE:FF", dialogText(R.id.content1).text)

        assertEquals("", open(mac = null).strMacAddress)
        assertEquals("Mac值：", dialogText(R.id.content1).text)
    }

    @Test
    fun emptyUserNameIsRefusedWithoutARequest() {
        open()
        submit("")
        assertEquals("请填写您的用户名后在进行提交", ShadowToast.getTextOfLatestToast())
        settleMain()
        assertEquals(0, server.requestCount)
    }

    @Test
    fun applicationSendsMacAndNameAndToastsTheAnswer() {
        server.enqueue(MockResponse().setBody("{\"code\":\"1\",\"message\":\"申请已提交\"}"))
        val activity = open()
        submit("zhang")
        // The name typed into et_zh and the MAC from the extra are joined as
        // mac=AA:BB:CC:DD:EE:FF&userName=zhang directly after the /web-h5/ base, with no question
        // mark.
        assertEquals("/web-h5/mac=AA:BB:CC:DD:EE:FF&userName=zhang", server.takeRequest(5, TimeUnit.SECONDS).path)
        awaitMain { ShadowToast.showedToast("申请已提交") }
        // urlFinished is true once the answer has been handled, which the toast wait above has
        // already allowed for.
        assertTrue(activity.viewModel.urlFinished.value!!)
    }

    @Test
    fun networkErrorIsToasted() {
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        val activity = open()
        submit("zhang")
        awaitMain { activity.viewModel.urlFinished.value!! }
        // Only non-emptiness is checked, because the text comes from whatever exception the
        // dropped connection raises.
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
    }

    @Test
    fun confirmClosesTheDialogAndTheScreen() {
        val activity = open()
        // determine is the dialog's confirm button; one click both dismisses the dialog and
        // finishes TipActivity.
        dialogText(R.id.determine).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(activity.isFinishing)
    }
}
