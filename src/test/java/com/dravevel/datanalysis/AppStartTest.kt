package com.dravevel.datanalysis

import com.dravevel.module_mine.activity.WebCommonActivityX5
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponent

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherGetsItsModelThroughAppComponentsFactoryMap() {
        val component = (RuntimeEnvironment.getApplication() as AppApplication).generatedComponent() as AppComponent
        val activity = Robolectric.buildActivity(WebCommonActivityX5::class.java).setup().get()
        // A default factory could not build WebCommonModel; the map's factory hands it the
        // component's memoized repository.
        assertSame(AppComponent.accessMineRepository(component), activity.viewModel.model)
    }
}
