/*
 * Builds the task feature's graph. TaskModule creates a TaskApiService with createApiService and
 * wraps it in a TaskRepository, and the two factory objects forward to those module methods.
 * TaskViewModelFactory gives RepositoryViewModelFactory the Application and repository providers
 * with the TaskViewModel constructor. The service must be provided before the repository that
 * takes it.
 */
package unnamed

import android.app.Application
import com.dravevel.module_task.viewmodel.TaskViewModel
import javax.inject.Provider

// The task feature's bindings, as AppComponent calls them.

interface TaskApiService

class TaskRepository(val apiService: TaskApiService)

class TaskModule {
    fun provideTaskApiService(): TaskApiService = createApiService(TaskApiService::class.java)

    fun provideTaskRepository(apiService: TaskApiService) = TaskRepository(apiService)
}

object TaskApiModule_ProvideTaskApiServiceFactory {
    @JvmStatic
    fun provideTaskApiService(module: TaskModule) = module.provideTaskApiService()
}

object TaskRepositoryModule_ProvideTaskRepositoryFactory {
    @JvmStatic
    fun provideTaskRepository(module: TaskModule, apiService: TaskApiService) = module.provideTaskRepository(apiService)
}

class TaskViewModelFactory(application: Provider<Application>, repository: Provider<TaskRepository>) :
    RepositoryViewModelFactory<TaskRepository, TaskViewModel>(application, repository, ::TaskViewModel)

object TaskViewModelModule_ProvideFactoryFactory {
    @JvmStatic
    fun newInstance(application: Provider<Application>, repository: Provider<TaskRepository>) =
        TaskViewModelFactory(application, repository)
}
