package com.dravevel.library_base.init

import android.app.Application

/** A feature module's start-up hooks, run by ModuleLifecycleConfig. */
interface IModuleInit {
    /** Runs from the application's attachBaseContext. */
    fun onInitAhead(application: Application): Boolean

    /** Runs from the application's onCreate. */
    fun onInitLow(application: Application): Boolean
}
