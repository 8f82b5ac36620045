/*
 * Fills AddAddressActivity's userAttentionId from its launch intent when ARouter injects into the
 * activity.
 */
package com.galtebex.location.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AddAddressActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if the target is not an AddAddressActivity. The field's current value serves
    // as the default, so a missing extra leaves it unchanged.
    val targetActivity = target as AddAddressActivity
    targetActivity.userAttentionId = targetActivity.intent.getIntExtra("userAttentionId", targetActivity.userAttentionId)
  }
}
