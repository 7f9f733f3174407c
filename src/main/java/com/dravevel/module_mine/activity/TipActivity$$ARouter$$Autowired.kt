/*
 * Fills TipActivity's strMacAddress from the launching intent's extras when ARouter injects fields
 * into the activity.
 */
package com.dravevel.module_mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the "strMacAddress" route extra into [TipActivity].
 */
class `TipActivity$$ARouter$$Autowired`: ISyringe {
    var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as TipActivity
        // If there are no extras or no "strMacAddress" key, the field keeps its current value,
        // which is the empty default.
        substitute.strMacAddress = substitute.getIntent().extras?.getString("strMacAddress", substitute.strMacAddress) ?: substitute.strMacAddress
    }
}
