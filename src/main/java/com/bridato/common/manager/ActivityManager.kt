/*
 * Keeps a process-wide stack of FragmentActivity instances: callers push with addActivity and
 * remove with removeActivity. currentActivity reads the most recently added entry still present.
 */
package com.bridato.common.manager

import androidx.fragment.app.FragmentActivity

import java.util.Stack

object ActivityManager {
    //定义一个acticity堆栈
    private val activityStack: Stack<FragmentActivity> = Stack<FragmentActivity>()

    //添加acticiy到堆栈
    fun addActivity(activity: FragmentActivity) {
        activityStack.add(activity)
    }

    //移除acticiy
    fun removeActivity(activity: FragmentActivity) {
        // Removes only the first matching entry, because add does not reject duplicates.
        activityStack.remove(activity)
    }

    //获取当前的activity
    fun currentActivity(): FragmentActivity {
        // Throws NoSuchElementException when the stack is empty.
        return activityStack.lastElement()
    }

    //移除并结束指定Activity
    private fun finishActivity(activity: FragmentActivity?) {
        if (activity != null) {
            activityStack.remove(activity)
            activity.finish()
        }
    }
}
