/*
 * Copies two launch arguments into MemberAuthActivity, "pbTeamMember" into member and "teamId"
 * into teamId, the same keys MemberAuthActivityBuilder writes; the other callbacks are empty or
 * delegate to the provider.
 */
package com.braviro.amateur.modules.team.ui.member;

import com.braviro.as.protos.team.PBTeamMember;
import com.braviro.common.autoapi.IFinder;
import com.braviro.common.autoapi.provider.IProvider;

public class MemberAuthActivity$$Finder implements IFinder<MemberAuthActivity> {
    @Override
    public void inject(MemberAuthActivity target, Object source, IProvider provider) {
        Object value = null;
        value = provider.getArg(target, "pbTeamMember");
        if (value != null) {
            target.member = (PBTeamMember)value;
        }

        // Each argument is read on its own, so a missing member still lets teamId be set, and a
        // missing teamId stays 0.
        value = provider.getArg(target, "teamId");
        if (value != null) {
            target.teamId = (int)value;
        }
    }

    @Override
    public void detach(MemberAuthActivity target) {

    }

    @Override
    public void unSubscribe(MemberAuthActivity target) {

    }

    @Override
    public int getLayoutResId(MemberAuthActivity target, IProvider provider) {
        return provider.getLayoutValue(target, 0, "");
    }

}
