/*
 * Application base that makes the running instance readable statically and sets up the utility
 * library and router when the app starts.
 */
package com.bridato.common.base

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils

open class BaseApplication : Application() {

    companion object {
        lateinit var INSTANCE: BaseApplication
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first, so INSTANCE is readable from any code the init calls below reach;
        // reading it before this throws.
        INSTANCE = this
        Utils.init(this)
        ARouter.init(this)
    }

    /**
     * Subclasses call this themselves; the base does not.
     */
    open fun initApplication(context: Context) {
    }
}
