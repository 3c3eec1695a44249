package com.melvitix.tools.base

import androidx.lifecycle.MutableLiveData

class BaseLiveData<T> : MutableLiveData<T>()
