/*
 * Copies the "showIntegral" float extra of the launching intent into an ExchangeRecordAct when
 * ARouter injects it.
 */
package com.alrilio.mine.wallet.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExchangeRecordAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExchangeRecordAct substitute = (ExchangeRecordAct)target;
    // When the extra is absent, the field keeps its current value.
    substitute.showIntegral = substitute.getIntent().getFloatExtra("showIntegral", substitute.showIntegral);
  }
}
