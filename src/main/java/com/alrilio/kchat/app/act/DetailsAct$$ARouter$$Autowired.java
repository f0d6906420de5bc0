/*
 * Fills DetailsAct's routed fields: the uid string from the launching intent, plus the video-call
 * and gift providers looked up by route path. The activity reads these fields only after initView
 * calls ARouter's inject.
 */
package com.alrilio.kchat.app.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alrilio.common.provider.GiftProvider;
import com.alrilio.common.provider.VideoAndVoiceProvider;

public class DetailsAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DetailsAct substitute = (DetailsAct)target;
    substitute.videoAndVoiceProvider = (VideoAndVoiceProvider) ARouter.getInstance().build("/video/VideoAndVoiceDialog").navigation();
    // uid stays null when the launching intent carries no "uid" extra.
    substitute.uid = substitute.getIntent().getStringExtra("uid");
    substitute.giftProvider = (GiftProvider) ARouter.getInstance().build("/video/GiftDialog").navigation();
  }
}
