package com.dravevel.module_statistics.viewmodel

import android.app.Application
import androidx.hilt.lifecycle.ViewModelInject
import com.dravevel.mvvmfoundation.toolbar.ToolbarViewModel
import unnamed.StatisticsRepository

class StatisticsViewModel @ViewModelInject constructor(application: Application, model: StatisticsRepository) :
    ToolbarViewModel<StatisticsRepository>(application, model)
