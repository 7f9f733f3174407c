package com.dravevel.datanalysis

import com.dravevel.module_mine.activity.WebCommonActivityX5
import com.dravevel.mvvmfoundation.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import unnamed.AppComponent
import unnamed.awaitMain

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherGetsItsModelThroughAppComponentsFactoryMap() {
        val component = (RuntimeEnvironment.getApplication() as AppApplication).generatedComponent() as AppComponent
        val activity = Robolectric.buildActivity(WebCommonActivityX5::class.java).setup().get()
        // A default factory could not build WebCommonModel; the map's factory hands it the
        // component's memoized repository.
        assertSame(AppComponent.accessMineRepository(component), activity.viewModel.model)
    }

    @Test
    fun startRunsModuleInitsInOrderFillsSettingsAndLogsX5Result() {
        val logs = { ShadowLog.getLogs().map { it.msg } }
        awaitMain { logs().any { "X5内核是否成功加载false" in it } }
        val ahead = logs().indexOfFirst { "Statistics初始化 -- onInitAhead" in it }
        val low = logs().indexOfFirst { "Statistics初始化 -- onInitLow" in it }
        assertTrue("$ahead < $low", ahead in 0 until low)
        assertEquals("http://h5.example/web-h5/", BaseApplication.WEB_URL)
        assertEquals("", BaseApplication.URL_MAC)
        assertEquals("http://h5.example/web-h5/", BaseApplication.URL_APPLY)
        assertEquals("http://update.example/appserives/Services.aspx", BaseApplication.APP_UPDATE_URL)
        assertEquals("YOUR_APP_UPDATE_ID", BaseApplication.APP_UPDATE_ID)
        assertEquals("74115", BaseApplication.APP_AREA)
    }
}
