/*
 * Dialog button handler that opens the system screen where the user can let this app install
 * packages from unknown sources.
 */
package com.dravevel.module_mine.viewmodel

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class OpenUnknownSourcesListener(private val activity: Activity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val name = activity.packageName
        val packageURI = Uri.parse("package:$name")
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
        // The result comes back to this activity's onActivityResult under request code 10001.
        activity.startActivityForResult(intent, 10001)
    }
}
