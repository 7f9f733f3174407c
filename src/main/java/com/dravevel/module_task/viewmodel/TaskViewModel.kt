package com.dravevel.module_task.viewmodel

import android.app.Application
import androidx.hilt.lifecycle.ViewModelInject
import com.dravevel.mvvmfoundation.toolbar.ToolbarViewModel
import unnamed.TaskRepository

class TaskViewModel @ViewModelInject constructor(application: Application, model: TaskRepository) :
    ToolbarViewModel<TaskRepository>(application, model)
