package com.braviro.amateur.modules.league.ui.info.holder;

import com.braviro.as.protos.league.PBLeague;

/**
 * 对应详情页面的事件接口
 */
public interface ILeagueInfoClickListener {
    // 跳转联赛详情
    void onLeagueClick(PBLeague pbLeague, int position);

    // 关注
    void onFollowClick(int position, Integer leagueId, boolean follow);
}
