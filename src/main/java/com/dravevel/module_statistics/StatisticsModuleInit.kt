/*
 * Plugs this module into the app's module start-up, where both onInitAhead and onInitLow only
 * write an error-level log line and return false.
 */
package com.dravevel.module_statistics

import android.annotation.SuppressLint
import android.app.Application
import android.os.Build
import androidx.annotation.RequiresApi
import com.dravevel.library_base.init.IModuleInit
import com.orhanobut.logger.Logger

class StatisticsModuleInit: IModuleInit {
    @SuppressLint("DefaultLocale")
    override fun onInitAhead(application: Application): Boolean {
        Logger.e( "Statistics初始化 -- onInitAhead")
        return false
    }

    @RequiresApi(Build.VERSION_CODES.P)
    override fun onInitLow(application: Application): Boolean {
        Logger.e( "Statistics初始化 -- onInitLow")
        return false
    }

}
