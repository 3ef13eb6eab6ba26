package com.braviro.amateur.modules.mine.ui.post;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDFragmentActivity;
import com.braviro.amateur.databinding.UserTeamPostActivityBinding;
import com.braviro.amateur.modules.topic.components.BackPressedInterceptor;
import com.braviro.amateur.modules.topic.components.IKeyBoardView;
import com.braviro.amateur.modules.topic.components.TopicParent;
import com.braviro.android.business.keyboard.IKeyboardVisibilityChangedListener;
import com.braviro.commons.utils.Views;

/**
 * 用户帖子列表
 */

public class UserPostActivity extends BaseBDFragmentActivity<UserTeamPostActivityBinding> implements IKeyBoardView {
    TopicParent topicParent;

    @Override
    public int getLayoutId() {
        return R.layout.user_team_post_activity;
    }

    @Override
    public void beforeInitView() {
        // initView and both add-listener methods use topicParent without a null check, so they
        // depend on this line having run first.
        topicParent = new TopicParent(this, this);
        topicParent.applyImmersiveBars();
    }

    @Override
    public void initView() {
        topBar.setTitle(Views.getString(R.string.topic_user_title));
        topicParent.initKeyboard();
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        // Each call swaps whatever sits in fly_root for a new UserPostFragment. commit() only
        // schedules the transaction; it is not applied right away.
        getSupportFragmentManager().beginTransaction().replace(R.id.fly_root, new UserPostFragment()).commit();
    }

    @Override
    public void addKeyboardVisibilityListener(IKeyboardVisibilityChangedListener listener) {
        topicParent.addKeyboardVisibilityListener(listener);
    }

    @Override
    public void addBackPressedInterceptor(BackPressedInterceptor interceptor) {
        topicParent.addBackPressedInterceptor(interceptor);
    }

    @Override
    public void onBackPressed() {
        // The posts' reply keyboard or emoji panel takes the back press first, as on the team page.
        if (topicParent.dispatchBackPressed()) return;
        super.onBackPressed();
    }
}
