/*
 * Holds a replaceable title that starts as a loading placeholder.
 */
package com.galtebex.location.model.activity

import androidx.lifecycle.MutableLiveData
import com.bridato.mvvm.BaseViewModel

class WebViewModel : BaseViewModel() {

    override val titleName: MutableLiveData<String> =  MutableLiveData("加载中")
}
