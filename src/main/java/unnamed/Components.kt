package unnamed

import android.app.Activity
import android.app.Service
import android.view.View
import androidx.fragment.app.Fragment
import com.dravevel.datanalysis.AppApplication
import com.dravevel.module_home.fragment.HomeFragment
import com.dravevel.module_main.activity.MainActivity
import com.dravevel.module_main.alone.MainApplication
import com.dravevel.module_mine.activity.LoginActivity
import com.dravevel.module_mine.activity.PersonalInfoActivity
import com.dravevel.module_mine.activity.SplashActivity
import com.dravevel.module_mine.activity.TipActivity
import com.dravevel.module_mine.activity.WebCommonActivity
import com.dravevel.module_mine.activity.WebCommonActivityX5
import com.dravevel.module_mine.activity.WebFjActivity
import com.dravevel.module_mine.fragment.MineFragment
import com.dravevel.module_statistics.fragment.StatisticsFragment
import com.dravevel.module_task.fragment.TaskFragment
import com.dravevel.module_work.activity.AddLeaveApplyActivity
import com.dravevel.module_work.activity.LeaveApplyInfoActivity
import com.dravevel.module_work.activity.LeaveListActivity
import com.dravevel.module_work.fragment.WorkFragment
import com.dravevel.mvvmfoundation.base.ContainerActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.android.components.ActivityComponent as HiltActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent as HiltActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent as HiltFragmentComponent
import dagger.hilt.android.components.ServiceComponent as HiltServiceComponent
import dagger.hilt.android.components.ViewComponent as HiltViewComponent
import dagger.hilt.android.components.ViewWithFragmentComponent as HiltViewWithFragmentComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder as HiltActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder as HiltActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder as HiltFragmentComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder as HiltServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder as HiltViewComponentBuilder
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder as HiltViewWithFragmentComponentBuilder

// The component types that AppComponent implements, as Hilt's processor would declare them.

abstract class AppComponentBase : GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint {
    abstract fun injectAppApplication(appApplication: AppApplication)
    abstract fun injectMainApplication(mainApplication: MainApplication)
    abstract override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder
    abstract override fun serviceComponentBuilder(): ServiceComponentBuilder
}

abstract class ActivityRetainedComponent : HiltActivityRetainedComponent, GeneratedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint {
    abstract override fun activityComponentBuilder(): ActivityComponentBuilder
}

interface ActivityRetainedComponentBuilder : HiltActivityRetainedComponentBuilder {
    override fun build(): ActivityRetainedComponent
}

abstract class ActivityComponent : HiltActivityComponent, GeneratedComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ViewComponentManager.ViewComponentBuilderEntryPoint {
    abstract fun injectTipActivity(tipActivity: TipActivity)
    abstract fun injectLoginActivity(loginActivity: LoginActivity)
    abstract fun injectSplashActivity(splashActivity: SplashActivity)
    abstract fun injectPersonalInfoActivity(personalInfoActivity: PersonalInfoActivity)
    abstract fun injectWebCommonActivity(webCommonActivity: WebCommonActivity)
    abstract fun injectWebFjActivity(webFjActivity: WebFjActivity)
    abstract fun injectWebCommonActivityX5(webCommonActivityX5: WebCommonActivityX5)
    abstract fun injectMainActivity(mainActivity: MainActivity)
    abstract fun injectAddLeaveApplyActivity(addLeaveApplyActivity: AddLeaveApplyActivity)
    abstract fun injectContainerActivity(containerActivity: ContainerActivity)
    abstract fun injectLeaveApplyInfoActivity(leaveApplyInfoActivity: LeaveApplyInfoActivity)
    abstract fun injectLeaveListActivity(leaveListActivity: LeaveListActivity)
    abstract override fun fragmentComponentBuilder(): FragmentComponentBuilder
    abstract override fun viewComponentBuilder(): ViewComponentBuilder
}

interface ActivityComponentBuilder : HiltActivityComponentBuilder {
    override fun activity(activity: Activity): ActivityComponentBuilder
    override fun build(): ActivityComponent
}

abstract class FragmentComponent : HiltFragmentComponent, GeneratedComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {
    abstract fun injectMineFragment(mineFragment: MineFragment)
    abstract fun injectTaskFragment(taskFragment: TaskFragment)
    abstract fun injectHomeFragment(homeFragment: HomeFragment)
    abstract fun injectStatisticsFragment(statisticsFragment: StatisticsFragment)
    abstract fun injectWorkFragment(workFragment: WorkFragment)
    abstract override fun viewWithFragmentComponentBuilder(): ViewWithFragmentComponentBuilder
}

interface FragmentComponentBuilder : HiltFragmentComponentBuilder {
    override fun fragment(fragment: Fragment): FragmentComponentBuilder
    override fun build(): FragmentComponent
}

abstract class ViewComponent : HiltViewComponent, GeneratedComponent

interface ViewComponentBuilder : HiltViewComponentBuilder {
    override fun view(view: View): ViewComponentBuilder
    override fun build(): ViewComponent
}

abstract class ViewWithFragmentComponent : HiltViewWithFragmentComponent, GeneratedComponent

interface ViewWithFragmentComponentBuilder : HiltViewWithFragmentComponentBuilder {
    override fun view(view: View): ViewWithFragmentComponentBuilder
    override fun build(): ViewWithFragmentComponent
}

abstract class ServiceComponent : HiltServiceComponent, GeneratedComponent

interface ServiceComponentBuilder : HiltServiceComponentBuilder {
    override fun service(service: Service): ServiceComponentBuilder
    override fun build(): ServiceComponent
}
