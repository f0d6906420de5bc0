/*
 * Edits either a nickname or a signature, chosen by the "type" extra. Save checks the trimmed
 * length, then returns the text to the caller as the "name" extra with RESULT_OK. Live counters
 * show the current length of both fields.
 */
package com.alrilio.mine.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alrilio.common.base.NoPresenterBaseActivity;
import com.alrilio.common.utils.TXToastUtils;
import com.alrilio.mine.R;
import com.alrilio.mine.databinding.ActivityEditDetailsBinding;

@Route(path = "/mine/edit_details_activity")
public class EditDetailsActivity extends NoPresenterBaseActivity<ActivityEditDetailsBinding> implements TextWatcher {
    /**
     * Values callers pass as the "type" extra; only NAME_TYPE is checked, and any other value
     * selects the signature editor.
     */
    public static String DECLARATION_TYPE = "declaration_type";
    public static String NAME_TYPE = "name_type";
    String name;
    String type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_details;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run before name and type are read below, since they are only filled from the Intent
        // here.
        ARouter.getInstance().inject(this);
        mBinding.toolbarNormal.setMainTitle(name);
        mBinding.toolbarNormal.setRightSaveClickListener(view -> {
            // Reuses the launching Intent, so the result carries the caller's original extras plus
            // "name".
            Intent intent = getIntent();
            if (type.equals(NAME_TYPE)) {
                intent.putExtra("name", mBinding.nameEt.getText().toString());
                if (TextUtils.isEmpty(mBinding.nameEt.getText().toString().trim())) {
                    TXToastUtils.showToast("昵称不能为空");
                    return;
                }
                // Length is measured after trimming, so "  abcdefg " counts 7 and is rejected,
                // while the stored extra keeps the untrimmed text.
                if (mBinding.nameEt.getText().toString().trim().length() > 6) {
                    TXToastUtils.showToast("昵称最长6位");
                    return;
                }
            } else {
                intent.putExtra("name", mBinding.declarationEt.getText().toString());
                // Unlike the nickname, an empty signature is accepted.
                if (mBinding.declarationEt.getText().toString().trim().length() > 30) {
                    TXToastUtils.showToast("个性签名最长30位");
                    return;
                }
            }
            setResult(RESULT_OK, intent);
            finish();
        });
        if (type.equals(NAME_TYPE)) {
            mBinding.nameGroup.setVisibility(View.VISIBLE);
            mBinding.declarationCroup.setVisibility(View.GONE);
        } else {
            mBinding.declarationCroup.setVisibility(View.VISIBLE);
            mBinding.nameGroup.setVisibility(View.GONE);
        }
        mBinding.declarationEt.addTextChangedListener(this);
        mBinding.nameEt.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Both counters are refreshed on any edit, because one watcher serves both fields. Counts
        // use the untrimmed length, so they can exceed what the save check measures.
        mBinding.nameNumberTv.setText(String.format("%s/6", mBinding.nameEt.length()));
        mBinding.declarationNumberTv.setText(String.format("%s/30", mBinding.declarationEt.length()));
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }
}
