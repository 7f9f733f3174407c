package com.dravevel.library_base.utils

import com.dravevel.mvvmfoundation.base.BaseApplication

object AppUtils {
    /** The installed version name, as the manifest gives it. */
    fun getVersionName(): String? = BaseApplication.instance.run {
        packageManager.getPackageInfo(packageName, 0).versionName
    }
}
