/*
 * Sets up a toolbar view model over MineRepository. When onCreate runs, it gives the toolbar a
 * transparent background, white title text and the module_mine_homepage string as its title.
 */
package com.dravevel.module_mine.viewmodel

import android.app.Application

import androidx.databinding.ObservableField
import androidx.hilt.lifecycle.ViewModelInject

import com.dravevel.library_base.R
import com.dravevel.mvvmfoundation.toolbar.ToolbarViewModel

import unnamed.MineRepository

class SplashViewModel @ViewModelInject constructor(
    application: Application,
    mineRepository: MineRepository
) : ToolbarViewModel<MineRepository>(application, mineRepository) {
    /**
     * Built on first access. The field starts holding null until a value is set.
     */
    val birthday by lazy {
        ObservableField<String>()
    }

    private fun initToolbar() {
        setBackground(R.color.transparent)
        setTitleTextColor(R.color.white)
        setTitleText(
            getApplication<Application>().resources.getString(R.string.module_mine_homepage)
        )
    }

    override fun onCreate() {
        initToolbar()
    }

}
