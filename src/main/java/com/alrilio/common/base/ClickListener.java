package com.alrilio.common.base;

import android.view.View;

/**
 * 点击事件封装抽取
 */
public interface ClickListener extends View.OnClickListener {
}
