package com.dravevel.module_mine.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.dravevel.library_base.base.AppBaseActivity
import com.dravevel.module_mine.viewmodel.WebCommonModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.ActivityComponent
import unnamed.ActivityWebviewX5Binding

/** Hilt's base for [WebCommonActivityX5], as Hilt's processor would generate it. */
abstract class Hilt_WebCommonActivityX5 : AppBaseActivity<ActivityWebviewX5Binding, WebCommonModel>(),
    GeneratedComponentManager<Any> {
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        (generatedComponent() as ActivityComponent).injectWebCommonActivityX5(this as WebCommonActivityX5)
        super.onCreate(savedInstanceState)
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(this) ?: super.getDefaultViewModelProviderFactory()
}
