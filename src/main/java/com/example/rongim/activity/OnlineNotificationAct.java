package com.example.rongim.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.rongim.R;
import com.example.rongim.adapter.OnlineActAdapter;
import com.example.rongim.bean.OnlineNotificationActBean;
import com.example.rongim.databinding.ActivityOnlineNotificationBinding;
import com.alrilio.common.base.NoPresenterBaseActivity;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Shows "TX:Online" messages from one fixed private conversation, one row per message that has a
 * non-empty extra.
 */
@Route(path = "/rongIM/online_notification_act")
public class OnlineNotificationAct extends NoPresenterBaseActivity<ActivityOnlineNotificationBinding> {
    private OnlineActAdapter actAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_notification;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        actAdapter = new OnlineActAdapter();
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.setAdapter(actAdapter);
        actAdapter.setEmptyView(R.layout.empty_data);
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.back.setOnClickListener(v -> {
            finish();
        });
        // Tapping a row opens a private chat with the id from that row's extra. A row with an
        // empty id does nothing.
        actAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<?> data = adapter.getData();
            OnlineNotificationActBean bean = (OnlineNotificationActBean) data.get(position);
            String targetId = bean.getTargetId();
            if (!TextUtils.isEmpty(targetId)) {
                RouteUtils.routeToConversationActivity(this, Conversation.ConversationType.PRIVATE, targetId);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // An oldest-message id of -1 starts from the newest message. At most 20 messages are
        // fetched, and no further pages are requested.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "10000001", "TX:Online", -1, 20, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                // The extra must hold "id", "name", "portrait" and "createTime", since getString
                // throws on any missing key. The try encloses each message, so one failing
                // message is skipped and the rest of the batch is still shown.
                List<OnlineNotificationActBean> actBeans = new ArrayList<>();
                for (int i = 0; i < messages.size(); i++) {
                    try {
                        MessageContent content = messages.get(i).getContent();
                        String extra = content.getExtra();
                        if (!TextUtils.isEmpty(extra)) {
                            OnlineNotificationActBean bean = new OnlineNotificationActBean();
                            JSONObject jsonObject = new JSONObject(extra);
                            String id = jsonObject.getString("id");
                            String name = jsonObject.getString("name");
                            String portrait = jsonObject.getString("portrait");
                            String createTime = jsonObject.getString("createTime");
                            // The "name" value is what the row shows as its content.
                            bean.setContent(name);
                            bean.setPortraitUri(portrait);
                            bean.setTargetId(id);
                            bean.setCreateTime(createTime);
                            actBeans.add(bean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                actAdapter.setList(actBeans);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        });
    }
}
