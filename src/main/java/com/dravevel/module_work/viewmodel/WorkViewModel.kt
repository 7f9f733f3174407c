package com.dravevel.module_work.viewmodel

import android.app.Application
import androidx.hilt.lifecycle.ViewModelInject
import com.dravevel.mvvmfoundation.toolbar.ToolbarViewModel
import unnamed.WorkRepository

class AddLeaveApplyViewModel @ViewModelInject constructor(application: Application, model: WorkRepository) :
    ToolbarViewModel<WorkRepository>(application, model)

class LeaveApplyInfoViewModel @ViewModelInject constructor(application: Application, model: WorkRepository) :
    ToolbarViewModel<WorkRepository>(application, model)

class LeaveListViewModel @ViewModelInject constructor(application: Application, model: WorkRepository) :
    ToolbarViewModel<WorkRepository>(application, model)

class WorkViewModel @ViewModelInject constructor(application: Application, model: WorkRepository) :
    ToolbarViewModel<WorkRepository>(application, model)
