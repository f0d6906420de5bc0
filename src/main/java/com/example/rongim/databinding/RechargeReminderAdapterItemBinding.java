/*
 * Resolves the content text, image and time text of a recharge reminder list row once and exposes
 * them as final fields alongside the LinearLayout root. Inflation goes through inflate, which
 * always ends in bind; bind also serves roots inflated elsewhere. The lookups run in a fixed
 * order, content, image, then time, and the first one that returns null aborts construction with
 * an exception naming its id, so no binding is ever built with a missing view.
 */
package com.example.rongim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.rongim.R;

/**
 * 查找布局：R.layout.recharge_reminder_adapter_item
 */
public final class RechargeReminderAdapterItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView time;

    private RechargeReminderAdapterItemBinding(@NonNull LinearLayout rootView,
                                               @NonNull TextView content, @NonNull ImageView image, @NonNull TextView time) {
        this.rootView = rootView;
        this.content = content;
        this.image = image;
        this.time = time;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RechargeReminderAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout parameters from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RechargeReminderAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching keeps layout parameters while leaving
        // the attach step to the code below; attachToParent true with a null parent would fail at
        // addView.
        View root = inflater.inflate(R.layout.recharge_reminder_adapter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RechargeReminderAdapterItemBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report that view's id.
        int id;
        missingId:
        {
            id = R.id.content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            // All three views were found; the cast still requires a LinearLayout root and throws
            // ClassCastException for any other root type.
            return new RechargeReminderAdapterItemBinding((LinearLayout) rootView, content, image,
                    time);
        }
        // Example: with content and image present but time absent, id holds R.id.time and the
        // message ends with that id's full name in package:id/time form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
