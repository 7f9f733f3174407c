package unnamed

import android.view.View
import androidx.databinding.ViewDataBinding
import com.dravevel.module_mine.R
import com.tencent.smtt.sdk.WebView

// Data binding's generated classes for this app's layouts, whose views bind nothing but the
// layout's variable.

object BR {
    const val _all = 0
    const val viewModel = 1
    const val mine = 2
}

/** The binding of a layout that holds one variable, [variableId]. */
open class VariableBinding(root: View, private val variableId: Int) : ViewDataBinding(null, root, 0) {
    var variable: Any? = null
        private set

    init {
        setRootTag(root)
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != this.variableId) return false
        variable = value
        return true
    }

    override fun executeBindings() {}

    override fun invalidateAll() {}

    override fun hasPendingBindings() = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

class ActivityWebviewX5Binding(root: View) : VariableBinding(root, BR.viewModel) {
    val webView: WebView = root.findViewById(R.id.webView)
}

class DialogTips1Binding(root: View) : VariableBinding(root, BR.mine)

class FragmentStatisticBinding(root: View) : VariableBinding(root, BR.viewModel)
