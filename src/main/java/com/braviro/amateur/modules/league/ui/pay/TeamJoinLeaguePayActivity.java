/*
 * Runs the screen where a team pays for, or submits, its league registration. Launch arguments
 * fill the @Extra fields, and initData then builds the presenter and a view model that holds the
 * application and the chosen payment channel. The buttons either pay or, through a confirm dialog,
 * submit the application without paying. The presenter reports back through the Contract.View
 * callbacks, which show and hide a loading indicator. A successful pay request returns a query
 * string, which is turned into a map and handed to WeChat pay; the outcome arrives later as a
 * WechatPayResultEvent, and each success path ends in one dialog that closes the screen.
 */
package com.braviro.amateur.modules.league.ui.pay;

import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.TeamJoinLeaguePayActivityBinding;
import com.braviro.amateur.events.league.TeamJoinLeagueSuccessEvent;
import com.braviro.amateur.modules.league.contract.pay.TeamJoinLeaguePayContract;
import com.braviro.amateur.modules.league.contract.pay.TeamJoinLeaguePayPresenter;
import com.braviro.amateur.modules.league.viewmodel.pay.TeamJoinLeaguePayViewModel;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.league.PBTeamLeagueApply;
import com.braviro.as.protos.league.PBTeamLeagueApplyType;
import com.braviro.as.protos.order.PBPayRsp;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.core.event.ext.OnSingleClickListener;
import com.braviro.commons.ui.widget.ConfirmDialog;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.lesaifootball.common.utils.LoadingHelper;
import com.braviro.payment.wechat.WeChatQuickPay;
import com.braviro.payment.wechat.WechatPayResultEvent;
import com.squareup.otto.Subscribe;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * @description 报名缴费
 */
public class TeamJoinLeaguePayActivity extends BaseBDActivity<TeamJoinLeaguePayActivityBinding> implements TeamJoinLeaguePayContract.View {

    @Extra PBLeague league;
    @Extra PBTeamLeagueApply teamLeagueApply;
    @Extra PBTeamLeagueApplyType teamLeagueApplyType;
    @Extra boolean isPayAfterApply = false;
    @Extra boolean isPayAfterUpdate = false;
    /**
     * Created in initData and released by the finder's detach, so it is null until initData has
     * run.
     */
    @AutoDetach TeamJoinLeaguePayPresenter presenter;
    private TeamJoinLeaguePayViewModel viewModel;

    @Override public int getLayoutRes() { return R.layout.team_join_league_pay_activity; }

    @Override
    public void initTopBar() {
        topBar.setTitle(R.string.title_team_join_league_pay_activity);
    }

