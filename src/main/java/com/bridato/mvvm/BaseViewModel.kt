/*
 * Open base view model that gives screens a header title and a back action.
 */
package com.bridato.mvvm

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ActivityUtils

open class BaseViewModel : ViewModel(), LifecycleObserver{
    /**
     * Header title
     */
    open val titleName: LiveData<String> = MutableLiveData("")

    open fun onBackPress() {
        // Acts on whichever activity is on top, not on an activity bound to this view model.
        ActivityUtils.getTopActivity().onBackPressed()
    }
}
