package com.dravevel.module_task.fragment

import androidx.fragment.app.Fragment

class TaskFragment : Fragment()
