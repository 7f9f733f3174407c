package com.dravevel.module_mine.viewmodel

import android.app.Application
import androidx.hilt.lifecycle.ViewModelInject
import com.dravevel.mvvmfoundation.toolbar.ToolbarViewModel
import unnamed.MineRepository

class LoginViewModel @ViewModelInject constructor(application: Application, model: MineRepository) :
    ToolbarViewModel<MineRepository>(application, model)

class MineViewModel @ViewModelInject constructor(application: Application, model: MineRepository) :
    ToolbarViewModel<MineRepository>(application, model)
