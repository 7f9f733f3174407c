package com.dravevel.module_mine.activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.dravevel.library_base.base.AppBaseActivity
import com.dravevel.mvvmfoundation.toolbar.ToolbarViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.ActivityComponent

/** Hilt's base for [TipActivity], as Hilt's processor would generate it. */
abstract class Hilt_TipActivity<VM : ToolbarViewModel<*>> : AppBaseActivity<ViewDataBinding, VM>(),
    GeneratedComponentManager<Any> {
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        (generatedComponent() as ActivityComponent).injectTipActivity(this as TipActivity)
        super.onCreate(savedInstanceState)
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(this) ?: super.getDefaultViewModelProviderFactory()
}
