/*
 * Lets the president or a vice president search a community's members by name, page through
 * matches and act on a member from a dropdown menu. search() takes the trimmed input as the
 * keyword and loads page 0, while later pages come from the data view callback using the stored
 * keyword. Results go through CommunityMemberSearchPresenter and come back through
 * onSearchMemberSuccess or onSearchMemberFailed, with the refreshing flag recording whether the
 * pending load was a refresh. After a successful manage action the row is patched in place and
 * both member-list tabs are told to reload.
 */
package com.braviro.amateur.modules.community.ui.manage;

import android.text.Editable;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.as.protos.community.PBCommuintyMemberType;
import com.braviro.as.protos.community.PBCommunityManageType;
import com.braviro.as.protos.community.PBCommunityMemberList;
import com.braviro.as.protos.community.PBCommunityRole;
import com.braviro.common.autoannotation.AutoDetach;
import com.braviro.common.autoannotation.Extra;
import com.braviro.commons.utils.Systems;
import com.braviro.commonui.view.DataView;

import unnamed.ClickUtils;
import unnamed.CommunityMemberContract;
import unnamed.CommunityMemberItemBinding;
import unnamed.CommunityMemberItemModel;
import unnamed.CommunityMemberSearchBinding;
import unnamed.CommunityMemberSearchPresenter;
import unnamed.DataRecyclerAdapter;
import unnamed.DropdownUtils;
import unnamed.EventBus;
import unnamed.ItemBinder;
import unnamed.ItemHolder;
import unnamed.Logger;
import unnamed.ProtoUtils;
import unnamed.ReloadMemberListEvent;
import unnamed.RxListUtils;
import unnamed.RxSchedulers;
import unnamed.StringUtils;
import unnamed.TextWatcherAdapter;
import unnamed.Toaster;

public class CommunityMemberSearchActivity extends BaseBDActivity<CommunityMemberSearchBinding> implements CommunityMemberContract.CommunityMemberSearchView {

    @Extra
    int communityId;
    @Extra
    int communityRole;

    @AutoDetach
    CommunityMemberSearchPresenter presenter;
    private DataView<CommunityMemberItemModel> dataView;
    /**
     * Last submitted search text; null until the first search, and reused for every later page so
     * paging stays on that query even if the input has been edited since.
     */
    private String keyword;
    /**
     * Written by search() and by the data view callback and read when results arrive, so a
     * response is applied as a refresh or as a next page according to the most recent request.
     */
    private boolean refreshing = true;

    /**
     * Page size for the first search page, read once when the class is initialised.
     */
    private static final int pageSize = ClickUtils.getPageSize();

    @Override
    public int getLayoutResId() {
        return R.layout.community_member_search_activity;
    }

    @Override
    public void initView() {
        ((View) findViewById(R.id.view_status_bar)).setBackgroundResource(R.color.white);
        dataView = getBinding().dataView;
        // Empty-state text and icon are set once here, so a search with no matches shows them
        // instead of a blank list.
        dataView.getLoadingView().setEmptyTips("没有匹配的结果");
        dataView.getLoadingView().setEmptyIcon(R.drawable.icon_net_none);
        // Must exist before any search or paging callback can reach the presenter.
        presenter = new CommunityMemberSearchPresenter(this);
    }

