/*
 * Gives fragments a data binding inflated from contentLayoutId, and returns its root as the
 * fragment's view.
 */
package com.bridato.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bridato.common.base.BaseFragment

abstract class BaseMvvmFragment<DataBinding : ViewDataBinding>(contentLayoutId: Int) : BaseFragment(contentLayoutId){

    /**
     * Assigned in onCreateView, so it is unset before the view exists and throws if read then.
     */
    lateinit var dataBinding : DataBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        // Passes false for attachToParent because the fragment manager adds the returned view to
        // the container itself.
        dataBinding = DataBindingUtil.inflate(inflater, contentLayoutId, container, false)
        // Lets LiveData bound in the layout update the views while they exist.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }
}
