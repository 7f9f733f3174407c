package com.dravevel.mvvmfoundation.base

import android.app.Application

/**
 * The app's Application. The settings below are filled at start (AppApplication.initCommonDate)
 * and read by the web screen and the view models.
 */
open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        lateinit var instance: BaseApplication
        var WEB_URL = ""
        var URL_MAC = ""
        var URL_APPLY = ""
        var APP_UPDATE_URL = ""
        var APP_UPDATE_ID = ""
        var APP_AREA = ""
        var isMustUpdate = false
    }
}
