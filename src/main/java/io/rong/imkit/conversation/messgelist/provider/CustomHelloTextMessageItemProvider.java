/*
 * Draws hello messages in the chat list without a bubble, using the same layout as gift items. The
 * extra is parsed with Gson into GiftRongBean, and its gift image and name fill the item. The
 * count shown is always 1. Self-destructing hello messages are turned down by isMessageViewType.
 * The summary text is built from the message content in the same way as for gifts.
 */
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.alrilio.common.bean.GiftRongBean;

import io.rong.imkit.CustomHelloTextMessage;
import io.rong.imkit.R;
import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class CustomHelloTextMessageItemProvider extends BaseMessageItemProvider<CustomHelloTextMessage> {

    public CustomHelloTextMessageItemProvider() {
        mConfig.showContentBubble = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hello_text_message_item, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder contentViewHolder, ViewHolder parentViewHolder, CustomHelloTextMessage messageContent, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        //对自定义消息中的视图进行编辑，赋值
        TextView tvName = contentViewHolder.getView(R.id.rc_text);
        ImageView imageView = contentViewHolder.getView(R.id.hello_image);
        try {
            // The extra is parsed into GiftRongBean. A null extra makes fromJson return null, and
            // a missing gift object makes the next line throw. Both cases are swallowed, and the
            // views are cleared.
            GiftRongBean giftRongBean = new Gson().fromJson(uiMessage.getContent().getExtra(), GiftRongBean.class);
            // Only gift.url and gift.name are read from the bean.
            String url = giftRongBean.gift.url;
            String name = giftRongBean.gift.name;
            // An empty URL clears the image, so the view does not keep a picture from an earlier
            // bind.
            if(!TextUtils.isEmpty(url)){
                Glide.with(contentViewHolder.getContext()).load(url).into(imageView);
            } else {
                Glide.with(contentViewHolder.getContext()).clear(imageView);
            }
            // The count is fixed at 1. For example, "Rose" gives "Rosex1", and a null name gives
            // "nullx1".
            String format = String.format("%sx1", name);
            tvName.setText(format);
        } catch (Exception e) {
            Glide.with(contentViewHolder.getContext()).clear(imageView);
            tvName.setText("");
        }
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Self-destructing hello messages return false here.
        return messageContent instanceof CustomHelloTextMessage && !messageContent.isDestruct();
    }

    @Override
    public Spannable getSummarySpannable(Context context, CustomHelloTextMessage message) {
        //获取自定义消息会话列表以及通知栏展示内容
        if (message != null && !TextUtils.isEmpty(message.getContent())) {
            // Newlines are removed and the text is capped at 100 characters before emoji handling.
            // A null message or empty content gives an empty summary.
            String content = message.getContent().replace("\n", "");
            if (content.length() > 100) {
                content = content.substring(0, 100);
            }
            return new SpannableString(AndroidEmoji.ensure(content));
        } else {
            return new SpannableString("");
        }
    }

    /**
     * Taps are not handled; returning false leaves them to the caller.
     */
    @Override
    protected boolean onItemClick(ViewHolder viewHolder, CustomHelloTextMessage customTextMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        //点击事件
        return false;
    }
}
