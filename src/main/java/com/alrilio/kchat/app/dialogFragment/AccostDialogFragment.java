/*
 * Shows a centered dialog of up to six recommended users, taken from the activity-scoped
 * FateViewModel's commendAccostBeanList, each with an avatar, nickname, age badge and checkbox. On
 * open, every bean's selection flag is cleared and each list index is drawn into its fixed slot.
 * The checkboxes then write their state straight back into those same beans. Confirming collects
 * the user IDs of the selected beans and passes them to fateViewModel.helloList before dismissing,
 * while the close icon dismisses without sending. Because the beans live in the view model, the
 * selection flags are visible to anything else reading that list in the same activity.
 */
package com.alrilio.kchat.app.dialogFragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.alrilio.kchat.R;
import com.alrilio.kchat.app.bean.CommendAccostBean;
import com.alrilio.kchat.app.viewmodel.FateViewModel;
import com.alrilio.pub_mod.UserHelper;

import java.util.ArrayList;
import java.util.List;

public class AccostDialogFragment extends DialogFragment {

    /**
     * The arguments bundle stays empty because the dialog reads all its data from the view model
     * in onViewCreated, so nothing has to be passed in.
     */
    public static AccostDialogFragment newInstance() {
        Bundle args = new Bundle();

        AccostDialogFragment fragment = new AccostDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.accost_dialog_fragment_item, container, false);
        // DialogFragment has already built its Dialog before onCreateView runs, so the window can
        // be styled here before the view is returned. The transparent background lets the layout's
        // own shape show. The 40 px side padding on the decor view, combined with MATCH_PARENT
        // width, leaves a margin on each side of the screen.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        dialogWindow.getDecorView().setPadding(40, 0, 40, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The provider is scoped to the activity, not the fragment, so this returns the same
        // instance, and the same list, that other components of that activity see.
        FateViewModel fateViewModel = new ViewModelProvider(this.requireActivity()).get(FateViewModel.class);

        ShapeableImageView iv = view.findViewById(R.id.image_accost_one);
        ShapeableImageView iv2 = view.findViewById(R.id.image_accost_two);
        ShapeableImageView iv3 = view.findViewById(R.id.image_accost_three);
        ShapeableImageView iv4 = view.findViewById(R.id.image_accost_four);
        ShapeableImageView iv5 = view.findViewById(R.id.image_accost_fine);
        ShapeableImageView iv6 = view.findViewById(R.id.image_accost_six);

        TextView nickNameTv = view.findViewById(R.id.accost_name_tv);
        TextView nickNameTwoTv = view.findViewById(R.id.accost_name_two_tv);
        TextView nickNameThreeTv = view.findViewById(R.id.accost_name_three_tv);
        TextView nickNameFourTv = view.findViewById(R.id.accost_name_four_tv);
        TextView nickNameFineTv = view.findViewById(R.id.accost_name_fine_tv);
        TextView nickNameSixTv = view.findViewById(R.id.accost_name_six_tv);

        TextView ageTv = view.findViewById(R.id.accost_age_tv);
        TextView ageTwoTv = view.findViewById(R.id.accost_age_two_tv);
        TextView ageThreeTv = view.findViewById(R.id.accost_age_three_tv);
        TextView ageFourTv = view.findViewById(R.id.accost_age_four_tv);
        TextView ageFineTv = view.findViewById(R.id.accost_age_fine_tv);
        TextView ageSixTv = view.findViewById(R.id.accost_age_six_tv);

        CheckBox cb = view.findViewById(R.id.accost_checkbox_one);
        CheckBox cb2 = view.findViewById(R.id.accost_checkbox_two);
        CheckBox cb3 = view.findViewById(R.id.accost_checkbox_three);
        CheckBox cb4 = view.findViewById(R.id.accost_checkbox_four);
        CheckBox cb5 = view.findViewById(R.id.accost_checkbox_fine);
        CheckBox cb6 = view.findViewById(R.id.accost_checkbox_six);

        ImageView close = view.findViewById(R.id.close);
        TextView tv = view.findViewById(R.id.tv_ok);

        // The sex value is read once here and only decides which of the two age-badge drawables
        // each slot gets.
        String sex = UserHelper.getInstance().getSex();

