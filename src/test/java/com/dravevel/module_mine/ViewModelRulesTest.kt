/*
 * Checks two groups of ViewModel rules. WebViewViewModel and WebCommonModel must format timestamps
 * identically in the default time zone, as a date with weekday and as hour and minute.
 * PersonalInfoViewModel and SplashViewModel must fill in their toolbar values only once they are
 * added as observers of a created screen's lifecycle.
 */
package com.dravevel.module_mine

import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import com.dravevel.module_mine.activity.TipActivity
import com.dravevel.module_mine.activity.WebCommonActivityX5
import com.dravevel.module_mine.viewmodel.PersonalInfoViewModel
import com.dravevel.module_mine.viewmodel.SplashViewModel
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewModelRulesTest {
    private val deviceZone = TimeZone.getDefault()

    /**
     * The default zone is global to the JVM, so it is restored after each test to keep the
     * Shanghai setting from leaking into later tests.
     */
    @After
    fun restoreZone() = TimeZone.setDefault(deviceZone)

    @Test
    fun timesFormatWithTheWeekdayOfTheirDateInChinaTime() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
        val webView = Robolectric.buildActivity(TipActivity::class.java).setup().get().viewModel
        val webCommon = Robolectric.buildActivity(WebCommonActivityX5::class.java).setup().get().viewModel
        // 03:30 in China each day from Sunday 2023-12-31, when it is still the day before in GMT.
        val sunday = 1703964600000L
        val days = listOf("2023.12.31 星期天", "2024.01.01 星期一", "2024.01.02 星期二", "2024.01.03 星期三",
            "2024.01.04 星期四", "2024.01.05 星期五", "2024.01.06 星期六")
        // day is an Int but 86_400_000L is a Long, so the product is computed in Long and cannot
        // overflow; day 3 adds 259,200,000 ms, three whole days.
        days.forEachIndexed { day, expected ->
            val time = sunday + day * 86_400_000L
            assertEquals(expected, webView.stampToTime1(time))
            assertEquals(expected, webCommon.stampToTime1(time))
        }
        // stampToTime keeps only hour and minute, giving the same 03:30 for both ViewModels.
        assertEquals("03:30", webView.stampToTime(sunday))
        assertEquals("03:30", webCommon.stampToTime(sunday))
    }

    @Test
    fun toolbarViewModelsSetTheirToolbarWhenTheScreenIsCreated() {
        val screen = Robolectric.buildActivity(WebCommonActivityX5::class.java).setup().get()
        val viewModels = listOf(
            ViewModelProvider(screen)[PersonalInfoViewModel::class.java],
            ViewModelProvider(screen)[SplashViewModel::class.java]
        )
        viewModels.forEach {
            // The title is still null before the observer is added, which shows the values checked
            // below come from the lifecycle callback and not from the constructor.
            assertNull(it.titleText.get())
            // As the base activity does: the observer is brought up to ON_CREATE at once.
            screen.lifecycle.addObserver(it)
        }
        viewModels.forEach {
            assertEquals(Color.TRANSPARENT, it.backgroundColor.get())
            assertEquals(Color.WHITE, it.titleTextColor.get())
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.module_mine_homepage), it.titleText.get())
        }
    }
}
