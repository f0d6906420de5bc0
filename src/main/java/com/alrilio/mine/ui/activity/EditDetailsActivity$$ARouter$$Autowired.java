/*
 * Copies the "name" and "type" string extras from the launching Intent into an
 * EditDetailsActivity's fields when ARouter injects it.
 */
package com.alrilio.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an EditDetailsActivity, or the cast throws.
    EditDetailsActivity substitute = (EditDetailsActivity)target;
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
