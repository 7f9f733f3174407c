package com.dravevel.module_main.alone

import android.app.Application

class MainApplication : Application()
