package com.braviro.business.network.handler;

/**
 * 字符数据请求接口
 */
public interface IRequestStringHandler {
}
