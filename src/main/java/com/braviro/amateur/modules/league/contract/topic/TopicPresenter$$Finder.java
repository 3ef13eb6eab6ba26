/*
 * Lets the autoapi framework tear down a TopicPresenter: unSubscribe disposes all seven of its
 * @AutoUnSubscribe handles, while inject and detach do nothing and the layout id comes from the
 * provider for 0 and an empty string.
 */
package com.braviro.amateur.modules.league.contract.topic;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.utils.helper.RxHelper;

public class TopicPresenter$$Finder implements IFinder<TopicPresenter> {
	
	@Override
	public void inject(TopicPresenter target, Object container, IProvider provider) {
	}
	
	@Override
	public int getLayoutResId(TopicPresenter instance, IProvider provider) {
		return provider.getLayoutValue(instance, 0, "");
	}

	@Override
	public void detach(TopicPresenter instance) {
	}

	@Override
	public void unSubscribe(TopicPresenter instance) {
		// Each field marked @AutoUnSubscribe in TopicPresenter has one line here; a newly marked
		// field needs one too.
		RxHelper.dispose(instance.topicListDisposable);
		RxHelper.dispose(instance.topicDetailDisposable);
		RxHelper.dispose(instance.topicCreateDisposable);
		RxHelper.dispose(instance.topicUpdateDisposable);
		RxHelper.dispose(instance.topicDisposable);
		RxHelper.dispose(instance.commentListDisposable);
		RxHelper.dispose(instance.commentDisposable);
	}
}
