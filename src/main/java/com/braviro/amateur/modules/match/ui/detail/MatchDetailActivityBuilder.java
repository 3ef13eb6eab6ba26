/*
 * Collects a match and a starting tab index and turns them into either an Intent for
 * MatchDetailActivity or a plain Bundle, both keyed pbMatch and pageIndex, which the activity's
 * finder reads. A match never set is passed as null, which makes the activity finish, and
 * pageIndex defaults to zero, the first tab.
 */
package com.braviro.amateur.modules.match.ui.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.braviro.as.protos.match.PBMatch;
import com.braviro.common.autoapi.BundleBuilder;

public class MatchDetailActivityBuilder {

  private PBMatch match;
  private int pageIndex;

  public static MatchDetailActivityBuilder create() {
    return new MatchDetailActivityBuilder();
  }

  public MatchDetailActivityBuilder setMatch(PBMatch match) {
    this.match = match;
    return this;
  }

  public MatchDetailActivityBuilder setPageIndex(int pageIndex) {
    this.pageIndex = pageIndex;
    return this;
  }

  public Intent createIntent(Context context) {
    Intent intent = new Intent(context, MatchDetailActivity.class);
    intent.putExtra("pbMatch",match);
    intent.putExtra("pageIndex",pageIndex);
    return intent;
  }

  public void start(Activity activity) {
    activity.startActivity(createIntent(activity));
  }

  public Bundle toBundle() {
    BundleBuilder builder = BundleBuilder.create();
    builder.put("pbMatch",match);
    builder.put("pageIndex",pageIndex);
    return builder.build();
  }
}
