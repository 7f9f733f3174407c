package com.dravevel.module_home.fragment

import androidx.fragment.app.Fragment

class HomeFragment : Fragment()
