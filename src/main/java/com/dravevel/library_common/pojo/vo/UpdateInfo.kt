package com.dravevel.library_common.pojo.vo

/** The update server's answer. */
class UpdateInfo(
    var versionCode: String? = null,
    var appUpdateInfo: String? = null,
    var downPath: String = ""
)

/** The permission server's answer; code "0" is success. */
class mMessage(var code: String? = null, var message: String? = null)
