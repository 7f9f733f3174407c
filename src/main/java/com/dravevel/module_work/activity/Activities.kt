package com.dravevel.module_work.activity

import android.app.Activity

class AddLeaveApplyActivity : Activity()

class LeaveApplyInfoActivity : Activity()

class LeaveListActivity : Activity()
