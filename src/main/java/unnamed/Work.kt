/*
 * Builds the work feature's graph. WorkModule creates a WorkApiService with createApiService and
 * wraps it in a WorkRepository, and the factory objects forward to those module methods. Four
 * ViewModel factories all take the same WorkRepository provider and differ only in the constructor
 * they pass to RepositoryViewModelFactory. WorkFragment_MembersInjector sets the fragment's
 * adapter property from outside the fragment.
 */
package unnamed

import android.app.Application
import com.dravevel.module_work.viewmodel.AddLeaveApplyViewModel
import com.dravevel.module_work.viewmodel.LeaveApplyInfoViewModel
import com.dravevel.module_work.viewmodel.LeaveListViewModel
import com.dravevel.module_work.viewmodel.WorkViewModel
import com.dravevel.module_work.fragment.WorkFragment
import javax.inject.Provider

// The work feature's bindings, as AppComponent calls them.

interface WorkApiService

class WorkRepository(val apiService: WorkApiService)

class WorkModule {
    fun provideWorkApiService(): WorkApiService = createApiService(WorkApiService::class.java)

    fun provideWorkRepository(apiService: WorkApiService) = WorkRepository(apiService)
}

object WorkApiModule_ProvideWorkApiServiceFactory {
    @JvmStatic
    fun provideWorkApiService(module: WorkModule) = module.provideWorkApiService()
}

object WorkRepositoryModule_ProvideWorkRepositoryFactory {
    @JvmStatic
    fun provideWorkRepository(module: WorkModule, apiService: WorkApiService) = module.provideWorkRepository(apiService)
}

class AddLeaveApplyViewModelFactory(application: Provider<Application>, repository: Provider<WorkRepository>) :
    RepositoryViewModelFactory<WorkRepository, AddLeaveApplyViewModel>(application, repository, ::AddLeaveApplyViewModel)

object AddLeaveApplyViewModelModule_ProvideFactoryFactory {
    @JvmStatic
    fun newInstance(application: Provider<Application>, repository: Provider<WorkRepository>) =
        AddLeaveApplyViewModelFactory(application, repository)
}

class LeaveApplyInfoViewModelFactory(application: Provider<Application>, repository: Provider<WorkRepository>) :
    RepositoryViewModelFactory<WorkRepository, LeaveApplyInfoViewModel>(application, repository, ::LeaveApplyInfoViewModel)

object LeaveApplyInfoViewModelModule_ProvideFactoryFactory {
    @JvmStatic
    fun newInstance(application: Provider<Application>, repository: Provider<WorkRepository>) =
        LeaveApplyInfoViewModelFactory(application, repository)
}

class LeaveListViewModelFactory(application: Provider<Application>, repository: Provider<WorkRepository>) :
    RepositoryViewModelFactory<WorkRepository, LeaveListViewModel>(application, repository, ::LeaveListViewModel)

object LeaveListViewModelModule_ProvideFactoryFactory {
    @JvmStatic
    fun newInstance(application: Provider<Application>, repository: Provider<WorkRepository>) =
        LeaveListViewModelFactory(application, repository)
}

class WorkViewModelFactory(application: Provider<Application>, repository: Provider<WorkRepository>) :
    RepositoryViewModelFactory<WorkRepository, WorkViewModel>(application, repository, ::WorkViewModel)

/**
 * Like the other newInstance objects, this returns a new factory on each call and reads neither
 * provider.
 */
object WorkViewModelModule_ProvideFactoryFactory {
    @JvmStatic
    fun newInstance(application: Provider<Application>, repository: Provider<WorkRepository>) =
        WorkViewModelFactory(application, repository)
}

class WorkBenchAdapter

object WorkFragment_MembersInjector {
    @JvmStatic
    fun injectWorkBenchAdapter(instance: WorkFragment, workBenchAdapter: WorkBenchAdapter) {
        // Assigns straight to workBenchAdapter, so the fragment has to keep that property public
        // and settable. A second call replaces the adapter already set.
        instance.workBenchAdapter = workBenchAdapter
    }
}
