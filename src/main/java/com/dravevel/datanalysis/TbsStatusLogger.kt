/*
 * Receives x5 core download progress and download and install completion codes; each callback only
 * formats its code into a local message.
 */
package com.dravevel.datanalysis

import com.tencent.smtt.sdk.TbsListener

class TbsStatusLogger : TbsListener{

    override fun onDownloadFinish(code: Int) {
        val message = "onDownloadFinished: $code"
    }

    override fun onInstallFinish(code: Int) {
        val message = "onInstallFinished: $code"
    }

    override fun onDownloadProgress(code: Int) {
        val message = "Core Downloading: $code"
    }
    
}
