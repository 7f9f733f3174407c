package com.dravevel.module_statistics

import android.content.Intent
import androidx.activity.viewModels
import com.dravevel.datanalysis.AppApplication
import com.dravevel.module_statistics.fragment.StatisticsFragment
import com.dravevel.module_statistics.viewmodel.StatisticsViewModel
import com.dravevel.mvvmfoundation.base.ContainerActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent
import unnamed.FragmentStatisticBinding

@RunWith(RobolectricTestRunner::class)
class StatisticsScreenTest {
    @Test
    fun containerShowsStatisticsBoundToTheActivitysViewModel() {
        val app = RuntimeEnvironment.getApplication() as AppApplication
        val intent = Intent(app, ContainerActivity::class.java)
            .putExtra(ContainerActivity.FRAGMENT, StatisticsFragment::class.java.name)
        val controller = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup()
        val activity = controller.get()
        val fragment = activity.supportFragmentManager.fragments.single() as StatisticsFragment
        val activityViewModel = activity.viewModels<StatisticsViewModel>().value

        assertSame(activityViewModel, (fragment.binding as FragmentStatisticBinding).variable)
        assertSame(AppComponent.accessStatisticsRepository(app.generatedComponent() as AppComponent), activityViewModel.model)
        val second = StatisticsFragment()
        activity.supportFragmentManager.beginTransaction().add(second, "second").commitNow()
        assertSame(activityViewModel, second.viewModel)

        controller.destroy()
        assertNull(fragment.binding)
    }
}
