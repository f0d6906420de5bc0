/*
 * Completes ARouter injection for GiftDialog: inject fetches the SerializationService, casts the
 * target to GiftDialog and fills its public mGiftProvider from the "/kit/post_gift_provider"
 * route.
 */
package com.alrilio.video.view.widget;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alrilio.common.provider.PostGiftProvider;

public class GiftDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GiftDialog substitute = (GiftDialog)target;
    // The navigation result is cast, so the route must resolve to a PostGiftProvider; a null
    // result leaves the field null, which GiftDialog checks before posting the gift message.
    substitute.mGiftProvider = (PostGiftProvider) ARouter.getInstance().build("/kit/post_gift_provider").navigation();
  }
}
