/*
 * Holds helpers shared by the feature screens: a toast that needs no Activity, two RxJava
 * transformers that requests are composed with, and the observer and JavaScript-bridge types they
 * use.
 */
package unnamed

import android.app.Activity
import android.widget.Toast
import com.dravevel.mvvmfoundation.base.BaseApplication
import com.tencent.smtt.sdk.WebView
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

object ToastUtils {
    /**
     * Uses the application instance as the context, so it can be called from a ViewModel. Like any
     * Toast, it still has to run on the main thread.
     */
    fun showLong(text: CharSequence?) {
        Toast.makeText(BaseApplication.instance, text, Toast.LENGTH_LONG).show()
    }
}

/** A click event posted through LiveData. */
class ClickCommand

/** The observer of one request; it is disposed with the ViewModel that subscribed it. */
abstract class ResponseObserver<T> : DisposableObserver<T>()

object RxTransformers {
    /** Runs the request on the io scheduler and delivers its result on the main thread. */
    fun <T> schedulersTransformer() = ObservableTransformer<T, T> {
        // observeOn comes after subscribeOn, so only the downstream result and error callbacks
        // move to the main thread while the request itself runs on io.
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /** Turns an error without a message into one that names what went wrong. */
    fun <T> exceptionTransformer() = ObservableTransformer<T, T> { upstream ->
        upstream.onErrorResumeNext { e: Throwable ->
            Observable.error(if (e.message.isNullOrEmpty()) Exception(e.javaClass.simpleName, e) else e)
        }
    }
}

/** The page's `android` JavaScript interface. */
class WebJsInterface(val activity: Activity, val webView: WebView)
