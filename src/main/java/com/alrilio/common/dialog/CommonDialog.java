/*
 * Builds a bottom-aligned dialog from an inflated layout. Builder gathers the layout, the width
 * and height mode, cancelability and click listeners by view id. create() turns them into a
 * dialog. Views are looked up by id inside that layout and cached in a SparseArray. show() applies
 * the transparent background, bottom gravity and chosen size each time the dialog is shown.
 * setContentView must be called on the Builder before create(), because the dialog needs the
 * inflated view.
 */
package com.alrilio.common.dialog;

import android.content.Context;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

/**
 * A dialog over one layout: built through Builder.with(context), with click listeners and texts set
 * by view id.
 */
public class CommonDialog extends AppCompatDialog {

    private final View contentView;
    /**
     * Caches views by id so repeated setters skip findViewById.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private boolean fullWidth, fullHeight;

    private CommonDialog(Context context, View contentView) {
        super(context);
        this.contentView = contentView;
        // The title feature is removed before setContentView, because window features can't be
        // requested once content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(contentView);
    }

    @Override
    public void show() {
        // Window attributes are applied after super.show(). fullWidth and fullHeight pick
        // MATCH_PARENT, and otherwise the size is WRAP_CONTENT.
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = fullWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = fullHeight ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // A null cached entry triggers a new lookup. An id missing from the layout gives null each
        // time, and the setters skip it.
        if (view == null) {
            view = contentView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public void setOnclickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        if (view != null) view.setOnClickListener(listener);
    }

    public void setText(int viewId, CharSequence text) {
        // The cast fails if the id names a view that isn't a TextView.
        TextView view = getView(viewId);
        if (view != null) view.setText(text);
    }

    public void setVisible(int viewId, int visibility) {
        View view = getView(viewId);
        if (view != null) view.setVisibility(visibility);
    }

    public static class Builder {
        private final Context context;
        private View contentView;
        private boolean fullWidth, fullHeight, cancelable = true;
        private final SparseArray<View.OnClickListener> listeners = new SparseArray<>();

        private Builder(Context context) {
            this.context = context;
        }

        public static Builder with(@NonNull Context context) {
            return new Builder(context);
        }

        public Builder setContentView(int layoutId) {
            // Has no parent, so the layout's root loses its own layout params and the window size
            // rules in show() decide the size.
            contentView = LayoutInflater.from(context).inflate(layoutId, null);
            return this;
        }

        public Builder fullWidth() {
            fullWidth = true;
            return this;
        }

        public Builder fullHeight() {
            fullHeight = true;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnClickListener(int viewId, View.OnClickListener listener) {
            listeners.put(viewId, listener);
            return this;
        }

        /**
         * Listeners are attached after construction through the view lookup, so an id that isn't
         * in the layout is skipped.
         */
        public CommonDialog create() {
            CommonDialog dialog = new CommonDialog(context, contentView);
            dialog.fullWidth = fullWidth;
            dialog.fullHeight = fullHeight;
            dialog.setCancelable(cancelable);
            for (int i = 0; i < listeners.size(); i++) {
                dialog.setOnclickListener(listeners.keyAt(i), listeners.valueAt(i));
            }
            return dialog;
        }

        /**
         * Creates a new dialog on every call, with the current Builder settings.
         */
        public CommonDialog show() {
            CommonDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
