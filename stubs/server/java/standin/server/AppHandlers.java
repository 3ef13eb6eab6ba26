/*
 * Registers the Registry handlers for the app-wide requests: ad slot lists, ad placing and clicks,
 * league and team sponsor boards, shares and feedback, each keeping its rows in tables of
 * call.store. Ad lists filter the "adPlacement" table by inventory type (an empty type list takes
 * all), by status (online only, or anything not deleted), by expiry and by owner; an ad with no
 * owner type counts as official. Placing an ad takes the first placement of the same type and
 * owner, if any, as the base for the new one. Saving a sponsor board carries over the old board's
 * boardId and createDate. A share copies the title and content of the same-typed share in the
 * basic config's businessConfig, decoded as PBAsConfig, and appends "?" and the entityId to its
 * url; an unknown type fails with OBJECT_NOT_FOUND.
 */
package standin.server;

import com.braviro.as.protos.PBAsMessageType;
import com.braviro.as.protos.ad.PBAdAction;
import com.braviro.as.protos.ad.PBAdContent;
import com.braviro.as.protos.ad.PBAdContentType;
import com.braviro.as.protos.ad.PBAdInventory;
import com.braviro.as.protos.ad.PBAdPlacement;
import com.braviro.as.protos.ad.PBAdPlacementList;
import com.braviro.as.protos.ad.PBAdStatus;
import com.braviro.as.protos.ad.PBClickAdReq;
import com.braviro.as.protos.ad.PBDelLeagueSponsorBoardReq;
import com.braviro.as.protos.ad.PBDelTeamSponsorBoardReq;
import com.braviro.as.protos.ad.PBGetLeagueAdListReq;
import com.braviro.as.protos.ad.PBGetOfficialAdListReq;
import com.braviro.as.protos.ad.PBGetTeamAdListReq;
import com.braviro.as.protos.ad.PBInventoryOwnerType;
import com.braviro.as.protos.ad.PBInventoryType;
import com.braviro.as.protos.ad.PBPlaceLeagueAdReq;
import com.braviro.as.protos.ad.PBPlaceTeamAdReq;
import com.braviro.as.protos.ad.PBSetLeagueSponsorBoardReq;
import com.braviro.as.protos.ad.PBSetTeamSponsorBoardReq;
import com.braviro.as.protos.ad.PBSponsorBoard;
import com.braviro.as.protos.config.PBAsConfig;
import com.braviro.as.protos.config.PBAsShare;
import com.braviro.as.protos.config.PBAsShareType;
import com.braviro.as.protos.league.PBLeague;
import com.braviro.as.protos.team.PBTeam;
import com.braviro.as.protos.user.PBAsFeedback;
import com.braviro.as.protos.user.PBUser;
import com.braviro.framework.protos.PBError;
import com.braviro.framework.protos.PBIntValue;
import com.braviro.framework.protos.PBLongValue;
import com.braviro.framework.protos.PBMessageType;
import com.braviro.framework.protos.config.PBBasicConfig;
import com.braviro.framework.protos.share.PBCreateShareReq;
import com.braviro.framework.protos.share.PBShare;

import java.io.IOException;
import java.util.List;
import java.util.function.Predicate;

/**
 * Part of the backend stand-in (stubs/server): the app-wide requests: ad slots (place, lists,
 * clicks), sponsor boards of leagues and teams, shares and feedback.
 */
public final class AppHandlers {

    private AppHandlers() {
    }

