/*
 * Backs a web-view screen with toolbar click events and three server calls made through the
 * injected MineRepository: a MAC-address permission query, a permission application and a version
 * check. Each call is an Rx chain registered with addSubscribe. It parses the raw response body
 * with Gson into mMessage or UpdateInfo and reports through a LiveData field that the screen
 * observes. checkUpdatePermission carries the update path on: it either starts UpdateService or
 * first asks for the unknown-sources install permission. Two helpers format timestamps for
 * display.
 */
package com.dravevel.module_mine.viewmodel

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import android.os.Build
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

class WebViewViewModel @ViewModelInject constructor(
    application: Application,
    webViewRepository: MineRepository
) : ToolbarViewModel<MineRepository>(application, webViewRepository) {


    /**
     * Starts false and is set true when either permission call gets a response or an error;
     * nothing here sets it back to false.
     */
    val urlFinished = MutableLiveData<Boolean>(false)

    /**
     * Set to null on each back click; setting a LiveData value notifies observers even when it is
     * unchanged, so null works as a plain event signal.
     */
    val backLiveData = MutableLiveData<ClickCommand>()

    val rightIconLiveData = MutableLiveData<ClickCommand>()

    val updateLiveData = MutableLiveData<UpdateInfo>()//版本更新
    /**
     * True when the MAC query returns code "0" and false for any other code; left unchanged on an
     * empty body or a parse failure.
     */
    val haveLiveData = MutableLiveData<Boolean>()
    /**
     * Receives the server's message text from applyPermissions, whatever code came back.
     */
    val applyLiveData = MutableLiveData<String>()

    /**
     * Unlike rightIconOnClick, this skips the superclass handler and only signals backLiveData.
     */
    override fun backOnClick() {
        backLiveData.value = null
    }

    override fun rightIconOnClick() {
        super.rightIconOnClick()
        rightIconLiveData.value = null
    }

    /**
     * 权限申请
     */
    fun applyPermissions(phone: String, strMacAddress: String) {
        // The MAC address and phone number are concatenated into the query as given, so URL_APPLY
        // supplies everything before "mac=".
        val url = BaseApplication.URL_APPLY + "mac=" + strMacAddress + "&userName=" + phone
        addSubscribe(
            model.getPermissions(url)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribeWith(object : ResponseObserver<Response<ResponseBody>>() {
                    override fun onComplete() {
                    }

                    // Failure also sets urlFinished, then the error message is shown as a long
                    // toast.
                    override fun onError(e: Throwable?) {
                        e?.printStackTrace()
                        urlFinished.value = true
                        ToastUtils.showLong(e!!.message)
                    }

                    override fun onNext(t: Response<ResponseBody>?) {
                        urlFinished.value = true

                        t?.let {
                            val responseBody = t?.body()
                            responseBody?.let {
                                // string() reads the whole body stream, and the text is then
                                // mapped to mMessage.
                                val json = responseBody?.string()
                                try {
                                    val gson = Gson()
                                    val message = gson.fromJson(json, mMessage::class.java)
                                    // Both branches post message.message, so callers get the
                                    // server's text for success and refusal alike; a body Gson
                                    // cannot parse is only logged.
                                    if (message.code == "0") {
                                        applyLiveData.postValue(message.message)
                                    } else {
                                        applyLiveData.postValue(message.message)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }

                    }
                })
        )
    }

    //时间戳转为 HH:mm
    fun stampToTime(timestamp: Long): String {
        // Uses the device's default time zone: on a device set to GMT+8, timestamp 0 gives
        // "08:00".
        val format = SimpleDateFormat("HH:mm")
        val date = Date(timestamp)
        return format.format(date)
    }

    /**
     * For timestamp 0 on a device set to GMT+8, the result is "1970.01.01 星期四", because that
     * moment falls on a Thursday (DAY_OF_WEEK 5).
     */
    fun stampToTime1(timestamp: Long): String {
        val format = SimpleDateFormat("yyyy.MM.dd")
        val date = Date(timestamp)
        val mCalendar = Calendar.getInstance()
        // The weekday is read in China time (GMT+8). The date part is formatted in the device's
        // default zone, so the two agree on a device set to China time.
        mCalendar.timeZone = TimeZone.getTimeZone("GMT+8:00")
        mCalendar.time = date
        // Calendar numbers Sunday as 1 through Saturday as 7, and all seven values are mapped
        // below.
        val mWay = mCalendar[Calendar.DAY_OF_WEEK]
        val WEEK = " 星期"
        val stringBuffer: StringBuffer = StringBuffer()
        stringBuffer.append(WEEK)
        when (mWay) {
            2 -> stringBuffer.append("一")
            3 -> stringBuffer.append("二")
            4 -> stringBuffer.append("三")
            5 -> stringBuffer.append("四")
            6 -> stringBuffer.append("五")
            7 -> stringBuffer.append("六")
            1 -> stringBuffer.append("天")
        }
        return format.format(date) + stringBuffer.toString()
    }


    /**
     * 检测更新
     */
    fun checkUpdate() {
        addSubscribe(
            model.checkUpdate()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribeWith(object : ResponseObserver<Response<ResponseBody>>() {
                    override fun onComplete() {

                    }

                    // Failure is only logged; updateLiveData gets no value, so observers are not
                    // notified.
                    override fun onError(e: Throwable?) {
                        e?.printStackTrace()

                    }

                    override fun onNext(t: Response<ResponseBody>?) {
                        t?.let {
                            val responseBody = t?.body()
                            responseBody?.let {
                                val json = responseBody?.string()
                                try {
                                    val gson = Gson()
                                    val updateInfo = gson.fromJson(json, UpdateInfo::class.java)
                                    // Any difference counts, not only a higher server value; an
                                    // equal value posts nothing.
                                    if (updateInfo.versionCode != AppUtils.getVersionName()) {
                                        updateLiveData.value= updateInfo
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }

                    }
                })
        )
    }

    //去授权
    fun checkUpdatePermission(activity: Activity, url: String, dialog: AlertDialog) {
        // From Android 8.0 (API 26), installing an APK needs the per-app unknown-sources
        // permission; older versions skip the check here.
        var haveInstallPermission = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            haveInstallPermission = activity.packageManager.canRequestPackageInstalls()
        } else {
            haveInstallPermission = true
        }
        if (haveInstallPermission) {
            // The service gets the app name and the download path under the extras "app_name" and
            // "updatepath", and the calling dialog is closed only on this path.
            val intent = Intent(activity, UpdateService::class.java)
            intent.putExtra("app_name", activity.resources.getString(R.string.app_name))
            intent.putExtra("updatepath", url)
            activity.startService(intent)
            dialog.dismiss()
        } else {
            // Without the permission, the calling dialog stays open and a non-cancelable prompt
            // appears whose only button opens the settings screen through
            // OpenUnknownSourcesListener.
            AlertDialog.Builder(activity)
                .setCancelable(false)
                .setTitle("安装应用需要打开未知来源权限，请去设置中开启权限")
                .setPositiveButton("确定", OpenUnknownSourcesListener(activity))
                .show()
        }
    }


    /**
     * 查询 MAC 地址是否有权限
     */
    fun getPermissions(mac: String) {
        val url = BaseApplication.URL_MAC + mac
        addSubscribe(
            model.getPermissions(url)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribeWith(object : ResponseObserver<Response<ResponseBody>>() {
                    override fun onComplete() {
                    }

                    override fun onError(e: Throwable?) {
                        e?.printStackTrace()
                        urlFinished.value = true
                        ToastUtils.showLong(e!!.message)
                    }

                    override fun onNext(t: Response<ResponseBody>?) {
                        // Set before any checks, so it is true even when the body is empty or
                        // cannot be parsed.
                        urlFinished.value = true

                        // A null response or null body shows a server-error toast and returns
                        // without touching haveLiveData.
                        if (t?.body() == null) {
                            ToastUtils.showLong("服务器异常，请稍后再试")
                            return
                        }
                        t?.let {
                            val responseBody = t?.body()
                            responseBody?.let {
                                val json = responseBody?.string()
                                try {
                                    val gson = Gson()
                                    val message = gson.fromJson(json, mMessage::class.java)
                                    // Only code "0" counts; any other value, including a missing
                                    // code, posts false.
                                    if (message.code == "0") {
                                        haveLiveData.postValue(true)
                                    } else {
                                        haveLiveData.postValue(false)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }

                    }
                })
        )

    }

}
