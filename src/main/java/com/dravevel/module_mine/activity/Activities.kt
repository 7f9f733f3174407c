package com.dravevel.module_mine.activity

import android.app.Activity

class LoginActivity : Activity()

class PersonalInfoActivity : Activity()

class SplashActivity : Activity()

class WebCommonActivity : Activity()

class WebFjActivity : Activity()
