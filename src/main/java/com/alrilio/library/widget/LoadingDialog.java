/*
 * Builds its view in code on each onCreateView, with no layout file: a vertical, centred column
 * holding the spinner and, when given, the text. onStart then clears the window's own background
 * so only the panel's colour shows.
 */
package com.alrilio.library.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * The loading dialog LoadingProgressWidget shows: a spinner and the optional "descMsg" text.
 */
public class LoadingDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(48, 48, 48, 48);
        layout.addView(new ProgressBar(requireContext()));
        // With no arguments bundle or an empty "descMsg", only the spinner is added.
        String desc = getArguments() == null ? null : getArguments().getString("descMsg");
        if (!TextUtils.isEmpty(desc)) {
            TextView text = new TextView(requireContext());
            text.setText(desc);
            text.setTextColor(Color.WHITE);
            layout.addView(text);
        }
        // An alpha of 0xCC is about 80% opaque black, so the white text stays readable.
        layout.setBackgroundColor(0xCC000000);
        return layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its window exist by onStart; the default window background is swapped for
        // a transparent one.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
