/*
 * Packs a judge list, a judge type and a selected-judge list into a Bundle, which the fragment's
 * finder reads back into its fields. toBundle writes all three fields, including any that are
 * still null.
 */
package com.braviro.amateur.modules.league.ui.judge;

import android.os.Bundle;

import com.braviro.as.protos.match.PBJudgeList;
import com.braviro.as.protos.match.PBJudgeType;
import com.braviro.common.autoapi.BundleBuilder;

public class LeagueMatchJudgeSelectFragmentBuilder {
    private PBJudgeList judgeList;
    private PBJudgeType judgeType;
    private PBJudgeList selectJudge;

    public static LeagueMatchJudgeSelectFragmentBuilder create() {
        return new LeagueMatchJudgeSelectFragmentBuilder();
    }

    public LeagueMatchJudgeSelectFragmentBuilder setJudgeList(PBJudgeList judgeList) {
        this.judgeList = judgeList;
        return this;
    }

    public LeagueMatchJudgeSelectFragmentBuilder setJudgeType(PBJudgeType judgeType) {
        this.judgeType = judgeType;
        return this;
    }

    public Bundle toBundle() {
        BundleBuilder builder = BundleBuilder.create();
        // These keys must match the finder's getArg names, or the fragment's fields stay unset.
        builder.put("pbJudgeList", judgeList);
        builder.put("pbJudgeType", judgeType);
        builder.put("selectJudge", selectJudge);
        return builder.build();
    }
}
