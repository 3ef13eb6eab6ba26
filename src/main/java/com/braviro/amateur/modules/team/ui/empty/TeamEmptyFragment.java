/*
 * Empty team page with one button to create a team and two views that open team search. Each click
 * calls a private navigation method, and that method hands LoginFilterAspect a closure instead of
 * opening the page itself. The closure stores this fragment and a join point built from a static
 * part made once in the static block. When the aspect runs the closure, the matching static advice
 * method opens TeamCreateActivity or TeamSearchActivity.
 */
package com.braviro.amateur.modules.team.ui.empty;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDFragment;
import com.braviro.amateur.databinding.TeamEmptyFragmentBinding;
import com.braviro.amateur.modules.team.ui.create.TeamCreateActivity;
import com.braviro.amateur.modules.team.ui.search.TeamSearchActivity;
import com.braviro.amateur.utils.IntentUtils;
import com.braviro.common.aopapi.login.aspect.LoginFilter;
import com.braviro.common.aopapi.login.aspect.LoginFilterAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * @features 球队未加入球队空页面
 */

public class TeamEmptyFragment extends BaseBDFragment<TeamEmptyFragmentBinding> {
    /**
     * Built once per class load in the static block and shared by every instance; each call joins
     * one of them with the current fragment.
     */
    private static JoinPoint.StaticPart toCreatePagePart;
    private static JoinPoint.StaticPart toSearchTeamPagePart;

    static {
        // Join points of the @LoginFilter methods, woven for the login aspect
        Factory factory = new Factory("TeamEmptyFragment.java", TeamEmptyFragment.class);
        toCreatePagePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "toCreatePage", "com.braviro.amateur.modules.team.ui.empty.TeamEmptyFragment", "", "", "", "void"), 40);
        toSearchTeamPagePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "toSearchTeamPage", "com.braviro.amateur.modules.team.ui.empty.TeamEmptyFragment", "", "", "", "void"), 49);
    }

    @Override
    public int getLayoutId() {
        return R.layout.team_empty_fragment;
    }

    @Override
    public void onInject() {
    }

    @Override
    public void onPrepareData() {
    }

    @Override
    public void onInitListeners() {
        // The join button and the search image share one handler, so both open the same search
        // page.
        getBinding().createTeamButton.setOnClickListener(v -> toCreatePage());
        getBinding().joinTeamButton.setOnClickListener(v -> toSearchTeamPage());
        getBinding().searchTeamImage.setOnClickListener(v -> toSearchTeamPage());
    }

    // LoginFilterAspect wraps this call and requires a logged-in user
    @LoginFilter
    private void toCreatePage() {
        try {
            // Slot 0 holds the fragment and slot 1 holds the join point; the closures read these
            // slots by position, so the order must match their run methods.
            Object[] state = {this, Factory.makeJP(toCreatePagePart, this, this)};
            // The page opens only if aroundLoginFilter goes on to run the closure; if it doesn't,
            // the click does nothing.
            LoginFilterAspect.aspectOf().aroundLoginFilter(new AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Every Throwable from the aspect, checked or not, leaves here unchanged through
            // rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * The real navigation body, reached only through AjcClosure1; the join point argument is not
     * used.
     */
    static final void toCreatePageAdvice(TeamEmptyFragment fragment, JoinPoint joinPoint) {
        IntentUtils.startActivity(fragment.getActivity(), TeamCreateActivity.class);
    }

    @LoginFilter
    private void toSearchTeamPage() {
        try {
            Object[] state = {this, Factory.makeJP(toSearchTeamPagePart, this, this)};
            LoginFilterAspect.aspectOf().aroundLoginFilter(new AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reached only through AjcClosure3; like toCreatePageAdvice, it ignores the join point.
     */
    static final void toSearchTeamPageAdvice(TeamEmptyFragment fragment, JoinPoint joinPoint) {
        IntentUtils.startActivity(fragment.getActivity(), TeamSearchActivity.class);
    }

    /**
     * Throws the advice's throwable as it is; the return type only lets callers write "throw".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked at runtime, so nothing is wrapped, and the method never
        // returns normally.
        throw (T) thrown;
    }

    /**
     * Closure for the login-filtered call; it runs toCreatePageAdvice with the stored fragment and join point.
     */
    static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] objArr) {
            // The objArr argument is ignored; both values come from the state array passed to the
            // constructor.
            TeamEmptyFragment.toCreatePageAdvice((TeamEmptyFragment) this.state[0], (JoinPoint) this.state[1]);
            return null;
        }
    }

    /**
     * Closure for the login-filtered call; it runs toSearchTeamPageAdvice with the stored fragment and join point.
     */
    static class AjcClosure3 extends AroundClosure {
        public AjcClosure3(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] objArr) {
            // Reads the same two-slot layout that toSearchTeamPage builds.
            TeamEmptyFragment.toSearchTeamPageAdvice((TeamEmptyFragment) this.state[0], (JoinPoint) this.state[1]);
            return null;
        }
    }


}
