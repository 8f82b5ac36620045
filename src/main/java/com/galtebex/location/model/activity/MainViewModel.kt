/*
 * Drives the three-tab main page by showing one of three fragments in R.id.fl_main and hiding the
 * rest through fragment transactions. initView must run first, because it keeps the
 * FragmentManager and fills the fragment list that every tab click indexes through currentIndex.
 * Fragments are added under the tags "0", "1" and "2". After recreation, initView finds them again
 * by those tags and reuses the index saved by onSaveInstanceState. onBackPress turns a second
 * press within two seconds into a jump to the home screen.
 */
package com.galtebex.location.model.activity

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.bridato.common.base.BaseApplication
import com.bridato.mvvm.BaseViewModel
import com.galtebex.location.R
import com.galtebex.location.ui.fragment.AttentionFragment
import com.galtebex.location.ui.fragment.LocationFragment
import com.galtebex.location.ui.fragment.MineFragment

class MainViewModel : BaseViewModel() {

    /**
     * 当前显示的Fragment下标
     */
    val currentIndex = MutableLiveData<Int>(0)

    /**
     * 所有Fragment
     */
    private var fragments: MutableList<Fragment> = mutableListOf()

    /**
     * 当前显示的Fragment
     */
    private var currentFragment: Fragment = AttentionFragment()

    /**
     * Bundle中存储 Fragment 下标的 key
     */
    private val indexKey = "fragment_index"

    /**
     * 上次点击返回键的时间戳
     */
    private var clickBackTime: Long = 0

    private var fragmentManager: FragmentManager? = null

    fun initView(fragmentManager: FragmentManager, savedInstanceState: Bundle?) {
        this.fragmentManager = fragmentManager
        if (savedInstanceState != null) {
            currentIndex.value = savedInstanceState.getInt(indexKey, 0)
            fragments.clear()
            // Fragments the system restored are reused by tag. Only missing ones are created
            // fresh, and those are not added until changeFragment adds them.
            val firstFragment: Fragment? = fragmentManager.findFragmentByTag("0")
            if (firstFragment != null) {
                fragments.add(firstFragment)
            } else {
                fragments.add(AttentionFragment())
            }
            val secondFragment: Fragment? = fragmentManager.findFragmentByTag("1")
            if (secondFragment != null) {
                fragments.add(secondFragment)
            } else {
                fragments.add(LocationFragment())
            }

            val thirdFragment: Fragment? = fragmentManager.findFragmentByTag("2")
            if (thirdFragment != null) {
                fragments.add(thirdFragment)
            } else {
                fragments.add(MineFragment())
            }
            restoreFragment()
        } else {
            fragments.add(AttentionFragment())
            fragments.add(LocationFragment())
            fragments.add(MineFragment())
        }
        changeFragment()
    }

    /**
     * 当 Fragment 恢复重建后，显示当前下标的 Fragment，将其余的隐藏掉
     */
    private fun restoreFragment() {
        val fragmentTransaction: FragmentTransaction? = fragmentManager?.beginTransaction()
        val fragmentsSize: Int = fragments.size
        // Only the saved index is shown. Fragments that were never added, such as ones just
        // created above, are left alone rather than hidden.
        for (i in 0 until fragmentsSize) {
            val fragment: Fragment = fragments[i]
            if (currentIndex.value == i) {
                fragmentTransaction?.show(fragment)
            } else if (fragment.isAdded) {
                fragmentTransaction?.hide(fragment)
            }
        }
        currentFragment = fragments[currentIndex.value!!]
        fragmentTransaction?.commit()
    }

    /**
     * 显示指定页面的 Fragment 并隐藏之前显示的 Fragment
     */
    private fun changeFragment() {
        val to = fragments[currentIndex.value!!]
        val fragmentTransaction = fragmentManager?.beginTransaction()
        // The previous fragment is hidden rather than removed, so it stays added with the same
        // instance. After a restore, currentFragment already equals the target here.
        fragmentTransaction?.hide(currentFragment)
        if (to.isAdded) {
            fragmentTransaction?.show(to)
        } else {
            // The index string becomes the tag, which is what initView looks up after recreation.
            fragmentTransaction?.add(R.id.fl_main, to, currentIndex.value.toString())
        }
        currentFragment = to
        fragmentTransaction?.commit()
    }

    /**
     * 点击关注 Tab
     */
    fun onAttentionClick() {
        currentIndex.value = 0
        changeFragment()
    }

    /**
     * 点击位置 Tab
     */
    fun onLocationClick() {
        currentIndex.value = 1
        changeFragment()
    }


    /**
     * 点击我的 Tab
     */
    fun onMineClick() {
        currentIndex.value = 2
        changeFragment()
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(indexKey, currentIndex.value!!)
    }

    override fun onBackPress() {
        // The first press, or any press more than 2000 ms after the last recorded one, only
        // records the time and shows a toast. For example, a press at 10,000 ms is recorded; a
        // press at 11,500 ms is 1,500 ms later and opens the home screen, while one at 12,500 ms
        // just records the time again.
        if (System.currentTimeMillis() - clickBackTime > 2000L) {
            clickBackTime = System.currentTimeMillis()
            ToastUtils.showShort("再次点击退出应用")
        }else{
            // Launching the home screen sends the app to the background. NEW_TASK is set because
            // the start goes through the application context rather than an activity.
            val intent = Intent()
            intent.action = Intent.ACTION_MAIN
            intent.addCategory(Intent.CATEGORY_HOME)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            BaseApplication.INSTANCE.startActivity(intent)
        }
    }


}
