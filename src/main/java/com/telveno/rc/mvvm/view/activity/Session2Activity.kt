package com.telveno.rc.mvvm.view.activity

import androidx.viewbinding.ViewBinding
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean
import com.telveno.rc.app.call.CallManager
import com.telveno.rc.databinding.ActivitySession2Binding

/**
 * The call screen, which CallManager opens for an outgoing and an incoming call and which closes
 * when the call ends.
 */
class Session2Activity : BaseActivity(), CallManager.Listener {
    override fun inflateBinding(): ViewBinding = ActivitySession2Binding.inflate(layoutInflater)

    override fun init() {
        setImmersive(false)
        CallManager.instance().addListener(this)
    }

    override fun onCallEnded(bean: Bean<*>) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        CallManager.instance().removeListener(this)
    }
}
