/*
 * Builds the launch Intent or Bundle for UserDetailActivity, carrying a single PBUser under the
 * "pbUser" key that UserDetailActivity$$Finder reads back into the activity's user field.
 */
package com.braviro.amateur.modules.mine.ui.followfans;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.braviro.as.protos.user.PBUser;
import com.braviro.common.autoapi.BundleBuilder;

public class UserDetailActivityBuilder {

	private PBUser pbUser;

	/**
	 * 构建 UserDetailActivityBuilder 入口
	 */
	public static UserDetailActivityBuilder create() {
		return new UserDetailActivityBuilder();
	}

	public UserDetailActivityBuilder setPbUser(PBUser pbUser) {
		this.pbUser = pbUser;
		return this;
	}

	/**
	 * 构建 Intent
	 *
	 * @param context 上下文
	 * @return Intent
	 */
	public Intent buildIntent(Context context) {
		Intent intent = new Intent(context, UserDetailActivity.class);
		// buildIntent and buildBundle each read the current pbUser, so setPbUser must be called
		// before either of them.
		intent.putExtra("pbUser", pbUser);
		return intent;
	}

	/**
	 * 启动 UserDetailActivity
	 *
	 * @param activity 启动的源 Activity
	 */
	public void start(Activity activity) {
		activity.startActivity(buildIntent(activity));
	}

	public Bundle buildBundle() {
		BundleBuilder builder = BundleBuilder.create();
		builder.put("pbUser", pbUser);
		return builder.build();
	}
}
