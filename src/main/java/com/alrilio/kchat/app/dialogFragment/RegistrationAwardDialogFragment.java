/*
 * Shows a centered registration-award dialog that is full width and half the screen height.
 * Through an activity-scoped FateViewModel it tells the host that the award was seen. Tapping OK
 * posts true to registration and dismisses, and any dismissal posts true again.
 */
package com.alrilio.kchat.app.dialogFragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.alrilio.kchat.R;
import com.alrilio.kchat.app.viewmodel.FateViewModel;

public class RegistrationAwardDialogFragment extends DialogFragment {
    private FateViewModel fateViewModel;
    /**
     * The arguments bundle is empty. It is set only so the fragment can be recreated through its
     * no-argument constructor.
     */
    public static RegistrationAwardDialogFragment newInstance() {
        Bundle args = new Bundle();
        RegistrationAwardDialogFragment fragment = new RegistrationAwardDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.registration_award_dialog, container, false);
        Display display = requireActivity().getWindowManager().getDefaultDisplay();
        // Used below for the height. A 1920 px screen gives a 960 px tall dialog.
        int screenHeight = display.getHeight();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        // The 40 px side padding leaves a margin around the otherwise full-width window.
        window.getDecorView().setPadding(40,0,40,0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity=Gravity.CENTER;
        layoutParams.width=WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height=screenHeight / 2;
        window.setAttributes(layoutParams);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Activity scope shares this instance with the hosting activity, so the activity's
        // observers see what is posted here.
        fateViewModel=new ViewModelProvider(requireActivity()).get(FateViewModel.class);
        TextView tv_ok=view.findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(v -> {
            // postValue delivers on the main thread later. dismiss() then triggers onDismiss,
            // which posts the same value.
            fateViewModel.registration.postValue(true);
            dismiss();
        });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Also covers back presses and outside taps, so the award is signalled even when OK is
        // never tapped.
        fateViewModel.registration.postValue(true);
    }
}
