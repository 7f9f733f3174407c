/*
 * Builds the mine feature's graph around one Retrofit interface. MineModule creates ApiService
 * through createApiService and wraps it in a MineRepository, whose two calls return Observables of
 * raw responses that send their request when subscribed. The static factory objects forward to the
 * module. Each ViewModel factory hands RepositoryViewModelFactory the Application and
 * MineRepository providers together with one screen's ViewModel constructor, so all six mine
 * screens are built from the same kind of repository provider.
 */
package unnamed

import android.app.Application
import com.dravevel.mvvmfoundation.base.BaseApplication
import com.dravevel.module_mine.viewmodel.LoginViewModel
import com.dravevel.module_mine.viewmodel.MineViewModel
import com.dravevel.module_mine.viewmodel.PersonalInfoViewModel
import com.dravevel.module_mine.viewmodel.SplashViewModel
import com.dravevel.module_mine.viewmodel.WebCommonModel
import com.dravevel.module_mine.viewmodel.WebViewViewModel
import io.reactivex.Observable
import javax.inject.Provider
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

// The mine feature's bindings, as AppComponent calls them.

/** The mine calls pass full URLs. */
interface ApiService {
    @GET
    fun getPermissions(@Url url: String): Observable<Response<ResponseBody>>

    @GET
    fun checkUpdate(
        @Url url: String,
        @Query("appId") appId: String,
        @Query("area") area: String
    ): Observable<Response<ResponseBody>>
}

/**
 * checkUpdate reads the three BaseApplication fields each time it is called, not when the
 * repository is built. Tests that repoint APP_UPDATE_URL after startup therefore still reach their
 * own server.
 */
class MineRepository(val apiService: ApiService) {
    fun getPermissions(url: String) = apiService.getPermissions(url)

    /** Asks the update server for this app's newest version in its area. */
    fun checkUpdate() = apiService.checkUpdate(
        BaseApplication.APP_UPDATE_URL,
        BaseApplication.APP_UPDATE_ID,
        BaseApplication.APP_AREA
    )
}

class MineModule {
    fun provideApiService(): ApiService = createApiService(ApiService::class.java)

    fun provideMineRepository(apiService: ApiService) = MineRepository(apiService)
}

object MineApiModule_ProvideMineApiServiceFactory {
    @JvmStatic
    fun provideMineApiService(module: MineModule) = module.provideApiService()
}

object MineRepositoryModule_ProvideMineRepositoryFactory {
    @JvmStatic
    fun provideMineRepository(module: MineModule, apiService: ApiService) = module.provideMineRepository(apiService)
}

/**
 * Each screen's factory differs from the others only in the constructor reference it passes.
 * Adding a mine screen means one more subclass and one more newInstance object in the same shape.
 */
class LoginViewModelFactory(application: Provider<Application>, repository: Provider<MineRepository>) :
    RepositoryViewModelFactory<MineRepository, LoginViewModel>(application, repository, ::LoginViewModel)

/**
 * newInstance builds a new factory object on every call and passes both providers along without
 * reading them.
 */
object LoginViewModelModule_ProvideFactoryFactory {
    @JvmStatic
    fun newInstance(application: Provider<Application>, repository: Provider<MineRepository>) =
        LoginViewModelFactory(application, repository)
}

class MineViewModelFactory(application: Provider<Application>, repository: Provider<MineRepository>) :
    RepositoryViewModelFactory<MineRepository, MineViewModel>(application, repository, ::MineViewModel)

object MineViewModelModule_ProvideFactoryFactory {
    @JvmStatic
    fun newInstance(application: Provider<Application>, repository: Provider<MineRepository>) =
        MineViewModelFactory(application, repository)
}

class PersonalInfoViewModelFactory(application: Provider<Application>, repository: Provider<MineRepository>) :
    RepositoryViewModelFactory<MineRepository, PersonalInfoViewModel>(application, repository, ::PersonalInfoViewModel)

object PersonalInfoViewModelModule_ProvideFactoryFactory {
    @JvmStatic
    fun newInstance(application: Provider<Application>, repository: Provider<MineRepository>) =
        PersonalInfoViewModelFactory(application, repository)
}

class SplashViewModelFactory(application: Provider<Application>, repository: Provider<MineRepository>) :
    RepositoryViewModelFactory<MineRepository, SplashViewModel>(application, repository, ::SplashViewModel)

object SplashViewModelModule_ProvideFactoryFactory {
    @JvmStatic
    fun newInstance(application: Provider<Application>, repository: Provider<MineRepository>) =
        SplashViewModelFactory(application, repository)
}

/**
 * WebShellTest checks that the WebCommonModel behind the launcher screen holds the very repository
 * AppComponent exposes, which depends on this factory being used rather than a default one.
 */
class WebCommonModelFactory(application: Provider<Application>, repository: Provider<MineRepository>) :
    RepositoryViewModelFactory<MineRepository, WebCommonModel>(application, repository, ::WebCommonModel)

object WebCommonModelModule_ProvideFactoryFactory {
    @JvmStatic
    fun newInstance(application: Provider<Application>, repository: Provider<MineRepository>) =
        WebCommonModelFactory(application, repository)
}

class WebViewViewModelFactory(application: Provider<Application>, repository: Provider<MineRepository>) :
    RepositoryViewModelFactory<MineRepository, WebViewViewModel>(application, repository, ::WebViewViewModel)

object WebViewViewModelModule_ProvideFactoryFactory {
    @JvmStatic
    fun newInstance(application: Provider<Application>, repository: Provider<MineRepository>) =
        WebViewViewModelFactory(application, repository)
}
