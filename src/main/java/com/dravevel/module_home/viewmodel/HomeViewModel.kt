package com.dravevel.module_home.viewmodel

import android.app.Application
import androidx.hilt.lifecycle.ViewModelInject
import com.dravevel.mvvmfoundation.toolbar.ToolbarViewModel
import unnamed.HomeRepository

class HomeViewModel @ViewModelInject constructor(application: Application, model: HomeRepository) :
    ToolbarViewModel<HomeRepository>(application, model)
