package androidx.databinding

import android.view.View
import com.dravevel.module_mine.R
import unnamed.ActivityWebviewX5Binding
import unnamed.DialogTips1Binding
import unnamed.FragmentStatisticBinding

/** Data binding's generated mapper: the binding class of each data-bound layout. */
class DataBinderMapperImpl : DataBinderMapper() {
    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.activity_webview_x5 -> ActivityWebviewX5Binding(view)
            R.layout.dialog_tips1 -> DialogTips1Binding(view)
            R.layout.fragment_statistic -> FragmentStatisticBinding(view)
            else -> null
        }

    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?): Int = 0

    override fun convertBrIdToString(localId: Int): String? = null
}
