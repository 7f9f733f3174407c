/*
 * Drives WebViewViewModel.getPermissions against a local MockWebServer. Each test queues one
 * response, queries through the TipActivity's ViewModel, checks the request path and waits for
 * urlFinished. It then reads haveLiveData, which holds true, false, or null when nothing was
 * posted.
 */
package com.dravevel.module_mine

import com.dravevel.module_mine.activity.TipActivity
import com.dravevel.module_mine.viewmodel.WebViewViewModel
import com.dravevel.mvvmfoundation.base.BaseApplication
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import unnamed.awaitMain

/** WebViewViewModel.getPermissions: whether the server allows a MAC. */
@RunWith(RobolectricTestRunner::class)
class PermissionQueryTest {
    @get:Rule
    val server = MockWebServer()

    private lateinit var viewModel: WebViewViewModel

    @Before
    fun setUp() {
        // Repointed before the activity is built. With the trailing slash, the appended MAC AA:BB
        // becomes the path /mac/AA:BB.
        BaseApplication.URL_MAC = server.url("/mac/").toString()
        viewModel = Robolectric.buildActivity(TipActivity::class.java).setup().get().viewModel
    }

    private fun query(response: MockResponse): Boolean? {
        server.enqueue(response)
        viewModel.getPermissions("AA:BB")
        // takeRequest returns null after five seconds without a request, so a missing call fails
        // here on .path instead of hanging.
        assertEquals("/mac/AA:BB", server.takeRequest(5, TimeUnit.SECONDS).path)
        awaitMain { viewModel.urlFinished.value!! }
        return viewModel.haveLiveData.value
    }

    @Test
    fun codeZeroAllowsTheMac() {
        // Only the code string "0" yields true; any other code, such as "2" in the next test,
        // posts false.
        assertEquals(true, query(MockResponse().setBody("{\"code\":\"0\",\"message\":\"ok\"}")))
    }

    @Test
    fun anyOtherCodeRefusesIt() {
        assertEquals(false, query(MockResponse().setBody("{\"code\":\"2\",\"message\":\"no\"}")))
    }

    @Test
    fun errorStatusToastsAServerErrorAndPostsNothing() {
        assertNull(query(MockResponse().setResponseCode(500)))
        assertEquals("服务器异常，请稍后再试", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun networkErrorToastsItsMessage() {
        assertNull(query(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST)))
        // DISCONNECT_AFTER_REQUEST drops the socket once the request is read, so the client sees
        // an unexpected end of stream and that exception's message is toasted.
        assertEquals(true, ShadowToast.getTextOfLatestToast().startsWith("unexpected end of stream"))
    }
}
