/*
 * Fills a ReportAct's reportUserId and dynamicId fields from the same-named string extras of its
 * launching intent; the target passed to inject must be a ReportAct, since it is cast without a
 * check.
 */
package com.alrilio.circle.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReportAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReportAct substitute = (ReportAct)target;
    substitute.reportUserId = substitute.getIntent().getStringExtra("reportUserId");
    substitute.dynamicId = substitute.getIntent().getStringExtra("dynamicId");
  }
}
