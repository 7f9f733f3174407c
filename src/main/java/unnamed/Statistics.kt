/*
 * Builds the statistics feature's graph. StatisticsModule turns the StatisticsApiService from
 * createApiService into a StatisticsRepository, and the two factory objects forward to those
 * module methods. StatisticsViewModelFactory passes the Application and repository providers with
 * the StatisticsViewModel constructor to RepositoryViewModelFactory.
 */
package unnamed

import android.app.Application
import com.dravevel.module_statistics.viewmodel.StatisticsViewModel
import javax.inject.Provider

// The statistics feature's bindings, as AppComponent calls them.

interface StatisticsApiService

class StatisticsRepository(val apiService: StatisticsApiService)

class StatisticsModule {
    fun provideStatisticsApiService(): StatisticsApiService = createApiService(StatisticsApiService::class.java)

    fun provideStatisticsRepository(apiService: StatisticsApiService) = StatisticsRepository(apiService)
}

object StatisticsApiModule_ProvideStatisticsApiServiceFactory {
    @JvmStatic
    fun provideStatisticsApiService(module: StatisticsModule) = module.provideStatisticsApiService()
}

object StatisticsRepositoryModule_ProvideStatisticsRepositoryFactory {
    @JvmStatic
    fun provideStatisticsRepository(module: StatisticsModule, apiService: StatisticsApiService) = module.provideStatisticsRepository(apiService)
}

/**
 * The constructor reference decides which ViewModel class this factory yields. The type arguments
 * must name the same repository and ViewModel types as the providers and that constructor.
 */
class StatisticsViewModelFactory(application: Provider<Application>, repository: Provider<StatisticsRepository>) :
    RepositoryViewModelFactory<StatisticsRepository, StatisticsViewModel>(application, repository, ::StatisticsViewModel)

object StatisticsViewModelModule_ProvideFactoryFactory {
    @JvmStatic
    fun newInstance(application: Provider<Application>, repository: Provider<StatisticsRepository>) =
        StatisticsViewModelFactory(application, repository)
}