    @Override
    public void initListeners() {

        getBinding().payItemLayout.setOnClickListener(v -> {
            viewModel.setWechatSelected(!viewModel.isWechatSelected());
        });

        getBinding().infoButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showConfirmDialog();
            }
        });

        getBinding().submitButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                submitPayment();
            }
        });

        getBinding().payButton.setOnClickListener(new OnSingleClickListener() {
            @Override public void onSingleClick(View v) {
                submitPayment();
            }
        });
    }

    private void showConfirmDialog() {
        // The positive button pays with the current apply. The negative button sends the
        // application without payment, rebuilt through newBuilder with the apply type the screen
        // was launched with.
        new ConfirmDialog.Builder(this)
                .setTitle(" ")
                .setMessage(Views.getString(R.string.message_team_join_league_pay_dialog))
                .setPositiveButton(Views.getString(R.string.message_team_join_league_pay_dialog_positive), (dialog, which) -> {
                    submitPayment();
                    dialog.dismiss();
                })
                .setNegativeButton(Views.getString(R.string.message_team_join_league_pay_dialog_negative), (dialog, which) -> {
                    presenter.joinLeague(viewModel.getApply().newBuilder()
                            .type(teamLeagueApplyType)
                            .build());
                    dialog.dismiss();
                    })
                .create()
                .show();
    }

    private void submitPayment() {
        // A null channel means no payment method is chosen, so the toast asks the user to choose
        // one and nothing is sent.
        if(viewModel.getApply().paymentChannel == null) {
            ToastHelper.show("请选择支付方式");
            return;
        }
        // The second argument is true when either launch flag is set, that is, when paying for an
        // existing application or for an update.
        presenter.payLeague(viewModel.getApply(), isPayAfterApply || isPayAfterUpdate);
    }

    @Override
    public void initData() {
        Ln.debug("call initData(): pbLeague = [%s], pbTeamLeagueApply = [%s]", league, teamLeagueApply);
        presenter = new TeamJoinLeaguePayPresenter(this);
        // The view model receives only isPayAfterApply; isPayAfterUpdate is read only when paying.
        getBinding().setViewModel(viewModel = new TeamJoinLeaguePayViewModel(league, teamLeagueApply, isPayAfterApply));
    }

    @Override public void onJoinStarted() {
        Ln.debug("call onTeamLeagueApplyAddStart():");
        LoadingHelper.showLoading(this);
    }

    @Override public void onJoinSucceeded() {
        Ln.debug("call onTeamLeagueApplyAddSuccess():");
        LoadingHelper.dismissLoading();
        // Joining without payment ends in the same success dialog as a completed payment.
        showApplySuccessDialog();
    }

    @Override public void onJoinFailed() {
        Ln.debug("call onTeamLeagueApplyAddFailure():");
        LoadingHelper.dismissLoading();
    }

    @Override public void onPayStarted() {
        Ln.debug("call onLoadPayInfoStart():");
        LoadingHelper.showLoading(this);
    }

    @Override public void showPayResult(PBPayRsp pbPayRsp) {
        Ln.debug("call onLoadPayInfoSuccess(): pbPayRsp = [%s]", pbPayRsp);
        LoadingHelper.dismissLoading();
        // A blank paymentParams stops here with an error toast and no payment attempt.
        if (Strings.anyBlank(pbPayRsp.paymentParams)) {
            ToastHelper.show("数据有误");
            return;
        }
        //TODO 支付渠道的区分
        Observable.fromArray(pbPayRsp.paymentParams.split("&"))
                .map(s -> s.split("=", 2))
                .toMap(strings -> strings[0], strings -> strings[1])
                .toObservable()
                .compose(this.<Map<String, String>>lifeCycleTransformer())
                .subscribe(new Observer<Map<String, String>>() {
                    @Override public void onSubscribe(Disposable d) { }

                    // toMap emits a single map, so WeChat pay starts at most once per pay
                    // response.
                    @Override public void onNext(Map<String, String> stringStringMap) {
                        startWeChatPay(stringStringMap);
                    }

                    @Override public void onError(Throwable e) {
                        Ln.debug("call onError(): e = [%s]", e);
                        ToastHelper.show("操作失败");
                    }

                    @Override public void onComplete() { }

                    private void startWeChatPay(Map<String, String> stringStringMap) {
                        new WeChatQuickPay(getActivity(), stringStringMap).pay();
                    }
                });
    }

    @Override public void onPayFailed() {
        Ln.debug("call onLoadPayInfoFailure():");
        LoadingHelper.dismissLoading();
    }

    @Subscribe
    public void onWechatPayResultEvent(WechatPayResultEvent event) {
        Ln.debug("onWeChatPayResultEvent:%s", event);
        switch (event.result) {
            case PAY_SUCCESS:
                showApplySuccessDialog();
                break;
            case PAY_FAILURE:
            case PAY_CANCEL:
            case PAY_RESP_NULL:
            case APP_NO_FOUND:
            case INIT_PAY_FAILURE:
                ToastHelper.show(event.result.getMessage());
                break;
        }
    }

    private void showApplySuccessDialog() {
        // The dialog cannot be cancelled, so the button is the only way out. The button broadcasts
        // TeamJoinLeagueSuccessEvent before finishing the activity.
        new ConfirmDialog.Builder(this)
                .setMessage("报名成功，请等待审核")
                .setCancelable(false)
                .setPositiveListener((dialog, which) -> {
                    dialog.dismiss();
                    EventHub.postEvent(new TeamJoinLeagueSuccessEvent());
                    finish();
                })
                .create()
                .show();
    }

    @Override public void onDestroyed() { }
}
