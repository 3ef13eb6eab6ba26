/*
 * Which list a topic appears in; loadTopics defaults to COMMUNITY_ITEM.
 */
package com.braviro.amateur.modules.topic.components;

public enum TopicType {
    TEAM_POST_ITEM,
    COMMUNITY_ITEM
}
