/*
 * Fills LoveMeActivity's speedDialogProvider field from the ARouter route
 * "/app/SpeedDialogProvider" when inject is called with that activity. It also looks up ARouter's
 * SerializationService.
 */
package com.example.rongim.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alrilio.common.provider.SpeedDialogProvider;

public class LoveMeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoveMeActivity substitute = (LoveMeActivity)target;
    substitute.speedDialogProvider = (SpeedDialogProvider) ARouter.getInstance().build("/app/SpeedDialogProvider").navigation();
  }
}
