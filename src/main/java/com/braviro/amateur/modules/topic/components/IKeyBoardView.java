/*
 * Host contract for registering keyboard visibility listeners and Back interceptors; TopicChild
 * casts its activity to this type.
 */
package com.braviro.amateur.modules.topic.components;

import com.braviro.android.business.keyboard.IKeyboardVisibilityChangedListener;

public interface IKeyBoardView {

    /**
     * 添加键盘可见性监听
     */
    void addKeyboardVisibilityListener(IKeyboardVisibilityChangedListener listener);

    /**
     * 添加返回事件拦截器
     */
    void addBackPressedInterceptor(BackPressedInterceptor interceptor);
}
