package com.dravevel.library_base.config

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.dravevel.library_base.init.IModuleInit
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger

/** Runs every module init the app registers, and sets up logging and routing for them. */
object ModuleLifecycleConfig {
    /** The module inits, by class name, so this library needs no feature module to build. */
    private val moduleInits = arrayOf("com.dravevel.module_statistics.StatisticsModuleInit")

    private val modules by lazy {
        moduleInits.map { Class.forName(it).getDeclaredConstructor().newInstance() as IModuleInit }
    }

    fun initModuleAhead(application: Application) {
        Logger.addLogAdapter(AndroidLogAdapter())
        modules.forEach { it.onInitAhead(application) }
    }

    fun initModuleLow(application: Application) {
        ARouter.init(application)
        // The arouter-register Gradle plugin would register ARouter's own routes (the autowired
        // service) at init; this build has no such plugin.
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$arouter`())
        modules.forEach { it.onInitLow(application) }
    }
}
