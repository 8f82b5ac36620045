/*
 * Supplies only the title for the feedback screen and holds no other state.
 */
package com.galtebex.location.model.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bridato.mvvm.BaseViewModel

class FeedbackModel : BaseViewModel() {

    override var titleName:LiveData<String> =  MutableLiveData<String>("问题反馈")
}
