/*
 * Shows each non-empty observed string as a long toast, ignoring null and empty values.
 */
package com.dravevel.module_mine.activity

import androidx.lifecycle.Observer
import unnamed.ToastUtils

object ToastObserver: Observer<String>{
    override fun onChanged(t: String?) {
        if(!t.isNullOrEmpty()){
            ToastUtils.showLong(t)
        }
    }
}
