/*
 * Hosts a Tencent X5 WebView that loads BaseApplication.WEB_URL, gives page scripts a
 * WebJsInterface under the name "android", and adds app version-update checks around it. initView
 * shows a loading dialog and asks for permissions, and the web view is built and loaded only
 * inside the permission callback. The first finished page load dismisses the loading dialog and
 * asks the view model to check for updates once. Update info coming back through updateLiveData
 * opens showUpdateDialog. The page's file inputs are answered through uploadMessage in
 * onActivityResult, and back navigation walks web history before finishing.
 */
package com.dravevel.module_mine.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.ValueCallback
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.dravevel.library_base.base.AppBaseActivity
import com.dravevel.library_common.pojo.vo.UpdateInfo
import com.dravevel.module_mine.R
import com.dravevel.module_mine.viewmodel.WebCommonModel
import com.dravevel.mvvmfoundation.base.BaseApplication
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActivityWebviewX5Binding
import unnamed.BR
import com.alibaba.android.arouter.facade.annotation.Route
import com.orhanobut.logger.Logger
import unnamed.WebJsInterface

/**
 * Reached through ARouter by this path; Hilt injects through the generated Hilt_ base class.
 */
@Route(path = "/Web/WebKpX5")
@AndroidEntryPoint
class WebCommonActivityX5 : Hilt_WebCommonActivityX5() {
    /**
     * Set in initView from CLIPBOARD_SERVICE, so it is null before that.
     */
    var manager: ClipboardManager? = null
    /**
     * The pending chooser callback from onShowFileChooser; it is set back to null after one
     * delivery, so each request is answered once.
     */
    var uploadMessage: ValueCallback<Array<Uri>>? = null
    private var mUploadMessage //Lower version of the operation
            : ValueCallback<Uri>? = null
    private var dialog: AlertDialog? = null
    /**
     * Makes the automatic update check run only on the first finished page load, not on every
     * later navigation.
     */
    var onlyOne = true
    private var strMacAddress = ""

