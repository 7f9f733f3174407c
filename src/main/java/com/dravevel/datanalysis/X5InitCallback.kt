/*
 * Passed to initX5Environment; logs whether the x5 view init succeeded and ignores core init
 * completion.
 */
package com.dravevel.datanalysis

import com.tencent.smtt.sdk.QbSdk
import com.orhanobut.logger.Logger

class X5InitCallback : QbSdk.PreInitCallback {
    override fun onViewInitFinished(success: Boolean) {
        // x5內核初始化完成的回调，为true表示x5内核加载成功
        Logger.e("X5内核是否成功加载$success")
    }

    override fun onCoreInitFinished() {}
}