        // getValue() returns the list object the LiveData holds, so the setSelect calls below
        // change the beans the view model keeps. A null value leaves every slot showing its layout
        // defaults and makes every checkbox and the confirm send do nothing.
        List<CommendAccostBean> fragmentList = fateViewModel.commendAccostBeanList.getValue();
        if (null != fragmentList) {
            for (int i = 0; i < fragmentList.size(); i++) {
                // Clearing the flag first makes each opening start with nothing selected, even if
                // an earlier showing left beans marked. This matters because confirm reads
                // isSelect on every bean, including any past the sixth that have no checkbox.
                fragmentList.get(i).setSelect(false);
                // The index picks the slot: 0 to 4 map to slots one to five, and the final else
                // takes index 5 and every index after it.
                if (i == 0) {
                    // Glide is bound to the fragment's view, so the load follows the view's
                    // lifecycle, and the placeholder shows until the avatar is loaded.
                    Glide.with(requireView()).load(fragmentList.get(i).getAvatar())
                            .placeholder(R.mipmap.test_nan)
                            .into(iv);
                    nickNameTv.setText(fragmentList.get(i).getNickName());
                    ageTv.setText(String.format("%d", fragmentList.get(i).getAge()));
                    // With a sex value of "1" the badge gets color_fffb275a_shape. Any other
                    // value, null included, gets the gradient drawable.
                    if ("1".equals(sex)) {
                        ageTv.setBackground(getResources().getDrawable(R.drawable.color_fffb275a_shape));
                    } else {
                        ageTv.setBackground(getResources().getDrawable(R.drawable.ff5e89f5_ff49a5fe_gradient));
                    }
                } else if (i == 1) {
                    Glide.with(requireView()).load(fragmentList.get(i).getAvatar())
                            .placeholder(R.mipmap.test_nan)
                            .into(iv2);
                    nickNameTwoTv.setText(fragmentList.get(i).getNickName());
                    ageTwoTv.setText(String.format("%d", fragmentList.get(i).getAge()));
                    if ("1".equals(sex)) {
                        ageTwoTv.setBackground(getResources().getDrawable(R.drawable.color_fffb275a_shape));
                    } else {
                        ageTwoTv.setBackground(getResources().getDrawable(R.drawable.ff5e89f5_ff49a5fe_gradient));
                    }
                } else if (i == 2) {
                    Glide.with(requireView()).load(fragmentList.get(i).getAvatar())
                            .placeholder(R.mipmap.test_nan)
                            .into(iv3);
                    nickNameThreeTv.setText(fragmentList.get(i).getNickName());
                    ageThreeTv.setText(String.format("%d", fragmentList.get(i).getAge()));
                    if ("1".equals(sex)) {
                        ageThreeTv.setBackground(getResources().getDrawable(R.drawable.color_fffb275a_shape));
                    } else {
                        ageThreeTv.setBackground(getResources().getDrawable(R.drawable.ff5e89f5_ff49a5fe_gradient));
                    }
                } else if (i == 3) {
                    Glide.with(requireView()).load(fragmentList.get(i).getAvatar())
                            .placeholder(R.mipmap.test_nan)
                            .into(iv4);
                    nickNameFourTv.setText(fragmentList.get(i).getNickName());
                    ageFourTv.setText(String.format("%d", fragmentList.get(i).getAge()));
                    if ("1".equals(sex)) {
                        ageFourTv.setBackground(getResources().getDrawable(R.drawable.color_fffb275a_shape));
                    } else {
                        ageFourTv.setBackground(getResources().getDrawable(R.drawable.ff5e89f5_ff49a5fe_gradient));
                    }
                } else if (i == 4) {
                    Glide.with(requireView()).load(fragmentList.get(i).getAvatar())
                            .placeholder(R.mipmap.test_nan)
                            .into(iv5);
                    nickNameFineTv.setText(fragmentList.get(i).getNickName());
                    ageFineTv.setText(String.format("%d", fragmentList.get(i).getAge()));
                    if ("1".equals(sex)) {
                        ageFineTv.setBackground(getResources().getDrawable(R.drawable.color_fffb275a_shape));
                    } else {
                        ageFineTv.setBackground(getResources().getDrawable(R.drawable.ff5e89f5_ff49a5fe_gradient));
                    }
                } else {
                    // The binding matches the slots above, aimed at the sixth set of views.
                    Glide.with(requireView()).load(fragmentList.get(i).getAvatar())
                            .placeholder(R.mipmap.test_nan)
                            .into(iv6);
                    nickNameSixTv.setText(fragmentList.get(i).getNickName());
                    ageSixTv.setText(String.format("%d", fragmentList.get(i).getAge()));
                    if ("1".equals(sex)) {
                        ageSixTv.setBackground(getResources().getDrawable(R.drawable.color_fffb275a_shape));
                    } else {
                        ageSixTv.setBackground(getResources().getDrawable(R.drawable.ff5e89f5_ff49a5fe_gradient));
                    }
                }
            }
        }


        // Each checkbox only touches its slot when the list actually has an entry there
        cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // fragmentList is the value read when the view was created. If the LiveData later
            // holds a different list, these handlers still change the old one.
            if (null != fragmentList && fragmentList.size() > 0) {
                fragmentList.get(0).setSelect(isChecked);
            }
        });

        cb2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (null != fragmentList && fragmentList.size() > 1) {
                fragmentList.get(1).setSelect(isChecked);
            }
        });

        cb3.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (null != fragmentList && fragmentList.size() > 2) {
                fragmentList.get(2).setSelect(isChecked);
            }
        });

        cb4.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (null != fragmentList && fragmentList.size() > 3) {
                fragmentList.get(3).setSelect(isChecked);
            }
        });

        cb5.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (null != fragmentList && fragmentList.size() > 4) {
                fragmentList.get(4).setSelect(isChecked);
            }
        });

        cb6.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (null != fragmentList && fragmentList.size() > 5) {
                fragmentList.get(5).setSelect(isChecked);
            }
        });

        // The loop runs over every bean, not just six, and keeps getUserId of those whose flag is
        // set, in list order. For example, checking boxes two and five on a list of six sends the
        // IDs at indices 1 and 4. helloList is still called with an empty list when nothing was
        // checked.
        tv.setOnClickListener(v -> {
            ArrayList<String> list = new ArrayList<>();
            if (null != fragmentList) {
                for (int i = 0; i < fragmentList.size(); i++) {
                    if (fragmentList.get(i).isSelect()) {
                        list.add(fragmentList.get(i).getUserId());
                    }
                }
                // 1 and "0" are passed as fixed values, so only the ID list changes with the
                // user's choices.
                fateViewModel.helloList(1, list, "0");
            }
            // Dismiss runs whether or not the list was null, so confirm always closes the dialog.
            dismiss();
        });

        // Closing sends nothing, but any flags set by the checkboxes stay on the shared beans
        // until the next opening clears them.
        close.setOnClickListener(v -> {
            dismiss();
        });
    }
}
