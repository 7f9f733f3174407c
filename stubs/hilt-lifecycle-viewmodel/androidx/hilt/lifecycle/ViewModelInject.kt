/*
 * Stand-in for androidx.hilt:hilt-lifecycle-viewmodel 1.0.0-alpha, which no registry here serves:
 * only what this app's code and its AppComponent use.
 */
package androidx.hilt.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner
import javax.inject.Provider

/** Marks the constructor that Hilt builds a ViewModel with. */
@Target(AnnotationTarget.CONSTRUCTOR)
@Retention(AnnotationRetention.BINARY)
annotation class ViewModelInject

/** Builds one ViewModel class. */
interface ViewModelAssistedFactory<T : ViewModel> {
    fun create(handle: SavedStateHandle): T
}

/**
 * Builds a ViewModel through the assisted factory keyed by its class name, and hands every other
 * class to [SavedStateViewModelFactory].
 */
class HiltViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val delegate: ViewModelProvider.Factory,
    private val factories: Map<String, Provider<ViewModelAssistedFactory<out ViewModel>>>
) : ViewModelProvider.Factory {
    private val assistedFactory = object : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
            factories.getValue(modelClass.name).get().create(handle) as T
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        (if (modelClass.name in factories) assistedFactory else delegate).create(modelClass)
}

object ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory {
    @JvmStatic
    fun provideFactory(
        activity: Activity,
        application: Application,
        viewModelFactories: Map<String, Provider<ViewModelAssistedFactory<out ViewModel>>>
    ): ViewModelProvider.Factory {
        val owner = activity as ComponentActivity
        val defaultArgs = activity.intent?.extras
        return HiltViewModelFactory(owner, defaultArgs, SavedStateViewModelFactory(application, owner, defaultArgs), viewModelFactories)
    }
}

object ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory {
    @JvmStatic
    fun provideFactory(
        fragment: Fragment,
        application: Application,
        viewModelFactories: Map<String, Provider<ViewModelAssistedFactory<out ViewModel>>>
    ): ViewModelProvider.Factory {
        val defaultArgs = fragment.arguments
        return HiltViewModelFactory(fragment, defaultArgs, SavedStateViewModelFactory(application, fragment, defaultArgs), viewModelFactories)
    }
}
