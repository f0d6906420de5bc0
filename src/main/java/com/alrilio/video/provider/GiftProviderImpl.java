package com.alrilio.video.provider;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alrilio.common.provider.GiftProvider;
import com.alrilio.video.view.widget.GiftDialog;

/**
 * Gives other parts the gift panel for a user, at the path they build it from.
 */
@Route(path = "/video/GiftDialog")
public class GiftProviderImpl implements GiftProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public DialogFragment getGiftProvider(String targetId) {
        GiftDialog giftDialog = new GiftDialog();
        Bundle bundle = new Bundle();
        bundle.putString("giftReceiveId", targetId);
        giftDialog.setArguments(bundle);
        return giftDialog;
    }
}
