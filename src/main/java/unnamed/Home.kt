package unnamed

import android.app.Application
import com.dravevel.module_home.viewmodel.HomeViewModel
import javax.inject.Provider

// The home feature's bindings, as AppComponent calls them.

interface HomeApiService

class HomeRepository(val apiService: HomeApiService)

class HomeModule {
    fun provideHomeApiService(): HomeApiService = createApiService(HomeApiService::class.java)

    fun provideHomeRepository(apiService: HomeApiService) = HomeRepository(apiService)
}

object HomeApiModule_ProvideHomeApiServiceFactory {
    @JvmStatic
    fun provideHomeApiService(module: HomeModule) = module.provideHomeApiService()
}

object HomeRepositoryModule_ProvideHomeRepositoryFactory {
    @JvmStatic
    fun provideHomeRepository(module: HomeModule, apiService: HomeApiService) = module.provideHomeRepository(apiService)
}

class HomeViewModelFactory(application: Provider<Application>, repository: Provider<HomeRepository>) :
    RepositoryViewModelFactory<HomeRepository, HomeViewModel>(application, repository, ::HomeViewModel)

object HomeViewModelModule_ProvideFactoryFactory {
    @JvmStatic
    fun newInstance(application: Provider<Application>, repository: Provider<HomeRepository>) =
        HomeViewModelFactory(application, repository)
}
