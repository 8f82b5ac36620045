/*
 * Open, empty base for view models that need the Application and can observe a lifecycle.
 */
package com.bridato.mvvm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver

open class BaseAndroidViewModel(application: Application) : AndroidViewModel(application), LifecycleObserver
