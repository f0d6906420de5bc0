package com.example.rongim.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.rongim.R;
import com.example.rongim.adapter.SystemNotificationListAdapter;
import com.example.rongim.bean.SystemBean;
import com.example.rongim.bean.SystemMultiItemEntity;
import com.example.rongim.databinding.ActivitySystemNotificationListBinding;
import com.google.gson.Gson;
import com.alrilio.common.base.NoPresenterBaseActivity;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists "TX:System" messages. Each row takes its item type from the type field inside the
 * message's extra JSON.
 */
@Route(path = "/rongIM/system_notification_list_act")
public class SystemNotificationListAct extends NoPresenterBaseActivity<ActivitySystemNotificationListBinding> {
    private SystemNotificationListAdapter systemNotificationListAdapter;
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_notification_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        RecyclerView recyclerview = mBinding.recyclerview;
        systemNotificationListAdapter = new SystemNotificationListAdapter();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(systemNotificationListAdapter);
        systemNotificationListAdapter.setEmptyView(R.layout.empty_data);
    }

    @Override
    public void initData() {
        super.initData();
        // -1 starts from the newest message. Up to 20 "TX:System" messages are loaded once, with
        // no paging.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "10000000", "TX:System", -1, 20,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        // A message whose extra fails to parse, or that has no systemMessage, is
                        // skipped and the rest of the batch still reaches setList.
                        try {
                            List<SystemMultiItemEntity> entities = new ArrayList<>();
                            for (int i = 0; i < messages.size(); i++) {
                                MessageContent content = messages.get(i).getContent();
                                String extra = content.getExtra();
                                if (!TextUtils.isEmpty(extra)) {
                                    // The extra is parsed with Gson into SystemBean. Messages with
                                    // an empty extra produce no row.
                                    Gson gson = new Gson();
                                    SystemBean systemBean;
                                    try {
                                        systemBean = gson.fromJson(extra, SystemBean.class);
                                    } catch (Exception parseError) {
                                        continue;
                                    }
                                    if (systemBean == null || systemBean.systemMessage == null) {
                                        continue;
                                    }
                                    int type = systemBean.systemMessage.type;//消息类型
                                    Object imgUrl = systemBean.systemMessage.imgUrl;
                                    Object link = systemBean.systemMessage.link;
                                    String content1 = systemBean.systemMessage.content;
                                    SystemMultiItemEntity multiItemEntity = new SystemMultiItemEntity();
                                    multiItemEntity.setContent(content1);
                                    // The message's own type value becomes the row's item type.
                                    multiItemEntity.setItemType(type);

                                    // link and imgUrl are read as Object and turned into text with
                                    // String.valueOf. A null value leaves the url unset.
                                    if (link != null) {
                                        String url = String.valueOf(link);
                                        multiItemEntity.setUrl(url);
                                    }
                                    if (imgUrl != null) {
                                        String url = String.valueOf(imgUrl);
                                        multiItemEntity.setUrl(url);
                                    }
                                    entities.add(multiItemEntity);
                                }
                            }
                            systemNotificationListAdapter.setList(entities);
                        } catch (Exception e) {

                        }

                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {

                    }


                });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.back.setOnClickListener(v -> {
            finish();
        });
        systemNotificationListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            }
        });
    }
}
