/*
 * Fills a TopicActivity from the argument provider and releases it later. inject copies the
 * "mLeagueTopic" argument into leagueTopic and leaves the field unchanged when the argument is
 * absent. detach calls the presenter's detach only when a presenter exists.
 */
package com.braviro.amateur.modules.league.ui.topic;

import com.braviro.amateur.modules.topic.viewmodel.league.LeagueTopic;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

/**
* Provide code for {@link TopicActivity}.
*/
public class TopicActivity$$Finder implements IFinder<TopicActivity> {

	@Override
	public void inject(TopicActivity t, Object source, IProvider provider) {
		final Object mLeagueTopic = provider.getArg(t, "mLeagueTopic");
		if(mLeagueTopic != null) {
			t.leagueTopic = (LeagueTopic) mLeagueTopic;
		}

	}

    @Override
	public int getLayoutResId(TopicActivity t, IProvider provider) {
		return provider.getLayoutValue(t, 0, "");
	}

	@Override
	public void unSubscribe(TopicActivity t) {
	}

	@Override
	public void detach(TopicActivity t) {
		if(t.presenter != null) {
			t.presenter.detach();
		}
	}

}
