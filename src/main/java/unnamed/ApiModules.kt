package unnamed

import android.app.Application
import androidx.hilt.lifecycle.ViewModelAssistedFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dravevel.mvvmfoundation.base.BaseApplication
import javax.inject.Provider
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** A feature module's API service: Retrofit on BaseApplication.WEB_URL, Gson bodies, RxJava 2 calls. */
fun <T> createApiService(service: Class<T>): T = Retrofit.Builder()
    .baseUrl(BaseApplication.WEB_URL)
    .addConverterFactory(GsonConverterFactory.create())
    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    .build()
    .create(service)

/** The assisted factory of a ViewModel that is built from the application and its feature's repository. */
open class RepositoryViewModelFactory<R, VM : ViewModel>(
    private val application: Provider<Application>,
    private val repository: Provider<R>,
    private val build: (Application, R) -> VM
) : ViewModelAssistedFactory<VM> {
    override fun create(handle: SavedStateHandle): VM = build(application.get(), repository.get())
}
