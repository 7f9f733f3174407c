/*
 * Backs a web-view screen by sending network calls through MineRepository, parsing their JSON
 * bodies with Gson and publishing the results in LiveData for the UI to observe. applyPermissions
 * reports its server message, and checkUpdate reports an UpdateInfo when the server version
 * differs from the app's. Before UpdateService is started, checkUpdatePermission checks on Android
 * O and later that the app may install packages. Back and right-icon clicks are passed on as null
 * LiveData values, and two helpers format millisecond timestamps.
 */
package com.dravevel.module_mine.viewmodel

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData

import com.dravevel.library_base.utils.AppUtils
import com.dravevel.library_common.pojo.vo.UpdateInfo
import com.dravevel.library_common.pojo.vo.mMessage
import com.dravevel.module_mine.R
import com.dravevel.module_mine.version.service.UpdateService
import com.dravevel.mvvmfoundation.base.BaseApplication
import com.dravevel.mvvmfoundation.toolbar.ToolbarViewModel
import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import okhttp3.ResponseBody

import unnamed.ClickCommand
import unnamed.MineRepository
import retrofit2.Response
import unnamed.ResponseObserver
import unnamed.RxTransformers
import unnamed.ToastUtils

/**
 *  webview公共
 */
class WebCommonModel @ViewModelInject constructor(
    application: Application,
    webViewRepository: MineRepository
) : ToolbarViewModel<MineRepository>(application, webViewRepository) {

    /**
     * Starts false and becomes true once applyPermissions gets either an error or a response, so
     * an observer can end a loading state in both cases.
     */
    val urlFinished = MutableLiveData<Boolean>(false)
    /**
     * Set to null on each click, so the value carries nothing and observers react only to the
     * change notice.
     */
    val backLiveData = MutableLiveData<ClickCommand>()
    val rightIconLiveData = MutableLiveData<ClickCommand>()
    /**
     * Receives an UpdateInfo only when its versionCode differs from the installed version.
     */
    val updateLiveData = MutableLiveData<UpdateInfo>()
    val applyLiveData = MutableLiveData<String>()

    /**
     * Builds the query by plain concatenation. For example, phone "138" and mac "aa" give
     * URL_APPLY + "mac=aa&userName=138".
     */
    fun applyPermissions(phone: String, strMacAddress: String) {

        val url =
            BaseApplication.URL_APPLY + "mac=" + strMacAddress + "&userName=" + phone
        addSubscribe(
            model.getPermissions(url)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribeWith(object : ResponseObserver<Response<ResponseBody>>() {
                    override fun onError(e: Throwable?) {
                        e?.printStackTrace()
                        urlFinished.value = true
                        ToastUtils.showLong(e!!.message)
                    }

                    override fun onComplete() {

                    }

                    // urlFinished is set before the body is read, so it turns true even when the
                    // body is null or fails to parse.
                    override fun onNext(t: Response<ResponseBody>?) {
                        urlFinished.value = true
                        t?.body()?.apply {
                            // An OkHttp ResponseBody can be read as a string only once. Every
                            // later use goes through json.
                            val json = this.string()
                            try {
                                val gson = Gson()
                                val messageInfo = gson.fromJson(json, mMessage::class.java)
                                if (messageInfo.code == "0") {
                                    applyLiveData.postValue(messageInfo.message)
                                } else {
                                    applyLiveData.postValue(messageInfo.message)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                })
        )
    }

    override fun backOnClick() {
        backLiveData.value = null
    }

    /**
     * userStarted defaults to false, so automatic checks stay silent when no update exists. Only a
     * user-started check shows the up-to-date toast.
     */
    fun checkUpdate(userStarted: Boolean = false) {
        addSubscribe(
            model.checkUpdate().compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribeWith(object : ResponseObserver<Response<ResponseBody>>() {
                    // Errors are only printed, and no LiveData changes, so the user sees nothing.
                    override fun onError(e: Throwable?) {
                        e?.printStackTrace()

                    }

                    override fun onComplete() {

                    }

                    override fun onNext(t: Response<ResponseBody>?) {
                        t?.body()?.apply {
                            val json = this.string()
                            try {
                                val gson = Gson()
                                val updateInfo = gson.fromJson(json, UpdateInfo::class.java)
                                // Any inequality counts as an update, because the versions are not
                                // ordered.
                                if (updateInfo.versionCode != AppUtils.getVersionName()) {
                                    updateLiveData.value = updateInfo
                                } else {
                                    if (userStarted) {
                                        ToastUtils.showLong("已是最新版本")
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                })
        )

    }

    /**
     * Below Android O the flag stays true and the service starts at once. On O and later, missing
     * install permission shows a dialog the user cannot cancel and then returns, so the service is
     * not started and the caller's dialog stays open.
     */
    fun checkUpdatePermission(activity: Activity, url: String, dialog: AlertDialog) {

        var haveInstallPermission = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //先获取是否有安装未知来源应用的权限
            haveInstallPermission = activity.packageManager.canRequestPackageInstalls();
            if (!haveInstallPermission) {//没有权限
                //弹窗，并去设置页面授权
                AlertDialog.Builder(activity).setCancelable(false)
                    .setTitle("安装应用需要打开未知来源权限，请去设置中开启权限")
                    .setPositiveButton("确定", UnknownSourceClickListener(activity))
                    .show();

                return
            }
            haveInstallPermission = true
        }

        // The download is handed to UpdateService together with the app name and url. The caller's
        // dialog is dismissed only after the service has been started.
        if (haveInstallPermission) {
            val intent = Intent(activity, UpdateService::class.java)
            intent.putExtra(
                "app_name",
                activity.resources.getString(R.string.app_name)
            )
            intent.putExtra("updatepath", url)
            activity.startService(intent)
            dialog.dismiss()
        }
    }

    /**
     * Opens this package's page for unknown-source installs. The result comes back to the activity
     * under request code 10001. It is only attached in the Android O and later branch, the level
     * that settings action needs.
     */
    class UnknownSourceClickListener(val activity: Activity) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            //跳转授权页面
            val packageURI = Uri.parse("package:" + activity.packageName)
            val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
            activity.startActivityForResult(intent, 10001)
        }
    }

    /**
     * Runs the base handling first, then signals observers with a null value.
     */
    override fun rightIconOnClick() {
        super.rightIconOnClick()
        rightIconLiveData.value = null

    }

    /**
     * Uses the 24-hour format in the default time zone. For example, 0L on a GMT+8 device gives
     * "08:00".
     */
    fun stampToTime(timestamp: Long): String {
        val simpleDateFormat = SimpleDateFormat("HH:mm")
        val date = Date(timestamp)
        return simpleDateFormat.format(date)
    }

    /**
     * Formats the date in the default time zone but takes the weekday from a Calendar set to
     * GMT+8. Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
     */
    fun stampToTime1(timestamp: Long): String {
        val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd")
        val date = Date(timestamp)
        val instance = Calendar.getInstance()
        instance.timeZone = TimeZone.getTimeZone("GMT+8:00")
        instance.time = date
        val d = instance.get(Calendar.DAY_OF_WEEK)
        val sb = StringBuffer()
        sb.append(" 星期")
        // Each of the seven DAY_OF_WEEK values adds one weekday character. For example, 0L is a
        // Thursday in GMT+8, giving 5, so the result is "1970.01.01 星期四".
        when (d) {
            1 -> {
                sb.append("天")
            }
            2 -> {
                sb.append("一")
            }
            3 -> {
                sb.append("二")
            }
            4 -> {
                sb.append("三")
            }
            5 -> {
                sb.append("四")
            }
            6 -> {
                sb.append("五")
            }
            7 -> {
                sb.append("六")
            }
        }
        return "${simpleDateFormat.format(date)}$sb"
    }
}
