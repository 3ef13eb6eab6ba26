package com.braviro.amateur.modules.team.viewmodel.mall;

import android.databinding.BaseObservable;

/**
 * 商品换领详情
 */
public class MallExchangeDetailViewModel extends BaseObservable {
}