    public static void register(Registry registry) {
        registry.on(PBAsMessageType.AD_GET_OFFICIAL_AD_LIST, PBGetOfficialAdListReq.ADAPTER, call -> placements(call,
                call.req.types, true, ad -> owner(ad) == PBInventoryOwnerType.INVENTORY_OWNER_OFFICIAL
                        && (ad.adInventory.locationIds.isEmpty() || ad.adInventory.locationIds.contains(call.req.cityLocationId))));
        // a request naming the viewer (the pages that show the slots) gets the ads that are online;
        // the owner's placing screen names none and gets its offline ones too
        registry.on(PBAsMessageType.AD_GET_LEAGUE_AD_LIST, PBGetLeagueAdListReq.ADAPTER, call -> placements(call,
                call.req.types, call.req.userId != null, ad -> ad.adInventory.league != null
                        && Store.same(ad.adInventory.league.leagueId, call.req.leagueId)));
        registry.on(PBAsMessageType.AD_GET_TEAM_AD_LIST, PBGetTeamAdListReq.ADAPTER, call -> placements(call,
                call.req.types, call.req.userId != null, ad -> ad.adInventory.team != null
                        && Store.same(ad.adInventory.team.teamId, call.req.teamId)));

        registry.on(PBAsMessageType.AD_PLACE_BY_LEAGUE, PBPlaceLeagueAdReq.ADAPTER, call -> {
            PBLeague league = call.find("league", call.req.leagueId);
            place(call, new PBAdInventory.Builder().ownerType(PBInventoryOwnerType.INVENTORY_OWNER_LEAGUE)
                            .type(call.req.type).league(league).build(), call.req.image, call.req.clickUrl,
                    call.req.action, call.req.userId, ad -> ad.adInventory.league != null
                            && Store.same(ad.adInventory.league.leagueId, league.leagueId));
            return null;
        });
        registry.on(PBAsMessageType.AD_PLACE_BY_TEAM, PBPlaceTeamAdReq.ADAPTER, call -> {
            PBTeam team = call.find("team", call.req.teamId);
            place(call, new PBAdInventory.Builder().ownerType(PBInventoryOwnerType.INVENTORY_OWNER_TEAM)
                            .type(call.req.type).team(team).build(), call.req.image, call.req.clickUrl,
                    call.req.action, call.req.userId, ad -> ad.adInventory.team != null
                            && Store.same(ad.adInventory.team.teamId, team.teamId));
            return null;
        });

        registry.on(PBAsMessageType.AD_CLICK, PBClickAdReq.ADAPTER, call -> {
            call.store.define("adClick", PBClickAdReq.class, null).insert(call.req);
            call.server.log("ad %s clicked", call.req.placement == null ? null : call.req.placement.placementId);
            return null;
        });

        registry.on(PBAsMessageType.AD_GET_SPONSOR_BOARD_BY_LEAGUE, PBIntValue.ADAPTER,
                call -> boards(call).first(b -> Store.same(b.leagueId, call.req.value)));
        registry.on(PBAsMessageType.AD_GET_SPONSOR_BOARD_BY_TEAM, PBIntValue.ADAPTER,
                call -> boards(call).first(b -> Store.same(b.teamId, call.req.value)));
        registry.on(PBAsMessageType.AD_SET_SPONSOR_BOARD_BY_LEAGUE, PBSetLeagueSponsorBoardReq.ADAPTER, call -> {
            PBLeague league = call.find("league", call.req.leagueId);
            saveBoard(call, boards(call).first(b -> Store.same(b.leagueId, league.leagueId)), call.req.userId,
                    new PBSponsorBoard.Builder().leagueId(league.leagueId).titleImage(call.req.titleImage)
                            .lead(call.req.lead).items(call.req.items));
            return null;
        });
        registry.on(PBAsMessageType.AD_SET_SPONSOR_BOARD_BY_TEAM, PBSetTeamSponsorBoardReq.ADAPTER, call -> {
            PBTeam team = call.find("team", call.req.teamId);
            saveBoard(call, boards(call).first(b -> Store.same(b.teamId, team.teamId)), call.req.userId,
                    new PBSponsorBoard.Builder().teamId(team.teamId).titleImage(call.req.titleImage)
                            .lead(call.req.lead).items(call.req.items));
            return null;
        });
        registry.on(PBAsMessageType.AD_DEL_SPONSOR_BOARD_BY_LEAGUE, PBDelLeagueSponsorBoardReq.ADAPTER, call -> {
            deleteBoard(call, b -> Store.same(b.leagueId, call.req.leagueId));
            return null;
        });
        registry.on(PBAsMessageType.AD_DEL_SPONSOR_BOARD_BY_TEAM, PBDelTeamSponsorBoardReq.ADAPTER, call -> {
            deleteBoard(call, b -> Store.same(b.teamId, call.req.teamId));
            return null;
        });

        // a share: the configured text of its type, the link under the basic config's share prefix
        registry.on(PBMessageType.SHARE_CREATE, PBCreateShareReq.ADAPTER, call -> {
            PBAsShare template = shareTemplate(call, call.req.type);
            if (template == null) {
                throw Call.fail(PBError.OBJECT_NOT_FOUND, "不支持的分享");
            }
            PBShare share = new PBShare.Builder().title(template.title).content(template.content)
                    .link(template.url + "?" + call.req.entityId).build();
            return call.store.define("share", PBShare.class, "eventId").insert(share);
        });
        registry.on(PBMessageType.SHARE_SUCCEED, PBLongValue.ADAPTER, call -> {
            PBShare share = call.find("share", call.req.value);
            call.store.define("shareSucceed", PBLongValue.class, null).insert(call.req);
            call.server.log("share %d succeeded", share.eventId);
            return null;
        });

        registry.on(PBMessageType.FEEDBACK_ADD, PBAsFeedback.ADAPTER, call -> {
            if (call.req.content == null || call.req.content.trim().isEmpty()) {
                throw Call.fail(PBError.VALIDATE_PARAMETER_ERROR, "请填写反馈内容");
            }
            return call.store.define("feedback", PBAsFeedback.class, "feedbackId")
                    .insert(call.req.newBuilder().createDate(System.currentTimeMillis()).build());
        });
    }

