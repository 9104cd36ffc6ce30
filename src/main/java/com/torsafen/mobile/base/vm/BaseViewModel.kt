/*
 * Base ViewModel carrying a LiveData of toast messages for observers to show.
 */
package com.torsafen.mobile.base.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {
    val toastData: MutableLiveData<String> = MutableLiveData<String>()
}
