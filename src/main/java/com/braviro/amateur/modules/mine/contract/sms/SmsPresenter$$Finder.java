/*
 * Disposes the SMS request of an SmsPresenter in unSubscribe. inject and detach leave the target
 * untouched, and getLayoutResId returns whatever the provider gives for this target.
 */
package com.braviro.amateur.modules.mine.contract.sms;

import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;
import com.braviro.commons.utils.helper.RxHelper;

public class SmsPresenter$$Finder implements IFinder<SmsPresenter> {

	@Override
	public void inject(SmsPresenter target, Object source, IProvider provider) {
	}
	
	@Override
	public void detach(SmsPresenter target) {
	}
	
	@Override
	public int getLayoutResId(SmsPresenter target, IProvider provider) {
		return provider.getLayoutValue(target, 0, "");
	}
	
	@Override
	public void unSubscribe(SmsPresenter target) {
		RxHelper.dispose(target.smsDisposable);
	}
	
}