    private static PBInventoryOwnerType owner(PBAdPlacement ad) {
        return ad.adInventory.ownerType == null ? PBInventoryOwnerType.INVENTORY_OWNER_OFFICIAL : ad.adInventory.ownerType;
    }

    private static PBAdPlacementList placements(Call<?> call, List<PBInventoryType> types, boolean onlineOnly,
                                                Predicate<PBAdPlacement> where) {
        long now = System.currentTimeMillis();
        List<PBAdPlacement> ads = call.store.<PBAdPlacement>table("adPlacement").list(ad -> ad.adInventory != null
                && (types.isEmpty() || types.contains(ad.adInventory.type))
                && (onlineOnly ? ad.status == PBAdStatus.AD_STATUS_ONLINE : ad.status != PBAdStatus.AD_STATUS_DELETED)
                && (ad.expireDate == null || ad.expireDate > now) && where.test(ad));
        return new PBAdPlacementList.Builder().placements(ads).build();
    }

    /** One ad a slot: the slot's placement gets the new content, or a new placement is made. */
    private static void place(Call<?> call, PBAdInventory inventory, String image, String clickUrl, PBAdAction action,
                              Integer userId, Predicate<PBAdPlacement> owned) {
        Store.Table<PBAdPlacement> ads = call.store.table("adPlacement");
        long now = System.currentTimeMillis();
        PBAdPlacement old = ads.first(ad -> ad.adInventory != null && ad.adInventory.type == inventory.type && owned.test(ad));
        PBAdPlacement.Builder ad = old == null ? new PBAdPlacement.Builder().createDate(now) : old.newBuilder();
        ads.insert(ad.adInventory(inventory)
                .adContent(new PBAdContent.Builder().contentType(PBAdContentType.AD_CONTENT_IMAGE)
                        .image(image).clickUrl(clickUrl).createDate(now).build())
                .status(action == PBAdAction.AD_ACTION_OFFLINE ? PBAdStatus.AD_STATUS_VALID : PBAdStatus.AD_STATUS_ONLINE)
                .user(userId == null ? null : call.store.<PBUser>table("user").get(userId))
                .placeDate(now).modifyDate(now).build());
    }

    private static Store.Table<PBSponsorBoard> boards(Call<?> call) {
        return call.store.define("sponsorBoard", PBSponsorBoard.class, "boardId");
    }

    private static void saveBoard(Call<?> call, PBSponsorBoard old, Integer userId, PBSponsorBoard.Builder board) {
        long now = System.currentTimeMillis();
        PBUser user = userId == null ? call.requireUser() : call.find("user", userId);
        boards(call).insert(board.boardId(old == null ? null : old.boardId)
                .createUser(new PBUser.Builder().userId(user.userId).nickName(user.nickName).avatar(user.avatar).build())
                .createDate(old == null ? now : old.createDate).modifyDate(now).build());
    }

    private static void deleteBoard(Call<?> call, Predicate<PBSponsorBoard> where) {
        PBSponsorBoard board = boards(call).first(where);
        if (board == null) {
            throw Call.fail(PBError.OBJECT_NOT_FOUND, "没有找到招商信息");
        }
        boards(call).delete(board.boardId);
    }

    private static PBAsShare shareTemplate(Call<?> call, Integer type) {
        PBBasicConfig config = call.store.<PBBasicConfig>table("basicConfig").first(c -> true);
        try {
            PBAsConfig business = PBAsConfig.ADAPTER.decode(config.businessConfig);
            for (PBAsShare share : business.shares) {
                if (share.type != null && type != null && share.type.getValue() == type) {
                    return share;
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return null;
    }
}
