/*
 * Serializable holder of one private PBTopic, with no methods of its own.
 */
package com.braviro.amateur.modules.topic.components;

import com.braviro.as.protos.topic.PBTopic;

import java.io.Serializable;

public class Topic implements Serializable {
    private PBTopic topic;
}
