/*
 * Starts the entry's activity class with each route parameter copied into the Intent as a string
 * extra, and does nothing when the entry has no activity class.
 */
package com.braviro.android.common.router;

import android.app.Activity;
import android.content.Intent;

import java.util.Map;

final class DefaultNaviProvider implements Router.NaviProvider {
    @Override
    public void navigate(Activity activity, Entry entry) {
        if (entry.activityClazz == null) return;
        Intent intent = new Intent(activity, entry.activityClazz);
        for (Map.Entry<String, String> e : entry.params.entrySet()) {
            intent.putExtra(e.getKey(), e.getValue());
        }
        activity.startActivity(intent);
    }
}
