// Stand-in for RongCloud IMKit/IMLib (native SDK, not served): the conversation list, built in code (no resources); refreshes when messages or conversations change.
package io.rong.imkit.conversationlist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.IMCenter;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class ConversationListFragment extends Fragment {
    private final Adapter adapter = new Adapter();
    private final Runnable refresher = this::refresh;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        IMCenter.getInstance().addOnDataChangedListener(refresher);
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        IMCenter.getInstance().removeOnDataChangedListener(refresher);
        super.onDestroyView();
    }

    private void refresh() {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                if (getView() == null) return;
                adapter.items = new ArrayList<>(conversations);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
    }

    private static class Holder extends RecyclerView.ViewHolder {
        final ImageView portrait;
        final TextView title;
        final TextView summary;
        final TextView unread;

        Holder(View root, ImageView portrait, TextView title, TextView summary, TextView unread) {
            super(root);
            this.portrait = portrait;
            this.title = title;
            this.summary = summary;
            this.unread = unread;
        }
    }

    private static class Adapter extends RecyclerView.Adapter<Holder> {
        List<Conversation> items = new ArrayList<>();

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            float density = context.getResources().getDisplayMetrics().density;
            int pad = Math.round(12 * density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.HORIZONTAL);
            root.setGravity(Gravity.CENTER_VERTICAL);
            root.setPadding(pad, pad, pad, pad);
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView portrait = new ImageView(context);
            portrait.setScaleType(ImageView.ScaleType.CENTER_CROP);
            portrait.setBackgroundColor(Color.LTGRAY);
            int size = Math.round(48 * density);
            root.addView(portrait, new LinearLayout.LayoutParams(size, size));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(pad, 0, pad, 0);
            TextView title = new TextView(context);
            title.setTextSize(16);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setSingleLine(true);
            TextView summary = new TextView(context);
            summary.setTextSize(14);
            summary.setTextColor(Color.GRAY);
            summary.setSingleLine(true);
            summary.setEllipsize(TextUtils.TruncateAt.END);
            texts.addView(title);
            texts.addView(summary);
            root.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView unread = new TextView(context);
            unread.setTextColor(Color.WHITE);
            unread.setTextSize(12);
            unread.setGravity(Gravity.CENTER);
            unread.setMinWidth(Math.round(20 * density));
            unread.setPadding(pad / 3, 0, pad / 3, 0);
            GradientDrawable badge = new GradientDrawable();
            badge.setColor(Color.RED);
            badge.setCornerRadius(10 * density);
            unread.setBackground(badge);
            root.addView(unread);
            return new Holder(root, portrait, title, summary, unread);
        }

        /**
         * Rows here show only the portrait, name, last-message summary and unread badge. The IMKit
         * list also shows the time of each conversation's latest message.
         */
        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            final Conversation c = items.get(position);
            final Context context = holder.itemView.getContext();
            UserInfo user = RongUserInfoManager.getInstance().getUserInfo(c.getTargetId());
            holder.title.setText(user != null && !TextUtils.isEmpty(user.getName()) ? user.getName() : c.getTargetId());
            holder.portrait.setImageDrawable(null);
            if (user != null && user.getPortraitUri() != null) {
                try {
                    Glide.with(holder.portrait).load(user.getPortraitUri()).into(holder.portrait);
                } catch (RuntimeException ignored) {
                    // no image
                }
            }
            holder.summary.setText(c.getLatestMessage() == null ? ""
                    : RongConfigCenter.conversationConfig().getMessageSummary(context, c.getLatestMessage()));
            int count = c.getUnreadMessageCount();
            holder.unread.setText(count > 99 ? "99+" : String.valueOf(count));
            holder.unread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(v -> {
                ConversationListBehaviorListener l = RongConfigCenter.conversationConfig().getConversationListBehaviorListener();
                if (l == null || !l.onConversationClick(context, v, new BaseUiConversation(c))) {
                    RouteUtils.routeToConversationActivity(context, c.getConversationType(), c.getTargetId());
                }
            });
            holder.itemView.setOnLongClickListener(v -> {
                ConversationListBehaviorListener l = RongConfigCenter.conversationConfig().getConversationListBehaviorListener();
                return l != null && l.onConversationLongClick(context, v, new BaseUiConversation(c));
            });
            holder.portrait.setOnClickListener(v -> {
                ConversationListBehaviorListener l = RongConfigCenter.conversationConfig().getConversationListBehaviorListener();
                if (l == null || !l.onConversationPortraitClick(context, c.getConversationType(), c.getTargetId())) {
                    RouteUtils.routeToConversationActivity(context, c.getConversationType(), c.getTargetId());
                }
            });
            holder.portrait.setOnLongClickListener(v -> {
                ConversationListBehaviorListener l = RongConfigCenter.conversationConfig().getConversationListBehaviorListener();
                return l != null && l.onConversationPortraitLongClick(context, c.getConversationType(), c.getTargetId());
            });
        }

        @Override
        public int getItemCount() { return items.size(); }
    }
}
