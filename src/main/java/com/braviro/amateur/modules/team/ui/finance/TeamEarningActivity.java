/*
 * Screen for recording team income. onInitData reads the team from the intent and asks the
 * presenter to load members, and showMembers turns each member into a list row with its own amount
 * input. A picker sets the income type in the shared TeamEarningViewModel. On confirm,
 * submitFinance reads that type and either collects per-member fees or takes one amount, then
 * calls presenter.saveFinance. A successful save comes back through showFinance, which posts
 * FinancialChangeEvent, shows a toast and closes the screen, while the loading and error callbacks
 * only show, dismiss or log.
 */
package com.braviro.amateur.modules.team.ui.finance;

import android.text.Editable;
import android.view.View;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.TeamEarningActivityBinding;
import com.braviro.amateur.databinding.TeamEarningItemBinding;
import com.braviro.amateur.events.team.FinancialChangeEvent;
import com.braviro.amateur.modules.team.contract.finance.TeamEarningContract;
import com.braviro.amateur.modules.team.contract.finance.TeamEarningPresenter;
import com.braviro.amateur.modules.team.viewmodel.finance.TeamEarningItemViewModel;
import com.braviro.amateur.modules.team.viewmodel.finance.TeamEarningViewModel;
import com.braviro.amateur.modules.topic.components.TopicParent;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.amateur.view.RVDivider;
import com.braviro.amateur.view.picker.ASSinglePicker;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.as.protos.team.PBTeamFee;
import com.braviro.as.protos.team.PBTeamFinance;
import com.braviro.as.protos.team.PBTeamFinanceType;
import com.braviro.as.protos.team.PBTeamMemberList;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.OnSingleClick;
import com.braviro.commons.core.event.EventHub;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRVFastAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvHolder;
import com.braviro.commons.ui.adapter.recyclerview.binding.BDRvListAdapter;
import com.braviro.commons.ui.adapter.recyclerview.binding.IBDCreator;
import com.braviro.commons.ui.interfaces.SimpleTextWatcher;
import com.braviro.commons.ui.widget.LoadingDialog;
import com.braviro.commons.utils.NullChecks;
import com.braviro.commons.utils.Numbers;
import com.braviro.commons.utils.Strings;
import com.braviro.commons.utils.Systems;
import com.braviro.commons.utils.Views;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.commonui.view.detector.DetectHelper;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TeamEarningActivity extends BaseBDActivity<TeamEarningActivityBinding> implements TeamEarningContract.View {

    /**
     * Not private, because TeamEarningActivity$$Finder reads this field in detach().
     */
    @AutoDetach
    TeamEarningPresenter presenter;

    private BDRvListAdapter<TeamEarningItemViewModel> memberAdapter;
    /**
     * Created lazily on the first showTypePicker call and reused after that.
     */
    private ASSinglePicker<Integer> typePicker;
    private TeamEarningViewModel viewModel;
    private TopicParent topicParent;
    /**
     * Set in onInitData from the intent and passed unchanged to every saveFinance call.
     */
    private PBTeam team;

    @Override
    public int getLayoutId() {
        return R.layout.team_earning_activity;
    }

    @Override
    public void onBeforeInitView() {
        // onInitView calls topicParent.initKeyboard(), so this must have run before it.
        topicParent = new TopicParent(this, this);
        topicParent.applyImmersiveBars();
    }

    @Override
    public void onInitView() {
        getBinding().topTitle.setText(R.string.title_team_financial_earning);
        // onInitData calls presenter.loadMembers, so this assignment must happen before that.
        presenter = new TeamEarningPresenter(this);
        getBinding().teammateList.setLayoutManager(Views.createVerticalLayoutManager(this));
        getBinding().teammateList.setAdapter(memberAdapter = createMemberAdapter());
        RVDivider.addDefault(getBinding().teammateList);

        // The type starts as TF_TEAM_FEES, so confirming without using the picker takes the
        // per-member fee path.
        viewModel = new TeamEarningViewModel(new PBTeamFinance.Builder().type(PBTeamFinanceType.TF_TEAM_FEES).build());
        getBinding().setViewModel(viewModel);

        topicParent.initKeyboard();
    }

    @SuppressWarnings("unchecked")
    private BDRvListAdapter<TeamEarningItemViewModel> createMemberAdapter() {
        return new BDRVFastAdapter<>(this, new IBDCreator<TeamEarningItemViewModel, TeamEarningItemBinding>() {

            // All rows share this single creator instance, so a pending scroll from any row is
            // cancelled when another row asks to scroll.
            private Runnable scrollRunnable;

            @Override
            public int getLayoutRes() {
                return R.layout.team_earning_item;
            }

            @Override
            public void bindBinding(BDRvHolder<TeamEarningItemViewModel> holder, TeamEarningItemBinding binding) {
                super.bindBinding(holder, binding);

                // Tapping anywhere on a row opens the keyboard on that row's amount field and
                // scrolls it into view.
                binding.rootLayout.setOnClickListener(v -> {
                    Views.moveCursorToEnd(binding.inputEdit);
                    Systems.showKeyboard(binding.inputEdit);
                   scrollToHolder(holder);
                });

                DetectHelper.detectClick(binding.inputEdit, ev -> {
                    Views.moveCursorToEnd(binding.inputEdit);
                    scrollToHolder(holder);
                });

                // Colour rule: text "0" is always grey; any other text is red while focused and
                // primary when focus leaves.
                binding.inputEdit.setOnFocusChangeListener((v, hasFocus) -> {
                    String amount = binding.inputEdit.getText().toString();
                    Ln.debug("call onFocusChange(): getAmount = [%s], hasFocus = [%s]", amount, hasFocus);
                    if (!"0".equals(amount)) {
                        if (hasFocus)
                            binding.inputEdit.setTextColor(Views.getColor(R.color.red_fb5));
                        else
                            binding.inputEdit.setTextColor(Views.getColor(R.color.font_primary_333));
                    } else {
                        binding.inputEdit.setTextColor(Views.getColor(R.color.font_weaken_999));
                    }

                    binding.rootLayout.setSelected(hasFocus);
                    if (hasFocus) {
                        Views.moveCursorToEnd(binding.inputEdit);
                        scrollToHolder(holder);
                    }
                });

                binding.inputEdit.addTextChangedListener(new SimpleTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // Blank input is reset to "0", so a cleared field still holds a number.
                        if (Strings.anyBlank(s.toString())) {
                            binding.inputEdit.setText("0");
                            Views.moveCursorToEnd(binding.inputEdit);
                        }
                        // Leading zeros are dropped by parsing and writing the text back; for
                        // example, "05" becomes "5" with the cursor at the end.
                        if (!"".equals(s.toString()) && !"0".equals(s.toString())) {
                            binding.inputEdit.setTextColor(Views.getColor(R.color.red_fb5));
                            if (s.toString().startsWith("0")) {
                                binding.inputEdit.setText(String.valueOf(Numbers.parseInt(s.toString())));
                                Views.moveCursorToEnd(binding.inputEdit);
                            }
                        } else {
                            binding.inputEdit.setTextColor(Views.getColor(R.color.font_weaken_999));
                        }
                    }
                });
            }

            // Scrolls so the focused item sits above the bottom view
            private void scrollToHolder(BDRvHolder<TeamEarningItemViewModel> holder) {
                // Cancelling the previous runnable means quick focus changes across rows lead to
                // only one scroll.
                if (scrollRunnable != null)
                    getBinding().scrollView.removeCallbacks(scrollRunnable);
                getBinding().scrollView.postDelayed(scrollRunnable = () -> {

                    int[] location = new int[2];
                    holder.getItemView().getLocationOnScreen(location);
                    Ln.debug("call onInitListeners()1:%s ", Arrays.toString(location));

                    int[] bottomLocation = new int[2];
                    getBinding().bottomView.getLocationOnScreen(bottomLocation);

                    // This is how far the row's bottom edge lies below the top of bottomView. For
                    // example, with the row top at 1500, bottomView top at 1400 and row height
                    // 120, the offset is 220, so the list scrolls down until the row sits just
                    // above bottomView; a negative value scrolls up.
                    int offset = location[1] - bottomLocation[1] + holder.getItemView().getHeight();
                    Ln.debug("call onInitListeners()2:%s , %s", Arrays.toString(bottomLocation), offset);
                    getBinding().scrollView.smoothScrollBy(0, offset);
                }, 200);
            }
        });
    }

    @Override
    public void onInitListeners() {
        getBinding().earningView.setOnClickListener(v -> showTypePicker());

        getBinding().emptyLayout.setOnClickListener(v -> {
            Systems.showKeyboard(getBinding().inputEdit);
        });
        
        getBinding().clearButton.setOnClickListener(v -> {
            getBinding().inputEdit.setText("");
        });
        
    }

    private void showTypePicker() {
        if (typePicker == null) {
            // Offers four types in this order; the formatter below maps each value to its label.
            List<Integer> typeList = Arrays.asList(PBTeamFinanceType.TF_TEAM_FEES.getValue(), PBTeamFinanceType.TF_BONUS.getValue(), PBTeamFinanceType.TF_SPONSOR.getValue(), PBTeamFinanceType.TF_OTHER_INCOME.getValue());
            typePicker = new ASSinglePicker<>(this, typeList, item -> {
                PBTeamFinanceType type = PBTeamFinanceType.fromValue(item);
                // A value with no matching PBTeamFinanceType shows as an empty label.
                if (type == null)
                    return "";
                switch (type) {
                    case TF_TEAM_FEES:
                        return "队费";
                    case TF_BONUS:
                        return "奖金";
                    case TF_SPONSOR:
                        return "赞助";
                    case TF_OTHER_INCOME:
                        return "其它";
                }
                return "";
            });
            // The picked Integer value goes into the view model, and submitFinance reads it back
            // from getFinance().type.
            typePicker.setOnItemPickListener((pos, item) -> viewModel.setType(item));
        }
        typePicker.show();
    }

    @OnSingleClick(name = {"R.id.top_back_button", "R.id.action_confirm"})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_back_button:
                finish();
                break;
            case R.id.action_confirm:
                submitFinance();
                break;
        }
    }

    /**
     * 提交球队收入
     */
    private void submitFinance() {
        // With no recognised type, confirm does nothing and shows no message.
        if (ProtoUtils.getOrDefaultEnum(viewModel.getFinance().type, PBTeamFinanceType.class) == null) {
            return;
        }
        switch (ProtoUtils.getOrDefaultEnum(viewModel.getFinance().type, PBTeamFinanceType.class)) {
            case TF_TEAM_FEES:
                List<PBTeamFee> teamFees = new ArrayList<>();
                long amount = 0;
                for (TeamEarningItemViewModel viewModel : memberAdapter.getItems()) {
                    String totalAmountString = viewModel.getAmountText().get();
                    // -1 serves as the failure marker. Non-blank text that cannot be parsed, and
                    // the literal "-1", abort with a toast, while blank text also gives -1 but
                    // falls through and counts as zero.
                    long totalAmount = Numbers.parseLongOrDefault(totalAmountString, -1);
                    if (Strings.allNotBlank(totalAmountString) && totalAmount == -1) {
                        ToastHelper.show("输入金额不合法");
                        return;
                    }
                    // Only positive amounts become PBTeamFee entries, so members left at 0 are not
                    // sent. For example, rows of 100, 0 and 50 give two fees and a total of 150.
                    if (totalAmount > 0) {
                        teamFees.add(new PBTeamFee.Builder()
                                .user(viewModel.getMember().user)
                                .amount(totalAmount)
                                .build());
                        amount += totalAmount;
                    }
                    Ln.debug("call actionFinanceAdd():%s %s", amount, viewModel.getAmountText().get());
                }
                // Stops the save when every row is zero or blank.
                if (amount == 0) {
                    ToastHelper.show("请输入金额");
                    return;
                }
                presenter.saveFinance(team, ProtoUtils.getOrDefaultEnum(viewModel.getFinance().type, PBTeamFinanceType.class), teamFees, amount);
                break;
            case TF_BONUS:
            case TF_SPONSOR:
            case TF_OTHER_INCOME:
                String amountInputString = viewModel.getTypeLabel().get();
                // A null or empty string shows the "enter an amount" toast instead of being
                // parsed.
                if (amountInputString != null && amountInputString.length() != 0) {
                    amount = Numbers.parseLongOrDefault(amountInputString, -1);
                    if (amount == -1) {
                        ToastHelper.show("输入金额不合法");
                        return;
                    }
                    Ln.debug("call actionFinanceAdd():%s %s", amount, viewModel.getTypeLabel().get());
                    if (amount == 0) {
                        ToastHelper.show("请输入金额");
                        return;
                    }
                    // These types carry no per-member fees, so the list argument is null.
                    presenter.saveFinance(team, ProtoUtils.getOrDefaultEnum(viewModel.getFinance().type, PBTeamFinanceType.class), null, amount);
                } else {
                    ToastHelper.show("请输入金额");
                    return;
                }
                break;
        }
    }

    @Override
    public void onInitData() {
        // The launching intent must carry a PBTeam under "param_team", because its teamId is read
        // straight away.
        team = (PBTeam) getIntent().getSerializableExtra("param_team");
        presenter.loadMembers(team.teamId);
    }

    @Override
    public void showLoading() {
        LoadingDialog.showLoading(this);
    }

    @Override
    public void showMembers(PBTeamMemberList pbTeamMemberList) {
        Ln.debug("call onLoadTeamMemberListSuccess(): pbTeamMemberList = [%s]", pbTeamMemberList);
        // Each member becomes one row view model. The rows are collected into a single list on the
        // main thread and tied to this screen's lifecycle, and onError leaves the current rows
        // unchanged.
        NullChecks.flattenToObservable(pbTeamMemberList, memberList -> memberList.members)
                .map(TeamEarningItemViewModel::new)
                .compose(RxHelper.ioToMain()).compose(lifeCycleTransformer())
                .toList()
                .subscribe(new SingleObserver<List<TeamEarningItemViewModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(List<TeamEarningItemViewModel> members) {
                        updateMembers(members);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    void updateMembers(List<TeamEarningItemViewModel> members) {
                        // Clearing first means a reload replaces the rows instead of adding to
                        // them.
                        memberAdapter.clear();
                        memberAdapter.addItems(members);
                        memberAdapter.notifyDataSetChanged();
                    }
                });
    }


    @Override
    public void showLoadError() {
        Ln.debug("call onLoadTeamMemberListFailure():");
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismissCurrent();
    }

    @Override
    public void showFinance(PBTeamFinance pbTeamFinance) {
        Ln.debug("call onAddTeamFinanceSuccess(): pbTeamFinanceList = [%s]", pbTeamFinance);
        // The event is posted before finish() so that other listeners learn about the new record.
        EventHub.postEvent(new FinancialChangeEvent());
        ToastHelper.show("添加成功");
        this.finish();
    }

    @Override
    public void showFinanceError() {
        // Failure is only logged; the screen stays open with its inputs, so the user can confirm
        // again.
        Ln.debug("call onAddTeamFinanceFailure():");
    }
}
