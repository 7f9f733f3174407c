/*
 * Statistics fragment reached through the ARouter path "/statistics/Statistics" and injected by
 * Hilt; the ToolbarFragment base takes its layout, binding variable and ViewModel from these
 * overrides.
 */
package com.dravevel.module_statistics.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import com.dravevel.module_statistics.R
import com.dravevel.module_statistics.viewmodel.StatisticsViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BR
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/statistics/Statistics")
@AndroidEntryPoint
class StatisticsFragment : ToolbarFragment<StatisticsViewModel>() {
    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_statistic
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): StatisticsViewModel {
        // Scopes the ViewModel to the host activity, so fragments in that activity share one
        // instance; requireActivity throws if the fragment is detached.
        return requireActivity().viewModels<StatisticsViewModel>().value
    }

    override fun initData() {

    }


    override fun onDestroyView() {
        super.onDestroyView()

    }
}
