/*
 * Gives activities a data binding built from contentLayoutId and tied to the activity's lifecycle.
 */
package com.bridato.mvvm

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bridato.common.base.BaseActivity

abstract class BaseMvvmActivity<DataBinding : ViewDataBinding>(contentLayoutId: Int) : BaseActivity(contentLayoutId) {

    /**
     * Assigned only in initView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataBinding : DataBinding

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Runs after super.initView and sets the bound layout as the activity's content view.
        dataBinding = DataBindingUtil.setContentView(this, contentLayoutId)
        dataBinding.lifecycleOwner = this
    }
}