    @Override
    public void initListener() {
        // refresh is stored before the request so onSearchMemberSuccess can tell the data view
        // which kind of load finished.
        dataView.setup(pageSize, createAdapter(), (refresh, page, limit) -> {
            refreshing = refresh;
            presenter.searchMember(communityId, keyword, page, limit);
        });
        getBinding().searchInput.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The clear button is shown only while the input holds text; whitespace alone
                // counts as text here, since the value is not trimmed.
                getBinding().clearButton.setVisibility(StringUtils.isEmpty(s.toString()) ? View.INVISIBLE : View.VISIBLE);
            }
        });
        // Clearing keeps the keyboard open so a new name can be typed at once; keyword and the
        // shown results stay as they were.
        getBinding().clearButton.setOnClickListener(v -> { getBinding().searchInput.getText().clear(); Systems.showKeyboard(getBinding().searchInput); });
        getBinding().searchButton.setOnClickListener(v -> search());
        getBinding().searchInput.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action from the keyboard triggers a search; other editor actions are
            // ignored.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
            }
            // Returning false marks the action as not consumed, so the default handling still
            // runs.
            return false;
        });
        getBinding().backButton.setOnClickListener(v -> finish());
    }

    /**
     * Example: input "  abc  " becomes keyword "abc" and page 0 is requested; input of only spaces
     * trims to empty, shows a toast and leaves keyword and the list untouched.
     */
    private void search() {
        String key = getBinding().searchInput.getText().toString().trim();
        if (StringUtils.isEmpty(key)) {
            Toaster.show("请输入成员名");
            return;
        }
        keyword = key;
        refreshing = true;
        // The loading view is shown before the request so old results are not left on screen while
        // the new search runs.
        dataView.getLoadingView().showLoading();
        presenter.searchMember(communityId, keyword, 0, pageSize);
        // The keyboard is hidden after the request is sent so the results are not covered.
        Systems.hideKeyboard(this);
    }

    @Override
    public void onViewReady() {
        RxSchedulers.runDelayed(() -> Systems.showKeyboard(getBinding().searchInput), 150);
    }

    @Override
    public void onManageMemberSuccess(int userId, int type) {
        Logger.debug("call() onManageMemberSuccess:");
        updateMemberState(userId, type);
        // Unlike the list fragment, which posts only the opposite member type, both types are
        // posted here because neither list tab is on this screen; each tab reloads only when the
        // type matches its own.
        EventBus.post(new ReloadMemberListEvent(PBCommuintyMemberType.CMT_ALL, communityId));
        EventBus.post(new ReloadMemberListEvent(PBCommuintyMemberType.CMT_FORBIDDEN, communityId));
    }

    @Override
    public void onManageMemberFailed() {
        Logger.debug("call() onManageMemberFailed: ");
    }

    @Override
    public void onSearchMemberSuccess(PBCommunityMemberList pbCommunityMemberList) {
        Logger.debug("call() onSearchMemberSuccess: pbCommunityMemberList=[%s]");
        // Members are mapped to item models carrying this screen's role, scheduled from io to main
        // and tied to the activity lifecycle, and refreshing picks whether the data view refreshes
        // or adds a page.
        dataView.onDataLoaded(refreshing, () ->
                RxListUtils.fromList(pbCommunityMemberList, list -> list.members)
                        .map(member -> new CommunityMemberItemModel(member, communityRole))
                        .compose(RxSchedulers.ioToMain())
                        .compose(bindToLifecycle())
                        .toList()
                        .toObservable());
    }

    @Override
    public void onSearchMemberFailed() {
        Logger.debug("call() onSearchMemberFailed:");
        dataView.onLoadFailed(true);
    }

    private DataRecyclerAdapter<CommunityMemberItemModel, CommunityMemberItemBinding> createAdapter() {
        return new DataRecyclerAdapter<CommunityMemberItemModel, CommunityMemberItemBinding>(getContext(), new ItemBinder<CommunityMemberItemModel, CommunityMemberItemBinding>() {
            @Override
            public int getLayoutResId() {
                return R.layout.community_manage_member_item;
            }

            @Override
            public void bindItem(ItemHolder<CommunityMemberItemModel> holder, CommunityMemberItemBinding b) {
                super.bindItem(holder, b);
                // The listener is reset on every bind so a click acts on the row's current item,
                // and the role is looked up at click time; roles other than president or vice
                // president open no menu.
                b.manageButton.setOnClickListener( v -> {
                    PBCommunityRole role = PBCommunityRole.fromValue(communityRole);
                    if (role == PBCommunityRole.CR_PRESIDENT) {
                        // 如果是会长 显示会长操作
                        DropdownUtils.showPresidentMenu(getContext(), b.manageButton, holder.getItem().isVicePresident(), holder.getItem().isForbidden(), (type) -> {
                            // The user id is converted with ProtoUtils.toInt and the chosen manage
                            // type is sent as its int value.
                            manageMember(ProtoUtils.toInt(holder.getItem().getMember().userId), type.getValue());
                        });
                    } else if (role == PBCommunityRole.CR_VICE_PRESIDENT) {
                        // 如果是副会长 显示副会长操作
                        DropdownUtils.showVicePresidentMenu(getContext(), b.manageButton, holder.getItem().isForbidden(), (type) -> {
                            manageMember(ProtoUtils.toInt(holder.getItem().getMember().userId), type.getValue());
                        });
                    }
                });
            }
        });
    }

    /**
     * Scans every row without stopping early, so if the same userId appears more than once the
     * last match is the one patched; no match leaves everything unchanged. Unlike the list
     * fragment, cancelling a mute never removes the row here, it only clears the muted flag.
     */
    private void updateMemberState(int userId, int type) {
        CommunityMemberItemModel model = null;
        for (CommunityMemberItemModel itemModel : dataView.getAdapter().getItems()) {
            if (ProtoUtils.toInt(itemModel.getMember().userId) == userId) {
                model = itemModel;
            }
        }
        if (model == null) {
            return;
        }
        if (type == PBCommunityManageType.CMT_CANCEL_FORBIDDEN_WORD.getValue()) {
            // 取消禁言
            model.setForbidden(false);
        } else if (type == PBCommunityManageType.CMT_FORBIDDEN_WORD.getValue()) {
            // 禁言
            model.setForbidden(true);
        }

        // A separate check from the mute branch above; since type holds a single value, at most
        // one branch of the two chains applies.
        if (type == PBCommunityManageType.CMT_CANCEL_VICE_PRESIDENT.getValue()) {
            // 取消副会长
            model.setVicePresident(false);
        } else if (type == PBCommunityManageType.CMT_SET_VICE_PRESIDENT.getValue()) {
            // 设置为副会长
            model.setVicePresident(true);
        }
    }

    /**
     * The outcome arrives later through onManageMemberSuccess or onManageMemberFailed.
     */
    private void manageMember(int userId, int type) {
        presenter.manageMember(communityId, userId, type);
    }

    @Override
    public void initData() { }

    @Override
    public void onSearchMemberStart() { }
}
