/*
 * Fills TrackActivity's route argument: inject copies the "userMobile" intent extra into its
 * mobile field, leaving it null when the extra is missing.
 */
package com.galtebex.location.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TrackActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws if target is not a TrackActivity.
        val targetActivity = target as TrackActivity
        targetActivity.mobile = targetActivity.intent.getStringExtra("userMobile")
    }
}
