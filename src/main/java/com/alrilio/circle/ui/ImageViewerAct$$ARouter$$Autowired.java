/*
 * Fills ImageViewerAct's fields from its launch intent. urlList comes from the serializable extra
 * "urlList", and position comes from the int extra "position", keeping the field's current value
 * when that extra is absent. It also looks up ARouter's SerializationService.
 */
package com.alrilio.circle.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class ImageViewerAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ImageViewerAct substitute = (ImageViewerAct)target;
    substitute.urlList = (ArrayList<java.lang.String>) substitute.getIntent().getSerializableExtra("urlList");
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
