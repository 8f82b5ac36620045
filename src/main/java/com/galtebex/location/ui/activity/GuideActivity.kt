/*
 * Shows three onboarding pages in a ViewPager2 with one shared button. On earlier pages the button
 * moves to the next page. On the last page it records that the guide was seen, opens the main
 * screen and closes this one. The button's listener lives on the adapter and is replaced each time
 * a page is selected, so its action follows the selected position.
 */
package com.galtebex.location.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.bridato.mvvm.BaseMvvmActivity
import com.galtebex.location.R
import com.galtebex.location.data.GuideItem
import com.galtebex.location.databinding.ActivityGuideBinding
import com.galtebex.location.ui.adapter.GuideAdapter

@Route(path = "/main/guide")
class GuideActivity : BaseMvvmActivity<ActivityGuideBinding>(R.layout.activity_guide) {

    /**
     * Only turns off fitting system windows, so the content is not padded for the status bar.
     */
    override fun initWindow() {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Each item holds a background image, a title, a button label and an index drawable. The
        // first two pages share one label, and the last page has its own.
        val adapter = GuideAdapter().apply {
            setList(
                mutableListOf(
                    GuideItem(
                        R.drawable.bg_guide_image_1,
                        "实时定位 历史轨迹",
                        "下一步",
                        R.drawable.ic_guide_index_1
                    ),
                    GuideItem(
                        R.drawable.bg_guide_image_2,
                        "紧急求救 一键警报",
                        "下一步",
                        R.drawable.ic_guide_index_2
                    ),
                    GuideItem(
                        R.drawable.bg_guide_image_3,
                        "无限添加 关注成员",
                        "立即体验",
                        R.drawable.ic_guide_index_3
                    )
                )
            )
        }
        dataBinding.vpGuide.adapter = adapter
        dataBinding.vpGuide.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The last-page test uses itemCount. With three items, position 2 finishes the
                // guide, while positions 0 and 1 advance.
                adapter.btnClickListener = (
                    if (position == adapter.itemCount - 1)
                        View.OnClickListener {
                            // The flag is written to the "config" preferences before navigation
                            // starts.
                            SPUtils.getInstance("config").put("show_guide", true)
                            ARouter.getInstance().build("/main/main").navigation()
                            // Finishing removes the guide from the back stack, so pressing back on
                            // the main screen does not return here.
                            finish()
                        }
                    else
                        View.OnClickListener {
                            // The animated move to position + 1 fires onPageSelected again, which
                            // installs the listener for the new page.
                            dataBinding.vpGuide.setCurrentItem(
                                position + 1,
                                true
                            )
                        }
                )
            }
        })
    }
}
