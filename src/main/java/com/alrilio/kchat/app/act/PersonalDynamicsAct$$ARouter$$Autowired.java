/*
 * Copies the viewUserId, type and nickName string extras from the launching intent into
 * PersonalDynamicsAct's public fields; any extra that is absent leaves its field null. The
 * activity reads them only after initView calls ARouter's inject.
 */
package com.alrilio.kchat.app.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PersonalDynamicsAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PersonalDynamicsAct substitute = (PersonalDynamicsAct)target;
    substitute.viewUserId = substitute.getIntent().getStringExtra("viewUserId");
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.nickName = substitute.getIntent().getStringExtra("nickName");
  }
}
