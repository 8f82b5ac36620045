/*
 * Plain screen that only inflates its layout and sets a white status bar with dark icons; it has
 * no route path and no view model.
 */
package com.galtebex.location.ui.activity

import android.graphics.Color
import com.gyf.immersionbar.ImmersionBar
import com.bridato.common.base.BaseActivity
import com.galtebex.location.R

class LocationPermissionActivity : BaseActivity(R.layout.activity_location_permission) {

    override fun initWindow() {
        ImmersionBar.with(this)
            .statusBarColorInt(Color.WHITE)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }

}
