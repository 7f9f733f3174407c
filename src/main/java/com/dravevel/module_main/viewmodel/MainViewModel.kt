package com.dravevel.module_main.viewmodel

import android.app.Application
import androidx.hilt.lifecycle.ViewModelInject
import com.dravevel.mvvmfoundation.toolbar.ToolbarViewModel
import unnamed.MainRepository

class MainViewModel @ViewModelInject constructor(application: Application, model: MainRepository) :
    ToolbarViewModel<MainRepository>(application, model)
