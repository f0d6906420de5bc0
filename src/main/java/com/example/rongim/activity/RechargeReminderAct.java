package com.example.rongim.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.rongim.R;
import com.example.rongim.adapter.RechargeReminderActAdapter;
import com.example.rongim.bean.OnlineNotificationActBean;
import com.example.rongim.databinding.ActivityRechargeReminderBinding;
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
 * Same screen shape as the online list, but for "TX:Recharge" messages from a different fixed
 * conversation. Rows reuse OnlineNotificationActBean.
 */
@Route(path = "/rongIM/recharge_reminder_act")
public class RechargeReminderAct extends NoPresenterBaseActivity<ActivityRechargeReminderBinding> {
    private RechargeReminderActAdapter actAdapter;
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_reminder;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        actAdapter = new RechargeReminderActAdapter();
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
        // Tapping a row opens a private chat with the row's id. An empty id is ignored.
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
        // -1 fetches from the newest message backwards, at most 20, in a single request.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "10000002", "TX:Recharge", -1, 20, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                List<OnlineNotificationActBean> actBeans = new ArrayList<>();
                try {
                    for (int i = 0; i < messages.size(); i++) {
                        MessageContent content = messages.get(i).getContent();
                        String extra = content.getExtra();
                        // The per-message try isolates each entry. A malformed extra or a missing
                        // key drops only that row, and the rest still reach setList.
                        try {
                            if (!TextUtils.isEmpty(extra)) {
                                // All four keys are required. getString throws when one is absent,
                                // and the row is then skipped.
                                JSONObject jsonObject = new JSONObject(extra);
                                String id = jsonObject.getString("id");
                                String name = jsonObject.getString("name");
                                String portrait = jsonObject.getString("portrait");
                                String createTime = jsonObject.getString("createTime");
                                OnlineNotificationActBean bean = new OnlineNotificationActBean();
                                bean.setContent(name);
                                bean.setPortraitUri(portrait);
                                bean.setTargetId(id);
                                bean.setCreateTime(createTime);
                                actBeans.add(bean);
                            }
                        } catch (Exception exception) {

                        }
                    }
                    actAdapter.setList(actBeans);
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        });
    }
}
