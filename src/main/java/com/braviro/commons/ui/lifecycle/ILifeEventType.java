package com.braviro.commons.ui.lifecycle;

/**
 * 生命周期事件类型
 */
public interface ILifeEventType {

}
