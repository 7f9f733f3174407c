/*
 * Builds the main feature's object graph. MainModule creates a MainApiService through
 * createApiService and wraps it in a MainRepository. The two factory objects only forward to those
 * module methods. MainViewModelFactory passes the Application and repository providers, plus the
 * MainViewModel constructor, to RepositoryViewModelFactory. The repository factory takes the
 * service as an argument, so the service has to be provided first.
 */
package unnamed

import android.app.Application
import com.dravevel.module_main.viewmodel.MainViewModel
import javax.inject.Provider

// The main feature's bindings, as AppComponent calls them.

interface MainApiService

class MainRepository(val apiService: MainApiService)

class MainModule {
    fun provideMainApiService(): MainApiService = createApiService(MainApiService::class.java)

    fun provideMainRepository(apiService: MainApiService) = MainRepository(apiService)
}

object MainApiModule_ProvideMainApiServiceFactory {
    @JvmStatic
    fun provideMainApiService(module: MainModule) = module.provideMainApiService()
}

object MainRepositoryModule_ProvideMainRepositoryFactory {
    @JvmStatic
    fun provideMainRepository(module: MainModule, apiService: MainApiService) = module.provideMainRepository(apiService)
}

class MainViewModelFactory(application: Provider<Application>, repository: Provider<MainRepository>) :
    RepositoryViewModelFactory<MainRepository, MainViewModel>(application, repository, ::MainViewModel)

object MainViewModelModule_ProvideFactoryFactory {
    @JvmStatic
    fun newInstance(application: Provider<Application>, repository: Provider<MainRepository>) =
        MainViewModelFactory(application, repository)
}
