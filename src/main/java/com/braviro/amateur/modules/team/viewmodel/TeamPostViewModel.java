package com.braviro.amateur.modules.team.viewmodel;

import android.databinding.BaseObservable;

/**
 * 球队帖子
 */
public class TeamPostViewModel extends BaseObservable {

}
