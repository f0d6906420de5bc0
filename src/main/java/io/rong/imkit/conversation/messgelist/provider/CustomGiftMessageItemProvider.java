/*
 * Draws gift messages in the chat list without a bubble, showing "name x number" beside a gift
 * image that Glide loads. Both values are read from the JSON extra that the sender attached. Gift
 * messages flagged as self-destructing are turned down by isMessageViewType, so this provider
 * never draws them. It also builds the short summary text from the message content.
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

import io.rong.imkit.CustomGiftTextMessage;
import io.rong.imkit.R;
import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import org.json.JSONObject;

public class CustomGiftMessageItemProvider extends BaseMessageItemProvider<CustomGiftTextMessage> {

    public CustomGiftMessageItemProvider() {
        mConfig.showContentBubble = false;//将气泡效果关闭
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        //找到自定义消息的item
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hello_text_message_item, parent, false);
        // The item reuses the hello layout, which supplies both rc_text and hello_image.
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder contentViewHolder, ViewHolder parentViewHolder, CustomGiftTextMessage messageContent, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        //对自定义消息中的视图进行编辑，赋值

        TextView tvName = contentViewHolder.getView(R.id.rc_text);
        ImageView imageView = contentViewHolder.getView(R.id.hello_image);
        // The extra is the JSON written when the gift was sent. A missing key or a non-JSON extra
        // throws, and the catch below empties both views.
        String remark = uiMessage.getContent().getExtra();//用于扩展信息
        try {
            JSONObject jsonObject = new JSONObject(remark);
            String name = jsonObject.getString("name");
            // The sender stored number as a JSON integer, and getString returns it as text. For
            // example, name "Rose" with number 3 becomes "Rosex3".
            String number = jsonObject.getString("number");
            String giftUrl = jsonObject.getString("giftUrl");
            // If any of the three values is empty, neither view is changed by this bind.
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(number) && !TextUtils.isEmpty(giftUrl)) {
                String format = String.format("%sx%s", name, number);
                tvName.setText(format);
                Glide.with(contentViewHolder.getContext()).load(giftUrl).into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
            tvName.setText("");
            // clear cancels any pending Glide load for the view and empties it.
            Glide.with(contentViewHolder.getContext()).clear(imageView);
        }

    }

    /**
     * Taps are not handled here; returning false leaves them to the caller.
     */
    @Override
    protected boolean onItemClick(ViewHolder viewHolder, CustomGiftTextMessage customTextMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        //点击事件
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Self-destructing gift messages return false here.
        return messageContent instanceof CustomGiftTextMessage && !messageContent.isDestruct();
    }

    @Override
    public Spannable getSummarySpannable(Context context, CustomGiftTextMessage message) {
        //获取自定义消息会话列表以及通知栏展示内容
        if (message != null && !TextUtils.isEmpty(message.getContent())) {
            // Newlines are removed and the text is cut to its first 100 characters. For example, a
            // 150-character content keeps characters 0 to 99. The result is then passed through
            // AndroidEmoji.ensure.
            String content = message.getContent().replace("\n", "");
            if (content.length() > 100) {
                content = content.substring(0, 100);
            }
            return new SpannableString(AndroidEmoji.ensure(content));
        } else {
            // A null message or empty content gives an empty summary.
            return new SpannableString("");
        }
    }
}
