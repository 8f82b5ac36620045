package com.galtebex.location.model.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bridato.mvvm.BaseViewModel

class FeedbackModel : BaseViewModel() {

    private var titleName:LiveData<String> =  MutableLiveData<String>("问题反馈")

    override fun getTitleName(): LiveData<String> = titleName

    /**
     * Swaps the LiveData itself, so observers of the previous instance keep the old title.
     */
    fun setTitleName(title: LiveData<String>) {
        this.titleName = title
    }
}
