/*
 * Full-screen pager that previews the personal-info cards of a league's team members and can save
 * the current card as an image. initData builds a PersonalInfoPreviewAdapter from the injected
 * photo list, opens it at currentPosition and keeps that field in step with swipes; onClick and
 * the save body both read it. Saving goes through an AspectJ join point: saveTeamMemberInfo hands
 * a closure to PermissionAspect, and that closure calls saveTeamMemberInfoBody. The body draws the
 * current page's view into a bitmap and stores it in the background under a title made of team
 * name and nickname.
 */
package com.braviro.amateur.modules.league.ui.join;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.braviro.amateur.R;
import com.braviro.amateur.common.base.BaseBDActivity;
import com.braviro.amateur.databinding.PersonalInfoPreviewActivityBinding;
import com.braviro.amateur.modules.league.viewmodel.join.PersonalInfoPhotoListDTO;
import com.braviro.amateur.modules.league.viewmodel.join.TeamMember;
import com.braviro.amateur.utils.ASUtils;
import com.braviro.amateur.utils.ProtoUtils;
import com.braviro.as.protos.league.PBTeamLeagueApplyWayType;
import com.braviro.common.aopapi.permission.aspect.PermissionAspect;
import com.braviro.common.aopapi.permission.aspect.RePermission;
import com.braviro.common.autoannotation.Extra;
import com.braviro.common.autoannotation.OnSingleClick;
import com.braviro.commons.ui.widget.LoadingDialog;
import com.braviro.commons.utils.Values;
import com.braviro.commons.utils.helper.RxHelper;
import com.braviro.commons.utils.helper.ToastHelper;
import com.braviro.commons.utils.logger.Ln;
import com.braviro.lesaifootball.common.utils.download.DownloadUtils;

import java.io.IOException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class PersonalInfoPreviewActivity extends BaseBDActivity<PersonalInfoPreviewActivityBinding> {

    /**
     * Built once in the static initializer and shared by every join point made in
     * saveTeamMemberInfo.
     */
    private static JoinPoint.StaticPart saveTeamMemberInfoPart;

    @Extra PersonalInfoPhotoListDTO photoListDTO;
    @Extra int currentPosition;

    private PersonalInfoPreviewAdapter adapter;

    static {
        preClinit();
    }

    // AspectJ join point for the permission check around saveTeamMemberInfo
    private static void preClinit() {
        Factory factory = new Factory("PersonalInfoPreviewActivity.java", PersonalInfoPreviewActivity.class);
        saveTeamMemberInfoPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("2", "saveTeamMemberInfo",
                "com.braviro.amateur.modules.league.ui.join.PersonalInfoPreviewActivity", "android.view.View",
                "currentView", "", "void"), 84);
    }

    @Override
    public int getLayoutId() {
        return R.layout.personal_info_preview_activity;
    }

    @Override
    public void beforeInitView() {
        // Android requires window features to be requested before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @OnSingleClick(name = "R.id.ib_photo_download")
    void onClick(View view) {
        if (view.getId() == R.id.ib_photo_download) {
            // The adapter holds only weak references to instantiated pages, so this can be null.
            // In that case the save stops with a failure toast.
            View currentView = adapter.getViewAt(currentPosition);
            if (currentView == null) {
                ToastHelper.show("保存失败，请稍后再试");
                return;
            }
            // Posted to the view's queue so the save starts after the current click handling
            // finishes.
            currentView.post(() -> saveTeamMemberInfo(currentView));
        }
    }

    static final void saveTeamMemberInfoBody(PersonalInfoPreviewActivity activity, View currentView, JoinPoint joinPoint) {
        // currentPosition is read when the body runs, not when the button was tapped.
        TeamMember currentTeamMember = activity.photoListDTO.getTeamMembers().get(activity.currentPosition);
        // The title joins team name and nickname with an underscore. For example, team "Lions" and
        // nickname "Sam" give "Lions_Sam".
        String title = String.format("%s_%s", currentTeamMember.getTeamName(), ASUtils.getNickName(currentTeamMember.getPbTeamMember().user));
        // Drawing and saving run through RxHelper.runInBackground. Only IOException is caught; it
        // is logged, the dialog is dismissed and a retry toast is shown.
        RxHelper.runInBackground(() -> {
            try {
                LoadingDialog.showLoading(activity);
                DownloadUtils.saveBitmap(activity.getActivity(), activity.viewToBitmap(currentView), title);
                LoadingDialog.dismissCurrent();
                ToastHelper.show("保存成功");
            } catch (IOException e) {
                Ln.errorWithThrowable(e, "execution occurs error:" + e);
                LoadingDialog.dismissCurrent();
                ToastHelper.show("保存失败，请重试");
            }
        });
    }

    @RePermission(value = Manifest.permission.WRITE_EXTERNAL_STORAGE,
        deniedMessage = "需开启存储权限:系统设置 → 应用 → 乐赛足球 → 权限 → 存储空间 → 允许")
    private void saveTeamMemberInfo(View currentView) {
        // Do not call saveTeamMemberInfoBody directly. This wraps it in a join point so the body
        // runs only through the closure handed to checkPermission.
        try {
            // The join point carries this activity as both this and target, and the view as its
            // argument. The state array gives AjcClosure1 the same three values, in the order its
            // run method casts them.
            JoinPoint joinPoint = Factory.makeJP(saveTeamMemberInfoPart, this, this, currentView);
            PermissionAspect aspect = PermissionAspect.aspectOf();
            Object[] state = {this, currentView, joinPoint};
            // Whether and when the body runs is decided inside PermissionAspect.checkPermission.
            aspect.checkPermission(new AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the aspect is rethrown unchanged, including checked ones this
            // method does not declare.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        Ln.debug("call initData(): %s", photoListDTO.getLeague().name);

        // In real-person leagues the adapter also shows ID card images.
        boolean isRealPerson = ProtoUtils.getOrDefaultEnum(photoListDTO.getLeague().applyWay, PBTeamLeagueApplyWayType.class)
            == PBTeamLeagueApplyWayType.APPLY_WAY_REAL_PERSON;
        adapter = new PersonalInfoPreviewAdapter(this, isRealPerson, photoListDTO.getTeamMembers());
        getBinding().viewPager.setAdapter(adapter);
        // Set before the listener is added, so this jump does not trigger onPageSelected; the
        // updatePageInfo call below fills in the first page.
        getBinding().viewPager.setCurrentItem(currentPosition);
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                PersonalInfoPreviewActivity.this.currentPosition = position;
                updatePageInfo();
            }
        });
        updatePageInfo();
    }

    private void updatePageInfo() {
        // The index is 1-based. For example, position 2 of 5 members shows "3/5".
        getBinding().indexText.setText(String.format("%s/%s", currentPosition + 1, adapter.getCount()));
        TeamMember member = photoListDTO.getTeamMembers().get(currentPosition);
        if (member != null) {
            getBinding().teamNameText.setText(Values.stringOrEmpty(member.getTeamName()));
            getBinding().nickNameText.setText(ASUtils.getNickName(member.getPbTeamMember().user));
        }
    }

    public Bitmap viewToBitmap(View view) {
        // The bitmap has the view's current size. Android's createBitmap throws if the width or
        // height is zero, as it is before layout.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Closure handed to the permission aspect. run ignores its argument and calls the body with
     * the three values captured in saveTeamMemberInfo.
     */
    static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            PersonalInfoPreviewActivity.saveTeamMemberInfoBody((PersonalInfoPreviewActivity) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

}
