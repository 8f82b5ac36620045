package com.bridato.common.base

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter

/**
 * A contentLayoutId of 0 means no content view. The id is not handed to AppCompatActivity, whose
 * onCreate would inflate it before a subclass binds it.
 */
abstract class BaseActivity(val contentLayoutId: Int) : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWindow()
        initView(savedInstanceState)
        // A subclass that set its own content view (data binding) keeps it.
        if (contentLayoutId != 0 && findViewById<ViewGroup>(android.R.id.content).childCount == 0) {
            setContentView(contentLayoutId)
        }
        // Fills the @Autowired fields before initData reads them.
        ARouter.getInstance().inject(this)
        initData(savedInstanceState)
    }

    open fun initWindow() {
    }

    open fun initView(savedInstanceState: Bundle?) {
    }

    open fun initData(savedInstanceState: Bundle?) {
    }
}
