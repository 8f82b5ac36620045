/*
 * Fills EditAddressActivity's addressItem from the "attentionAddress" extra of its launching
 * intent when ARouter injects the activity.
 */
package com.galtebex.location.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.galtebex.location.data.AddressItem

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `EditAddressActivity$$ARouter$$Autowired` : ISyringe  {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

    // The cast throws if target is any other type.
    target as EditAddressActivity
    // A missing extra gives null. An extra of another serializable type fails on the cast.
    target.addressItem = target.intent.getSerializableExtra("attentionAddress") as AddressItem?
  }
}
