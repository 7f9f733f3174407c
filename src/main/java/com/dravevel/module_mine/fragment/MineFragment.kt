package com.dravevel.module_mine.fragment

import androidx.fragment.app.Fragment

class MineFragment : Fragment()
