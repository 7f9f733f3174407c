package com.dravevel.module_main.activity

import android.app.Activity

class MainActivity : Activity()
