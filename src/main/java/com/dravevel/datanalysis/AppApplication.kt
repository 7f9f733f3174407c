/*
 * Initializes the process: module setup runs early in attachBaseContext and again in onCreate,
 * shared values go into BaseApplication statics, then the x5 web engine is configured and started
 * with listeners.
 */
package com.dravevel.datanalysis

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.dravevel.library_base.config.ModuleLifecycleConfig
import com.dravevel.mvvmfoundation.base.BaseApplication
import com.tencent.smtt.sdk.QbSdk
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class AppApplication : Hilt_AppApplication() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Called after super so the base context is attached before early module setup.
        ModuleLifecycleConfig.initModuleAhead(this)
    }

    @RequiresApi(Build.VERSION_CODES.P)
    override fun onCreate() {
        super.onCreate()
        ModuleLifecycleConfig.initModuleLow(this)
        initCommonDate()

        /* x5内核配置 */
        QbSdk.setDownloadWithoutWifi(true)
        // Registered before initX5Environment so events from that start reach the logger.
        QbSdk.setTbsListener(TbsStatusLogger())
        QbSdk.initX5Environment(
            this,
            X5InitCallback()
        )
    }

    private fun initCommonDate() {
        BaseApplication.WEB_URL = "http://h5.example/web-h5/"
        BaseApplication.URL_MAC = ""
        BaseApplication.URL_APPLY = "http://h5.example/web-h5/"
        BaseApplication.APP_UPDATE_URL = "http://update.example/appserives/Services.aspx"
        BaseApplication.APP_UPDATE_ID = "YOUR_APP_UPDATE_ID"
        BaseApplication.APP_AREA = "74115"
    }
}
