/*
 * Sends click analytics events through Umeng's MobclickAgent with the application context, naming
 * each event by the string held in EventClick. logClick sends the bare event, while
 * logClickWithType attaches one "type" attribute, with a "tag_" prefix for CLICK_TAG, and a count
 * value of 1.
 */
package com.braviro.amateur.utils;

import com.braviro.amateur.AppContext;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class UmengEventUtil {


    public enum EventClick {
        // 发帖
        CLICK_RELEASE(0, "click_release"),
        CLICK_ALERT(1, "click_alert"),

        CLICK_MALL(2, "click_mall"),

        // 导航
        CLICK_NAVIGATION(3, "click_navigation"),

        // 话题标签点击
        CLICK_TAG(4, "click_tag"),
        ;

        private final int id;
        private final String name;

        /**
         * Neither logging method sends the numeric id; only the name reaches the event call.
         */
        EventClick(int id, String name) {
            this.id = id;
            this.name = name;
        }


        public int getId() {
            return id;
        }


        public String getName() {
            return name;
        }
    }


//===============================事件方法==============================================================//

    /**
     * 按钮点击
     * @param id 点击事件
     */
    public static void logClick(EventClick id) {
        MobclickAgent.onEvent(AppContext.app(), id.getName());
    }


    /**
     * 按钮点击
     * @param id 点击事件
     * @param type 事件附带的 type 参数，CLICK_TAG 会加上 tag_ 前缀
     */
    public static void logClickWithType(EventClick id, String type) {
        Map<String, String> map = new HashMap<>();

        if (id == EventClick.CLICK_TAG) {
            map.put("type", String.format("tag_%s", type));
        } else {
            map.put("type", type);

        }
        MobclickAgent.onEventValue(AppContext.app(), id.getName(), map, 1);
    }

}
