package com.braviro.amateur.modules.citypicker.viewmodel;

/**
 * GPS 定位返回结果 状态
 */
public enum CurrentLocationType {
	/**
	 * Declaration order fixes ordinal(). Reordering changes those values.
	 */
	NO_GPS, // 未打开GPS定位功能
	NO_DETECTED, // 无法获取位置，定位失败
	DETECTED; // 定位成功
}