    companion object {
        /**
         * Matched against requestCode in onActivityResult on Lollipop and above.
         */
        const val REQUEST_SELECT_FILE = 100 //Higher version of the operation
        const val FILECHOOSER_RESULTCODE = 2 //Lower version operation
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun initWebView() {
        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(true)
        // The bridge gets both this activity and the web view, and page scripts reach it as
        // window.android.
        val webJsInterface = WebJsInterface(this, binding.webView)
        binding.webView.addJavascriptInterface(webJsInterface, "android")
        webSettings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Makes the web view visible when the starting page has no back history, which is
                // the first page in this view.
                if (view != null && !view.canGoBack()) {
                    binding.webView?.visibility = View.VISIBLE
                }
                super.onPageStarted(view, url, favicon)
                Logger.e("onPageStarted==$url")
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                Logger.e("onPageFinished==$url")
                dismissLoadingDialog()
                // For example, loading the home page and then two subpages calls checkUpdate once,
                // on the home page's finish.
                if (onlyOne) {
                    viewModel.checkUpdate()
                    onlyOne = false
                }
                super.onPageFinished(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // The "android" bridge is only for the web app's own pages: another host's page
                // opens in the browser, not in this view.
                if (Uri.parse(url).authority != Uri.parse(BaseApplication.WEB_URL).authority) {
                    // runCatching absorbs a failed start, such as no app that can open the URL,
                    // and the link counts as handled either way.
                    runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                view: WebView?,
                filePathCallback: com.tencent.smtt.sdk.ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // Returning true tells the web view the chooser is handled here, and the picked
                // files return later through uploadMessage.
                uploadMessage = filePathCallback
                startActivityForResult(fileChooserParams.createIntent(), REQUEST_SELECT_FILE)
                return true
            }
        }
        // Runs only from the permission callback in requestPermission, so the page never loads
        // before that callback fires.
        binding.webView.loadUrl(BaseApplication.WEB_URL)
        Logger.e("loadUrl==" + BaseApplication.WEB_URL)
    }

    private fun requestPermission() {
        try {
            // The lambda is the only caller of initWebView, so the web view is set up only when
            // the base class invokes it.
            requestPermission(
                arrayOf(
                    Manifest.permission.INTERNET,
                    Manifest.permission.ACCESS_WIFI_STATE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CHANGE_WIFI_STATE
                )
            ) {
                initWebView()
            }
        } catch (e: Exception) {

        }
    }

    private fun showUpdateDialog(updateInfo: UpdateInfo) {
        // The dialog is shown first, then its window content is replaced by the custom layout, and
        // all views are looked up from that window.
        dialog = AlertDialog.Builder(this, R.style.LightDialog).create()
        dialog!!.show()
        val window = dialog!!.window!!
        window.setContentView(R.layout.include_version_window)
        val msg = "发现新版本v${updateInfo.versionCode}，建议更新"
        window.findViewById<TextView>(R.id.version_content).text = msg

        //添加更新内容
        val tvContentLogo = window.findViewById<TextView>(R.id.version_content_logo)
        // The release notes view is hidden when the notes are null or empty.
        if (!updateInfo.appUpdateInfo.isNullOrEmpty()) {
            tvContentLogo.text = updateInfo.appUpdateInfo
        } else {
            tvContentLogo.visibility = View.GONE
        }

        val tvCancel = window.findViewById<TextView>(R.id.version_cancel)
        val tvSure = window.findViewById<TextView>(R.id.version_sure)
        val view: View = window.findViewById(R.id.v_version_line)
        // In a forced update the cancel button and its divider are hidden, and back presses or
        // outside touches can't close the dialog, so only the confirm button remains.
        if (BaseApplication.isMustUpdate) {
            tvCancel.visibility = View.GONE
            view.visibility = View.GONE
            dialog!!.setCanceledOnTouchOutside(false)
            dialog!!.setCancelable(false)
        } else {
            tvCancel.visibility = View.VISIBLE
            view.visibility = View.VISIBLE
        }
        tvCancel.setOnClickListener {
            dialog?.dismiss()
        }
        tvSure.setOnClickListener {
            // Confirm hands the download path and this dialog to the view model, which handles the
            // permission check and download.
            viewModel.checkUpdatePermission(this, updateInfo.downPath, dialog!!)
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.activity_webview_x5

    override fun initData() {
        super.initData()
    }

    override fun initVariableId(): Int = BR.viewModel
    override fun initView() {
        super.initView()
        manager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // Stays up until onPageFinished in initWebView dismisses it.
        showLoadingDialog()
        requestPermission()
        // Any value posted on this channel reruns checkUpdate(true), and the observer is bound to
        // this activity's lifecycle.
        LiveEventBus.get("undataVerson", Boolean::class.java).observe(this) {
            viewModel.checkUpdate(true)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.updateLiveData.observe(this, Observer {
            // Each emission builds a new dialog and overwrites the dialog field.
            showUpdateDialog(it)
        })
    }

    // Hands the file chooser result back to the web page
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Only REQUEST_SELECT_FILE results with a stored callback go on, and parseResult turns
            // the result code and intent into the Uri array the page expects.
            if (requestCode != REQUEST_SELECT_FILE || uploadMessage == null) return
            uploadMessage?.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(
                    resultCode,
                    data
                )
            )
            uploadMessage = null
        } else {
            // Older path: it delivers a single Uri, which stays null unless the result is
            // RESULT_OK with data.
            if (requestCode != FILECHOOSER_RESULTCODE || mUploadMessage == null) return
            var result: Uri? = null
            if (data != null && resultCode == RESULT_OK) {
                result = data.data
            }
            mUploadMessage?.onReceiveValue(result)
            mUploadMessage = null
        }
    }

    // 点击返回上一页面而不是退出系统
    override fun onBackPressed() {
        // Steps back through web history first and finishes only when there is none left.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            return
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the cache, including disk files since the flag is true, and the history before
        // destroying the view.
        binding.webView?.clearCache(true)
        binding.webView?.clearHistory()
        binding.webView?.destroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is consumed only while web history exists, and otherwise the default
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView!!.canGoBack()) {
            if (binding.webView!!.canGoBack()) {
                binding.webView!!.goBack() //goBack()表示返回webView的上一页面
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initViewModel(): WebCommonModel {
        // The viewModels delegate gives an activity-scoped instance, and .value resolves it at
        // once.
        return viewModels<WebCommonModel>().value
    }
}
