/*
 * Fragment base: the androidx Fragment constructor inflates contentLayoutId, then onViewCreated
 * hands the created view to initData.
 */
package com.bridato.common.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

abstract class BaseFragment(val contentLayoutId: Int) : Fragment(contentLayoutId) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With a contentLayoutId of 0 nothing is inflated, so this never runs.
        initData(view, savedInstanceState)
    }

    open fun initData(view: View, savedInstanceState: Bundle?) {
    }
}
