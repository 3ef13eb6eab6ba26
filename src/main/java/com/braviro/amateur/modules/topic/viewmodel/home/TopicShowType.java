/*
 * Names the list a topic appears in, each constant carrying an int code that fromValue maps back
 * to the constant.
 */
package com.braviro.amateur.modules.topic.viewmodel.home;

public enum TopicShowType {
    HOME_TYPE(0),         //热门推荐动态
    USER_TYPE(1),         //个人首页动态
    LABEL_TYPE(2),        //标签首页动态
    COLLECTION_TYPE(3),   //收藏动态
    ;

    private final int value;

    TopicShowType(int element) {
        this.value = element;
    }

    /**
     * Codes 0 to 3 map to their own constants; any other code, e.g. -1 or 7, falls back to
     * COLLECTION_TYPE.
     */
    public static TopicShowType fromValue(int value) {
        switch (value) {
            case 0:
                return HOME_TYPE;
            case 1:
                return USER_TYPE;
            case 2:
                return LABEL_TYPE;
            case 3:
                return COLLECTION_TYPE;
        }

        return COLLECTION_TYPE;
    }

    public int getValue() {
        return value;
    }
}
