/*
 * Connects UserScheduleActivity to the IFinder contract: inject and unSubscribe do nothing, the
 * layout id is whatever the provider returns for this target, and detach releases the activity's
 * single @AutoDetach presenter.
 */
package com.braviro.amateur.modules.mine.ui.schedule;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class UserScheduleActivity$$Finder implements IFinder<UserScheduleActivity> {
    @Override
    public void inject(final UserScheduleActivity target, Object source, IProvider provider) {

    }

    @Override
    public int getLayoutResId(final UserScheduleActivity target, IProvider provider) {
        return provider.getLayoutValue(target, 0, "");
    }

    @Override
    public void unSubscribe(final UserScheduleActivity target) {

    }

    @Override
    public void detach(UserScheduleActivity target) {
        // schedulePresenter stays null until initView runs, so detach is guarded.
        if (target.schedulePresenter != null) {
            target.schedulePresenter.detach();
        }
    }
}
