package com.dravevel.module_work.fragment

import androidx.fragment.app.Fragment
import unnamed.WorkBenchAdapter

class WorkFragment : Fragment() {
    lateinit var workBenchAdapter: WorkBenchAdapter
}
