/*
 * Shows a dialog as soon as data initialisation runs, telling the user they are not authorised and
 * showing the MAC address passed in through the route. The user can type a user name and submit
 * it. Submitting sends the name and MAC address to the view model's applyPermissions. Any
 * non-empty message the view model posts to applyLiveData appears as a toast through
 * ToastObserver. The confirm button dismisses the dialog and finishes the activity.
 */
package com.dravevel.module_mine.activity

import android.content.ClipboardManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.dravevel.module_mine.R
import com.dravevel.module_mine.viewmodel.WebViewViewModel
import unnamed.BR
import com.alibaba.android.arouter.facade.annotation.Route
import unnamed.ToastUtils

/**
 * description：非法用户
 */
@Route(path = "/mine/TipActivity")
class TipActivity : Hilt_TipActivity<WebViewViewModel>() {
    private var signOutDialog: MaterialDialog? = null
    private var sqDialog: MaterialDialog? = null
    var manager: ClipboardManager? = null

    @JvmField
    var strMacAddress: String = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.dialog_tips1
    }

    override fun initVariableId(): Int {
        return BR.mine
    }

    override fun initData() {
        showTpDialog()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // With the activity as lifecycle owner, messages are delivered only while it is at least
        // started.
        viewModel.applyLiveData.observe(this, ToastObserver)
    }

    /**
     * Builds a permission-request dialog from dialog_tips2 that carries the same MAC line, and its
     * confirm button also dismisses the dialog and finishes the activity.
     */
    private fun showSqDialog() {
        sqDialog = MaterialDialog.Builder(this).customView(R.layout.dialog_tips2, false).backgroundColor(Color.TRANSPARENT).build()
        val customView = sqDialog?.customView

        customView?.findViewById<TextView>(R.id.title)?.text = "申请权限"
        customView?.findViewById<TextView>(R.id.content1)?.text = "Mac值：" + strMacAddress
        customView?.findViewById<EditText>(R.id.et_zh)
        customView?.findViewById<TextView>(R.id.determine)?.setOnClickListener {
            sqDialog?.dismiss()
            finish()
        }
        customView?.findViewById<TextView>(R.id.tv_copy)?.setOnClickListener {

        }
        sqDialog?.setCancelable(false)
        sqDialog?.show()
        sqDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun showTpDialog() {
        signOutDialog = MaterialDialog.Builder(this).customView(R.layout.dialog_tips, false).backgroundColor(Color.TRANSPARENT).build()
        val customView = signOutDialog?.customView

        customView?.findViewById<TextView>(R.id.title)?.text = "抱歉！"
        customView?.findViewById<TextView>(R.id.content)?.text = "您不是授权用户，\n请联系信息中心授予使用权限"
        customView?.findViewById<TextView>(R.id.content1)?.text = "Mac值：" + strMacAddress

        customView?.findViewById<TextView>(R.id.determine)?.setOnClickListener {
            signOutDialog?.dismiss()
            finish()
        }
        // The field is looked up once, so each submit click reads whatever the user has typed at
        // that moment.
        val et_zh = customView?.findViewById<EditText>(R.id.et_zh)
        customView?.findViewById<TextView>(R.id.tv_copy)?.setOnClickListener {
            val sqZh = et_zh?.text.toString()
            // Only a zero-length entry is rejected, so text made of spaces is still submitted.
            if (sqZh.isEmpty()) {
                ToastUtils.showLong("请填写您的用户名后在进行提交")
                return@setOnClickListener
            }
            viewModel.applyPermissions(et_zh?.text.toString(), strMacAddress)
        }
        // Back presses and outside taps cannot close the dialog, so the user leaves through the
        // confirm button.
        signOutDialog?.setCancelable(false)
        signOutDialog?.show()
        signOutDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun initViewModel(): WebViewViewModel {
        // viewModels() returns a lazy delegate, and reading value creates or fetches the
        // activity-scoped view model.
        return viewModels<WebViewViewModel>().value
    }

    override fun initView() {
        super.initView()
    }

}
