package com.dravevel.mvvmfoundation.toolbar

import android.app.Application
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * The ViewModel base: holds the repository, the toolbar state its layout binds, and the
 * subscriptions that end with it. Its screen observes it, so [onCreate] runs on ON_CREATE.
 */
open class ToolbarViewModel<M>(application: Application, val model: M) : AndroidViewModel(application),
    LifecycleEventObserver {
    private val subscriptions = CompositeDisposable()
    val backgroundColor = ObservableInt()
    val titleTextColor = ObservableInt()
    val titleText = ObservableField<String>()

    fun addSubscribe(disposable: Disposable) {
        subscriptions.add(disposable)
    }

    fun setBackground(@ColorRes colorRes: Int) {
        backgroundColor.set(ContextCompat.getColor(getApplication(), colorRes))
    }

    fun setTitleTextColor(@ColorRes colorRes: Int) {
        titleTextColor.set(ContextCompat.getColor(getApplication(), colorRes))
    }

    fun setTitleText(text: String) {
        titleText.set(text)
    }

    open fun backOnClick() {}

    open fun rightIconOnClick() {}

    open fun onCreate() {}

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) onCreate()
    }

    override fun onCleared() {
        subscriptions.clear()
    }
}
