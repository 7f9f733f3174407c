package com.dravevel.datanalysis

import com.dravevel.mvvmfoundation.base.BaseApplication
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.AppComponent
import unnamed.AppComponentBase

/** Hilt's base for [AppApplication], as Hilt's processor would generate it. */
abstract class Hilt_AppApplication : BaseApplication(), GeneratedComponentManager<Any> {
    private val componentManager = ApplicationComponentManager {
        AppComponent.builder().applicationContextModule(ApplicationContextModule(this)).build()
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        (generatedComponent() as AppComponentBase).injectAppApplication(this as AppApplication)
        super.onCreate()
    }
}
