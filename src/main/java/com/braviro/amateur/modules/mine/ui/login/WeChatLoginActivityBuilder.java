/*
 * Packs a returnsType string into a Bundle under the key "returnsType", the same key
 * WeChatLoginActivity$$Finder reads when filling unionId. The create method starts a fresh builder
 * and setReturnsType chains.
 */
package com.braviro.amateur.modules.mine.ui.login;

import android.os.Bundle;

import com.braviro.common.autoapi.BundleBuilder;

public class WeChatLoginActivityBuilder {
	private String returnsType;

	public static WeChatLoginActivityBuilder create() {
		return new WeChatLoginActivityBuilder();
	}

	public WeChatLoginActivityBuilder setReturnsType(String returnsType) {
		this.returnsType = returnsType;
		return this;
	}

	public Bundle toBundle() {
		BundleBuilder builder = BundleBuilder.create();
		builder.put("returnsType", returnsType);
		return builder.build();
	}
}
