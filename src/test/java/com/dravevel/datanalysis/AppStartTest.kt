/*
 * Checks application startup under Robolectric. Once startup has logged the X5 load result, the
 * statistics module's onInitAhead log must come before its onInitLow log. The BaseApplication
 * address and update settings must also hold their configured values.
 */
package com.dravevel.datanalysis

import com.dravevel.mvvmfoundation.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import unnamed.awaitMain

/** The X5 SDK reports its start once a JVM: this class runs alone in its own. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startRunsModuleInitsInOrderFillsSettingsAndLogsX5Result() {
        // A lambda rather than a list, so each call re-reads ShadowLog and sees lines logged since
        // the previous call.
        val logs = { ShadowLog.getLogs().map { it.msg } }
        awaitMain { logs().any { "X5内核是否成功加载false" in it } }
        val ahead = logs().indexOfFirst { "Statistics初始化 -- onInitAhead" in it }
        val low = logs().indexOfFirst { "Statistics初始化 -- onInitLow" in it }
        // indexOfFirst gives -1 when a line is missing. This range check therefore fails both for
        // a missing onInitAhead and for ahead at or after low, and the message shows both indexes.
        assertTrue("$ahead < $low", ahead in 0 until low)
        assertEquals("http://h5.example/web-h5/", BaseApplication.WEB_URL)
        assertEquals("", BaseApplication.URL_MAC)
        assertEquals("http://h5.example/web-h5/", BaseApplication.URL_APPLY)
        assertEquals("http://update.example/appserives/Services.aspx", BaseApplication.APP_UPDATE_URL)
        assertEquals("YOUR_APP_UPDATE_ID", BaseApplication.APP_UPDATE_ID)
        assertEquals("74115", BaseApplication.APP_AREA)
    }
}
