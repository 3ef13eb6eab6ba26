/*
 * Pairs a PBJudgeType with a PBJudge. Both are fixed at construction and read through separate
 * getters, and neither is checked for null.
 */
package com.braviro.amateur.events.match;

import com.braviro.as.protos.match.PBJudge;
import com.braviro.as.protos.match.PBJudgeType;
import com.braviro.commons.core.event.Event;

public class MatchJudgeSelectEvent implements Event {
    private PBJudgeType judgeType;
    private PBJudge judge;

    public MatchJudgeSelectEvent(PBJudgeType judgeType, PBJudge judge) {
        this.judgeType = judgeType;
        this.judge = judge;
    }

    public PBJudge getJudge() {
        return judge;
    }

    public PBJudgeType getJudgeType() {
        return judgeType;
    }

    @Override
    public String toString() {
        // Prints the judge before the type, the reverse of the constructor's argument order, under
        // the labels pbJudge and pbJudgeType.
        return "MatchJudgeSelectEvent{" +
                "pbJudge=" + judge +
                ", pbJudgeType=" + judgeType +
                '}';
    }
}
